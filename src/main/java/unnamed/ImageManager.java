package unnamed;

import android.content.Context;

/** Loads images for the composer screen. */
public final class ImageManager {
    private final Context context;

    public ImageManager(Context context) {
        this.context = context;
    }
}
