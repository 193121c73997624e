package unnamed;

import com.google.android.gms.common.api.Status;

/** A result that carries only a status. */
public final class StatusResult implements Result {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }
}
