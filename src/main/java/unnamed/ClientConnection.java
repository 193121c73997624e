/*
 * Binds one Api to its client and a handler on the given looper. execute runs a call on the
 * caller's thread; enqueue posts that same execute to the looper and returns the call at once, so
 * its outcome arrives later through the call itself.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Runs calls for one API against its client. */
public final class ClientConnection<O extends Api.ApiOptions> {
    private final Api<O> api;
    private final Api.Client client;
    private final Handler handler;
    private final ConnectionKey<O> key;

    public ClientConnection(Context context, Api<O> api, Looper looper, Api.Client client, ClientInfo info,
                            ClientSession session, Api.ClientBuilder<? extends BuiltClient, BuiltClientOptions> builder) {
        this.api = api;
        this.client = client;
        this.handler = new Handler(looper);
        // ConnectionKey is equal only to itself, so availability results must be looked up with
        // this very key.
        this.key = new ConnectionKey<>(api);
    }

    public ConnectionKey<O> getKey() {
        return key;
    }

    public Api<O> getApi() {
        return api;
    }

    public Api.Client getClient() {
        return client;
    }

    /** Runs the call now; a dead client fails it with status 8. */
    public <A extends Api.ApiOptions, T extends ApiCall<? extends Result, A>> T execute(T call) {
        try {
            call.run(client);
        } catch (DeadObjectException e) {
            // Only DeadObjectException becomes a failure; any other exception from run goes to the
            // caller.
            call.setFailure(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage()));
        }
        return call;
    }

    /** Runs the call on this connection's looper. */
    public <A extends Api.ApiOptions, R extends Result, T extends ApiCall<R, A>> T enqueue(T call) {
        // The call is returned before it has run.
        handler.post(() -> execute(call));
        return call;
    }
}
