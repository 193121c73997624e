package unnamed;

import android.app.Activity;
import com.google.android.gms.common.ConnectionResult;

/**
 * Follows the lifecycle of the activity it serves; subclasses act on start, resume and stop and
 * handle connection failures and their resolution.
 */
public abstract class BaseClientHelper {
    protected final Activity activity;
    private boolean started;

    protected BaseClientHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isStarted() {
        return started;
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
    }

    public void onStop() {
        started = false;
    }

    protected abstract void onConnectionFailed(ConnectionResult result, int code);

    protected abstract void onResolved();
}
