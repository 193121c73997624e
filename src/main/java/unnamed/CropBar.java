package unnamed;

/** A bar that crops the shared image from one side. */
public final class CropBar {
    private CropBar() {
    }

    /** Receives the bar's crop changes. */
    public interface OnCropListener {
    }
}
