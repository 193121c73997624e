package unnamed;

import android.os.DeadObjectException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * One call to an API's client. run performs it against the connected client; the outcome goes to
 * the result setter, if one is attached.
 */
public abstract class ApiCall<R extends Result, A extends Api.ApiOptions> extends PendingResult<R> {
    private final Api.ClientKey<?> clientKey;
    private ResultSetter resultSetter;

    protected ApiCall(Api.ClientKey<?> clientKey) {
        this.clientKey = clientKey;
    }

    public final Api.ClientKey<?> getClientKey() {
        return clientKey;
    }

    public final synchronized void setResultSetter(ResultSetter resultSetter) {
        this.resultSetter = resultSetter;
    }

    /** Performs the call against client, which is null for a delegating client. */
    public abstract void run(Api.Client client) throws DeadObjectException;

    /** Completes the call successfully with result. */
    protected final void deliver(R result) {
        if (setResult(result, new Status(CommonStatusCodes.SUCCESS))) {
            notifySetter(result);
        }
    }

    public final void setFailure(Status status) {
        if (setResult(null, status)) {
            notifySetter(new StatusResult(status));
        }
    }

    public final void cancel() {
        setFailure(StatusHolder.CANCEL_STATUS);
    }

    private void notifySetter(Result result) {
        ResultSetter setter;
        synchronized (this) {
            setter = resultSetter;
        }
        if (setter != null) {
            setter.onResult(result);
        }
    }
}
