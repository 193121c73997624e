package unnamed;

import android.app.PendingIntent;
import android.support.v4.util.ArrayMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers which APIs are available and remembers the last answer, so a failed call can carry the
 * intent that resolves it. BaseClients register while they are started.
 */
public final class StatusPool {
    /** Status code 4: signing out ended a call that was in progress. */
    static final Status FAILURE_STATUS = new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "Sign-out occurred while this API call was in progress.");

    private static StatusPool instance;

    private final Set<BaseClient> clients = new HashSet<>();
    private final Map<ConnectionKey<?>, ConnectionResult> lastResults = new ArrayMap<>();
    private final Map<Integer, ConnectionResult> failures = new ArrayMap<>();

    public static synchronized StatusPool getInstance() {
        if (instance == null) {
            instance = new StatusPool();
        }
        return instance;
    }

    /** Forgets the last answers and failures before a new attempt. */
    public synchronized void refresh() {
        lastResults.clear();
        failures.clear();
    }

    /**
     * Checks every connection: a connected client is a success; otherwise the result is code 4
     * (sign-in required) for a sign-in client, else code 17 (API unavailable).
     */
    public synchronized AsyncResult<Void> createBatch(Collection<? extends ClientConnection<?>> connections) {
        Map<ConnectionKey<?>, ConnectionResult> results = new ArrayMap<>(connections.size());
        boolean allAvailable = true;
        for (ClientConnection<?> connection : connections) {
            Api.Client client = connection.getClient();
            ConnectionResult result = client.isConnected() ? ConnectionResult.RESULT_SUCCESS
                    : new ConnectionResult(client.requiresSignIn() ? 4 : 17);
            allAvailable &= result.isSuccess();
            results.put(connection.getKey(), result);
        }
        lastResults.putAll(results);
        return new AsyncResult<>(allAvailable ? null : new AvailabilityResult(results));
    }

    /** The intent resolving key's last failure, else the one reported for clientId, else null. */
    public synchronized PendingIntent getResolutionIntent(ConnectionKey<?> key, int clientId) {
        ConnectionResult result = lastResults.get(key);
        if (result == null || !result.hasResolution()) {
            result = failures.get(clientId);
        }
        return result != null && result.hasResolution() ? result.getResolution() : null;
    }

    synchronized void register(BaseClient client) {
        clients.add(client);
    }

    synchronized void unregister(BaseClient client) {
        clients.remove(client);
    }

    synchronized boolean isRegistered(BaseClient client) {
        return clients.contains(client);
    }

    synchronized void handleFailure(ConnectionResult result, int clientId) {
        failures.put(clientId, result);
    }
}
