package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

/**
 * Handles an availability answer that covers only requiredConnections and keeps it in
 * pendingResults. releasable is released on every path.
 */
final class ResultCallback implements ResultCallback2<Void> {
  private ConnectionController connection;
  private Releasable releasable;

  final void release() {
    this.releasable.release();
  }

  @Override
  public final void onResult(@NonNull AsyncResult<Void> availability) {
    this.connection.lock.lock();
    try {
      // Dropped when no attempt is running, but still releases.
      if (!this.connection.connecting) {
        this.releasable.release();
        return;
      }

      if (availability.isSuccessful()) {
        this.connection.pendingResults = new ArrayMap<>(this.connection.requiredConnections.size());
        for (ClientConnection clientConnection : this.connection.requiredConnections.values()) {
          this.connection.pendingResults.put(clientConnection.getKey(), ConnectionResult.RESULT_SUCCESS);
        }
      } else {
        if (availability.getException() instanceof AvailabilityResult) {
          AvailabilityResult availabilityResult = (AvailabilityResult) availability.getException();
          if (this.connection.isPartialSignIn) {
            this.connection.pendingResults = new ArrayMap<>(this.connection.requiredConnections.size());
            for (ClientConnection clientConnection : this.connection.requiredConnections.values()) {
              ConnectionKey requestClientKey = clientConnection.getKey();
              ConnectionResult connectionResult = availabilityResult.getConnectionResult(clientConnection);
              if (this.connection.needsResolution(clientConnection, connectionResult)) {
                this.connection.pendingResults.put(requestClientKey, new ConnectionResult(ConnectionResult.API_UNAVAILABLE));
              } else {
                this.connection.pendingResults.put(requestClientKey, connectionResult);
              }
            }
          } else {
            this.connection.pendingResults = availabilityResult.getConnectionResults();
          }
        } else {
          Log.e("ConnectionlessGAC", "Unexpected availability exception", availability.getException());
          this.connection.pendingResults = Collections.emptyMap();
        }
      }

      // If the main answer has not arrived yet, AvailabilityCallback merges pendingResults later.
      if (this.connection.isConnected()) {
        this.connection.availableResults.putAll(this.connection.pendingResults);
        // failureResult is not updated here, so a remaining failure leaves isConnected unchanged.
        if (this.connection.getBestResult() == null) {
          this.connection.updateScopes();
          this.connection.flushPendingCalls();
          this.connection.condition.signalAll();
        }
      }

      this.releasable.release();
    } finally {
      this.connection.lock.unlock();
    }
  }
}
