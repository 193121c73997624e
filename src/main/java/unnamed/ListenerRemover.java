package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Removes its result from the registry when that result completes, so later dispatches skip it.
 */
final class ListenerRemover implements StatusListenerHost.StatusListener {
  private PendingCallbacks registry;
  private PendingResult listener;

  ListenerRemover(PendingCallbacks registry, PendingResult listener) {
    this.registry = registry;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Status status) {
    this.registry.listeners.remove(this.listener);
  }
}
