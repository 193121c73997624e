/*
 * Posted task that tells the host's callbacks the connection is established, passing a null hint.
 */
package unnamed;

final class SignOutCallback extends CallbackTask {
  private ConnectionRetryCallbacks owner;

  SignOutCallback(ConnectionRetryCallbacks owner, ClientCallbacks callbacks) {
    super(callbacks);
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.client.callbacks.onConnected(null);
  }
}
