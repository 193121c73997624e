package unnamed;

/**
 * A result that is already known, delivered to its callback on the callback's handler: it either
 * succeeded or failed with an exception.
 */
public final class AsyncResult<T> {
    private final Exception exception;

    AsyncResult(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public void setCallback(LooperHandler handler, ResultCallback2<T> callback) {
        handler.post(() -> callback.onResult(this));
    }
}
