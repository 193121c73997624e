package unnamed;

import android.content.res.Resources;

/** Screen measures. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The width an edited image is fitted to: the screen's width in pixels. */
    public static int getTargetWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
