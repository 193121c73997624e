package unnamed;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Shared statuses. */
final class StatusHolder {
    /** The status of a canceled call. */
    static final Status CANCEL_STATUS = new Status(CommonStatusCodes.CANCELED);

    private StatusHolder() {
    }
}
