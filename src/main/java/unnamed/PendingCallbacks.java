package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks in-flight results and callbacks with weak keys, so entries nobody else references can be
 * collected.
 */
public final class PendingCallbacks {
  final Map<PendingResult<?>, Boolean> results = Collections.synchronizedMap(new WeakHashMap<>());
  private final Map<PendingCallback<?>, Boolean> callbacks = Collections.synchronizedMap(new WeakHashMap<>());

  private final void dispatchStatus(boolean skipPendingCheck, Status status) {
    HashMap<PendingResult<?>, Boolean> results;
    // Each map is copied under its own lock, and notification runs without holding it. Iterating a
    // synchronizedMap needs that lock, and copying also lets entries remove themselves during
    // dispatch.
    synchronized (this.results) {
      results = new HashMap<>(this.results);
    }

    HashMap<PendingCallback<?>, Boolean> callbacks;
    synchronized (this.callbacks) {
      callbacks = new HashMap<>(this.callbacks);
    }

    for (Map.Entry<PendingResult<?>, Boolean> entry : results.entrySet()) {
      // failPending reaches only entries flagged true. cancelAll reaches all of them.
      if (!skipPendingCheck && !entry.getValue().booleanValue()) continue;
      entry.getKey().forceFailure(status);
    }

    for (Map.Entry<PendingCallback<?>, Boolean> entry: callbacks.entrySet()) {
      if (!skipPendingCheck && !entry.getValue().booleanValue()) continue;
      entry.getKey().setError(new StatusResult(status));
    }
  }

  final void register(PendingResult<? extends Result> result, boolean isStatus) {
    results.put(result, isStatus);
    // The entry removes itself once the result completes.
    result.addStatusListener(new ListenerRemover(this, result));
  }

  /** Tracks a call in flight; release fails the flagged calls still pending. */
  final void track(PendingResult<? extends Result> call) {
    register(call, true);
  }

  final void release() {
    failPending();
  }

  final boolean hasListeners() {
    return !results.isEmpty() || !callbacks.isEmpty();
  }

  public final void failPending() {
    this.dispatchStatus(false, StatusPool.FAILURE_STATUS);
  }

  public final void cancelAll() {
    this.dispatchStatus(true, StatusHolder.CANCEL_STATUS);
  }
}
