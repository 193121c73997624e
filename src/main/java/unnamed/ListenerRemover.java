/*
 * Status listener that, on completion, removes its PendingResult from the registry's results map,
 * so a finished result is not failed later by dispatchStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class ListenerRemover implements StatusListenerHost.StatusListener {
  private PendingCallbacks registry;
  private PendingResult result;

  ListenerRemover(PendingCallbacks registry, PendingResult result) {
    this.registry = registry;
    this.result = result;
  }

  @Override
  public final void onComplete(Status status) {
    this.registry.results.remove(this.result);
  }
}
