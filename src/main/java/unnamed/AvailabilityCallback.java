/*
 * Handles the availability batch that ConnectionController.connect requests, filling the
 * controller's availableResults and failureResult while holding the controller's lock. A
 * successful batch maps every connection to success. An AvailabilityResult exception supplies
 * per-connection results, and any other exception records INTERNAL_ERROR. Results already stored
 * in pendingResults are then merged over these. Finally the controller either flushes its queued
 * calls or reports the failure to the manager, and threads waiting on condition are woken.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import com.google.android.gms.common.ConnectionResult;

final class AvailabilityCallback implements ResultCallback2<Void> {
  private ConnectionController owner;

  AvailabilityCallback(ConnectionController owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(@NonNull AsyncResult<Void> availability) {
    this.owner.lock.lock();
    try {
      // A batch arriving after disconnect, or after a failed attempt cleared connecting, is
      // dropped so it cannot refill state that was already reset.
      if (!this.owner.connecting) {
        return;
      }

      if (availability.isSuccessful()) {
        this.owner.availableResults = new ArrayMap<>(this.owner.connectionsByKey.size());
        for (ClientConnection connection : this.owner.connectionsByKey.values()) {
          this.owner.availableResults.put(connection.getKey(), ConnectionResult.RESULT_SUCCESS);
        }
      } else if (availability.getException() instanceof AvailabilityResult) {
        AvailabilityResult availabilityResult = (AvailabilityResult) availability.getException();
        if (this.owner.isPartialSignIn) {
          this.owner.availableResults = new ArrayMap<>(this.owner.connectionsByKey.size());
          for (ClientConnection connection : this.owner.connectionsByKey.values()) {
            ConnectionKey key = connection.getKey();
            ConnectionResult result = availabilityResult.getConnectionResult(connection);
            // In partial sign-in mode, any failure that needsResolution accepts is stored as a
            // plain API_UNAVAILABLE result instead of the original.
            if (this.owner.needsResolution(connection, result)) {
              this.owner.availableResults.put(key, new ConnectionResult(ConnectionResult.API_UNAVAILABLE));
            } else {
              this.owner.availableResults.put(key, result);
            }
          }
        } else {
          this.owner.availableResults = availabilityResult.getConnectionResults();
        }

        this.owner.failureResult = this.owner.getBestResult();
      } else {
        Log.e("ConnectionlessGAC", "Unexpected availability exception", availability.getException());
        this.owner.availableResults = new ArrayMap<>();
        this.owner.failureResult = new ConnectionResult(ConnectionResult.INTERNAL_ERROR);
      }

      // pendingResults is non-null only when ResultCallback ran first; its entries replace
      // matching keys, so the best failure must be recomputed.
      if (this.owner.pendingResults != null) {
        this.owner.availableResults.putAll(this.owner.pendingResults);
        this.owner.failureResult = this.owner.getBestResult();
      }

      // A null failureResult alongside non-null availableResults is exactly what isConnected
      // reports as connected.
      if (this.owner.failureResult == null) {
        this.owner.updateScopes();
        this.owner.flushPendingCalls();
      } else {
        // Clearing connecting lets a later connect() start a fresh attempt.
        this.owner.connecting = false;
        this.owner.manager.onConnectionFailed(this.owner.failureResult);
      }
      this.owner.condition.signalAll();
    } finally {
      this.owner.lock.unlock();
    }
  }
}
