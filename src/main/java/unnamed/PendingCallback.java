package unnamed;

/** A callback still waiting for its answer; setError ends it with a failure. */
public final class PendingCallback<T> {
    private StatusResult error;

    public synchronized StatusResult getError() {
        return error;
    }

    void setError(StatusResult error) {
        synchronized (this) {
            if (this.error != null) {
                return;
            }
            this.error = error;
        }
    }
}
