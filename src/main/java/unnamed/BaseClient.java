package unnamed;

import com.google.android.gms.common.ConnectionResult;

public class BaseClient extends BaseClientHelper {
  private ClientSet<ConnectionKey<?>> queue = new ClientSet<>();
  private StatusPool dispatcher = StatusPool.getInstance();

  /**
   * Registers with the dispatcher only while the queue holds keys. This runs on both start and
   * resume.
   */
  private final void flushQueue() {
    if (!this.queue.isEmpty()) this.dispatcher.register(this);
  }

  @Override
  public final void onStart() {
    super.onStart();
    this.flushQueue();
  }

  @Override
  protected final void onConnectionFailed(ConnectionResult result, int code) {
    this.dispatcher.handleFailure(result, code);
  }

  /**
   * Unregisters on every stop, so registration lasts from start or resume until stop.
   */
  @Override
  public final void onStop() {
    super.onStop();
    this.dispatcher.unregister(this);
  }

  @Override
  protected final void onResolved() {
    this.dispatcher.refresh();
  }

  @Override
  public final void onResume() {
    super.onResume();
    this.flushQueue();
  }

  final ClientSet<ConnectionKey<?>> getQueue() {
    return this.queue;
  }

  protected BaseClient() {
    super(null);
  }
}
