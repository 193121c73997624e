package unnamed;

import android.graphics.Bitmap;

/**
 * What the screens hand on to each other: the photo as it goes from crop to eraser to the
 * composer and the share screen, and the editor's flags.
 */
public final class EditorState {
    /** The photo being edited, set by each screen before it starts the next. */
    public static Bitmap bitmap;
    public static String imagePath;
    public static int targetHeight;
    public static boolean isEditing;
    public static boolean isCropping;
    public static boolean returnFromShare;
    public static boolean refreshOnReturn;

    private EditorState() {
    }
}
