package unnamed;

import com.google.android.gms.common.api.Status;

/** Shared statuses. */
final class StatusHolder {
    /** Status code 16: the call was canceled. */
    static final Status CANCEL_STATUS = new Status(16);

    private StatusHolder() {
    }
}
