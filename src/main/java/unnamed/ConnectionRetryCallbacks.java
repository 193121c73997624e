/*
 * Call handling for a client host that runs each call directly on the manager's matching client.
 * disconnect is deferred while the manager has pending tasks, using inProgress. connect and
 * resumeDeferred clear that flag: connect posts a SignOutCallback, while resumeDeferred releases
 * tracked calls and retries disconnect. A DeadObjectException during a call posts a RetryCallback
 * that reports a suspension.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionRetryCallbacks implements ClientCallbacks {
  /**
   * Set while a disconnect is held back for pending tasks.
   */
  private boolean inProgress = false;
  final ClientHost client;

  public ConnectionRetryCallbacks(ClientHost client) {
    this.client = client;
  }

  @Override
  public final <A extends Api.ApiOptions, R extends Result, T extends ApiCall<R, A>> T enqueue(T call) {
    // Calls run immediately; there is no queueing.
    return execute(call);
  }

  @Override
  public final void begin() {}

  @Override
  public final void onConnectionSuspended(int errorCode) {
    // The connection result is cleared before callbacks learn whether a deferred disconnect is in
    // progress.
    client.setConnectionResult(null);
    client.callbacks.onConnectionSuspended(errorCode, inProgress);
  }

  @Override
  public final void onConnected(Bundle hint) {}

  @Override
  public final void onConnectionFailed(ConnectionResult result, Api<?> api, boolean isPartOfSet) {}

  @Override
  public final <A extends Api.ApiOptions, T extends ApiCall<? extends Result, A>> T execute(T call) {
    try {
      client.manager.callTracker.track(call);
      Api.Client apiClient = client.manager.clients.get(call.getClientKey());
      // Throws when the manager holds no client for the call's key.
      Preconditions.checkNotNull(apiClient, "Appropriate Api was not requested.");
      // Calls for a disconnected client listed in failedClients fail as not connected.
      if (!apiClient.isConnected() && client.failedClients.containsKey(call.getClientKey())) {
        call.setFailure(new Status(CommonStatusCodes.API_NOT_CONNECTED));
      } else {
        if (apiClient instanceof ApiDelegate) {
          // Calls for an ApiDelegate client run with a null client.
          apiClient = null;
        }
        call.run(apiClient);
      }
    } catch (DeadObjectException e) {
      // The call is still returned; the posted task reports suspension with cause 1.
      client.post(new RetryCallback(this, this));
    }
    return call;
  }

  @Override
  public final boolean disconnect() {
    // While deferred, repeated disconnects return false without releasing tasks again.
    if (this.inProgress) return false;
    if (this.client.manager.hasPendingTasks()) {
      this.inProgress = true;
      for (ConnectionTask task: client.manager.tasks) {
        task.release();
      }
      // False means the disconnect waits; resumeDeferred completes it later.
      return false;
    } else {
      client.setConnectionResult(null);
      return true;
    }
  }

  @Override
  public final void connect() {
    if (this.inProgress) {
      this.inProgress = false;
      client.post(new SignOutCallback(this, this));
    }
  }

  final void resumeDeferred() {
    if (this.inProgress) {
      this.inProgress = false;
      // Tracked calls are released first so the retried disconnect can find no pending tasks.
      this.client.manager.callTracker.release();
      this.disconnect();
    }
  }
}
