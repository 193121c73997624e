package unnamed;

/** Events of the composer screen. */
public final class EditorEvents {
    private EditorEvents() {
    }

    /** A receiver of the composer's events. */
    public interface Callback {
    }
}
