package unnamed;

import android.os.Bundle;

/**
 * Posted by connect() when it cancels a deferred disconnect. It reports connected with a null
 * hint.
 */
final class SignOutCallback extends CallbackTask {
  private ConnectionRetryCallbacks client;

  SignOutCallback(ConnectionRetryCallbacks client, ClientCallbacks callbacks) {
    super(callbacks);
    this.client = client;
  }

  @Override
  public final void run() {
    this.client.client.callbacks.onConnected((Bundle)null);
  }
}
