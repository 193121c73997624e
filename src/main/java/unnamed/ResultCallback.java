/*
 * Handles the availability batch for the required connections only, writing pendingResults. It
 * uses the same success, AvailabilityResult and unexpected-exception branches as
 * AvailabilityCallback. If the controller is already connected, the results are merged into
 * availableResults. When no failure emerges, scopes are refreshed, queued calls are flushed and
 * waiters are woken. The releasable is released on every path, still under the controller's lock.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

final class ResultCallback implements ResultCallback2<Void> {
  private ConnectionController owner;
  private Releasable releasable;

  final void release() {
    this.releasable.release();
  }

  @Override
  public final void onResult(@NonNull AsyncResult<Void> availability) {
    this.owner.lock.lock();
    try {
      // Stale results after disconnect are dropped, but the releasable is still released.
      if (!this.owner.connecting) {
        this.releasable.release();
        return;
      }

      if (availability.isSuccessful()) {
        this.owner.pendingResults = new ArrayMap<>(this.owner.requiredConnections.size());
        for (ClientConnection clientConnection : this.owner.requiredConnections.values()) {
          this.owner.pendingResults.put(clientConnection.getKey(), ConnectionResult.RESULT_SUCCESS);
        }
      } else {
        if (availability.getException() instanceof AvailabilityResult) {
          AvailabilityResult availabilityResult = (AvailabilityResult) availability.getException();
          if (this.owner.isPartialSignIn) {
            this.owner.pendingResults = new ArrayMap<>(this.owner.requiredConnections.size());
            for (ClientConnection clientConnection : this.owner.requiredConnections.values()) {
              ConnectionKey requestClientKey = clientConnection.getKey();
              ConnectionResult connectionResult = availabilityResult.getConnectionResult(clientConnection);
              if (this.owner.needsResolution(clientConnection, connectionResult)) {
                this.owner.pendingResults.put(requestClientKey, new ConnectionResult(ConnectionResult.API_UNAVAILABLE));
              } else {
                this.owner.pendingResults.put(requestClientKey, connectionResult);
              }
            }
          } else {
            this.owner.pendingResults = availabilityResult.getConnectionResults();
          }
        } else {
          Log.e("ConnectionlessGAC", "Unexpected availability exception", availability.getException());
          // An unexpected exception leaves an empty map, so a later merge adds nothing and no
          // failure is recorded here.
          this.owner.pendingResults = Collections.emptyMap();
        }
      }

      // If not yet connected, pendingResults waits for AvailabilityCallback to merge it.
      if (this.owner.isConnected()) {
        this.owner.availableResults.putAll(this.owner.pendingResults);
        // A failure arising from the merge leaves failureResult unchanged and is not reported to
        // the manager here.
        if (this.owner.getBestResult() == null) {
          this.owner.updateScopes();
          this.owner.flushPendingCalls();
          this.owner.condition.signalAll();
        }
      }

      this.releasable.release();
    } finally {
      this.owner.lock.unlock();
    }
  }
}
