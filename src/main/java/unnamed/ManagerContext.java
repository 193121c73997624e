package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The host that owns the API clients. It keeps the clients, the calls in flight and the granted
 * scopes; the program using the library hands one in and is told how connecting ends.
 */
public abstract class ManagerContext {
    public final PendingCallbacks callTracker = new PendingCallbacks();
    public final Map<Api.ClientKey<?>, Api.Client> clients = new HashMap<>();
    public final List<ConnectionTask> tasks = new ArrayList<>();
    public Set<String> scopes = Collections.emptySet();

    public boolean hasPendingTasks() {
        return !tasks.isEmpty();
    }

    public abstract void onConnected(Bundle hint);

    public abstract void onConnectionFailed(ConnectionResult result);

    public abstract void onConnectionSuspended(int cause, boolean disconnecting);
}
