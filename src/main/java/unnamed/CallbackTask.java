package unnamed;

/** Work that a state of a {@link ClientHost} posts to run later on the host's looper. */
public abstract class CallbackTask {
    final ClientCallbacks callbacks;

    protected CallbackTask(ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract void run();
}
