package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;

/** The failure of an availability batch: the result of every connection in it. */
public final class AvailabilityResult extends Exception {
    private final Map<ConnectionKey<?>, ConnectionResult> results;

    AvailabilityResult(Map<ConnectionKey<?>, ConnectionResult> results) {
        super("Some APIs are not available");
        this.results = results;
    }

    public ConnectionResult getConnectionResult(ClientConnection<?> connection) {
        return results.get(connection.getKey());
    }

    public Map<ConnectionKey<?>, ConnectionResult> getConnectionResults() {
        return results;
    }
}
