package unnamed;

/** App-wide settings. */
public final class AppConfig {
    /** The folder under Pictures where edited photos are saved. */
    public static final String folderName = "PhotoEditor";

    private AppConfig() {
    }
}
