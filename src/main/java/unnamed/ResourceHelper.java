package unnamed;

import android.content.res.Resources;

/** Reads the app's resources for the composer screen. */
public final class ResourceHelper {
    private final Resources resources;

    public ResourceHelper(Resources resources) {
        this.resources = resources;
    }
}
