/*
 * Ties a lifecycle-driven client to the shared StatusPool singleton. On start and resume it
 * registers only when its key queue is non-empty, and on stop it always unregisters. Connection
 * failures and resolutions are forwarded to the pool.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public class BaseClient extends BaseClientHelper {
  private ClientSet<ConnectionKey<?>> queue = new ClientSet<>();
  private StatusPool statusPool = StatusPool.getInstance();

  /**
   * Registers with the statusPool only while the queue holds keys. This runs on both start and
   * resume.
   */
  private final void registerIfQueued() {
    if (!this.queue.isEmpty()) this.statusPool.register(this);
  }

  @Override
  public final void onStart() {
    super.onStart();
    this.registerIfQueued();
  }

  @Override
  protected final void onConnectionFailed(ConnectionResult result, int code) {
    this.statusPool.handleFailure(result, code);
  }

  @Override
  public final void onStop() {
    super.onStop();
    this.statusPool.unregister(this);
  }

  @Override
  protected final void onResolved() {
    this.statusPool.refresh();
  }

  @Override
  public final void onResume() {
    super.onResume();
    this.registerIfQueued();
  }

  /**
   * The live set is returned, so callers adding keys change what registerIfQueued sees on the next
   * start or resume.
   */
  final ClientSet<ConnectionKey<?>> getQueue() {
    return this.queue;
  }

  protected BaseClient() {
    super(null);
  }
}
