package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the clients' manager, the current state and the clients that failed to connect, and runs
 * posted tasks on its looper.
 */
public final class ClientHost {
    final ManagerContext manager;
    final ManagerContext callbacks;
    final Map<Api.ClientKey<?>, ConnectionResult> failedClients = new HashMap<>();
    private final Handler handler;
    private ConnectionResult connectionResult;

    public ClientHost(Looper looper, ManagerContext manager) {
        this.handler = new Handler(looper);
        this.manager = manager;
        this.callbacks = manager;
    }

    public synchronized ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    synchronized void setConnectionResult(ConnectionResult result) {
        this.connectionResult = result;
    }

    void post(CallbackTask task) {
        handler.post(task::run);
    }
}
