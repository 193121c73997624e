package unnamed;

import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;

/**
 * A result that arrives later. It completes once, either with a result or with a failure status,
 * and then tells each status listener.
 */
public abstract class PendingResult<R extends Result> implements StatusListenerHost {
    private final List<StatusListener> listeners = new ArrayList<>();
    private R result;
    private Status status;

    public final synchronized R getResult() {
        return result;
    }

    public final synchronized Status getStatus() {
        return status;
    }

    /** Completes with result; does nothing and returns false once complete. */
    protected final boolean setResult(R result, Status status) {
        List<StatusListener> toNotify;
        synchronized (this) {
            if (this.status != null) {
                return false;
            }
            this.result = result;
            this.status = status;
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : toNotify) {
            listener.onComplete(status);
        }
        return true;
    }

    /** Completes with a failure status and no result, unless already complete. */
    public final void forceFailure(Status status) {
        setResult(null, status);
    }

    @Override
    public final void addStatusListener(StatusListener listener) {
        synchronized (this) {
            if (status == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(status);
    }
}
