package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

/** The state a {@link ClientHost} is in: it decides how calls run and how events are handled. */
public interface ClientCallbacks {
    <A extends Api.ApiOptions, R extends Result, T extends ApiCall<R, A>> T enqueue(T call);

    <A extends Api.ApiOptions, T extends ApiCall<? extends Result, A>> T execute(T call);

    void begin();

    void connect();

    boolean disconnect();

    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, Api<?> api, boolean isPartOfSet);
}
