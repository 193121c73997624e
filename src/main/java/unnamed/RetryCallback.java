/*
 * Posted task that reports a connection suspension with cause 1 through its owner, which also
 * clears the host's connection result.
 */
package unnamed;

final class RetryCallback extends CallbackTask {
  private ConnectionRetryCallbacks owner;

  RetryCallback(ConnectionRetryCallbacks owner, ClientCallbacks callbacks) {
    super(callbacks);
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.onConnectionSuspended(1);
  }
}
