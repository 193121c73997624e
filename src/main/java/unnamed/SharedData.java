package unnamed;

import android.graphics.Bitmap;

/** What the composer screen shares: the background chosen for it and its back flags. */
public final class SharedData {
    /** The background picked in the background screen, shown once by the composer. */
    public static Bitmap effectBitmap;
    public static boolean editorBackPressed;
    public static boolean editorClosed;

    private SharedData() {
    }
}
