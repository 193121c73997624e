/*
 * Connects without live connections: connect() asks the StatusPool for one availability batch over
 * all connections, and AvailabilityCallback turns that into per-key results and an optional
 * failure. ResultCallback can add results for required connections in pendingResults, merged in
 * whichever callback runs second. Until both results exist and no failure is chosen, submit queues
 * calls in pendingCalls. flushPendingCalls runs them once connected, and disconnect cancels them.
 * Threads can wait on condition, which is signalled on completion and on disconnect.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Connects by asking statusPool for one availability batch over every connection instead of
 * holding live connections. The mutable state below is read and written under lock.
 */
public final class ConnectionController implements ApiClient {
  /**
   * Signalled after availability results are processed and on disconnect.
   */
  final Condition condition;
  final Lock lock;

  /**
   * Best failure picked by getBestResult; null together with non-null availableResults means
   * connected.
   */
  ConnectionResult failureResult;
  boolean connecting;

  final ManagerContext manager;
  final boolean isPartialSignIn;

  final Map<Api.ClientKey<?>, ClientConnection<?>> connectionsByKey;
  /**
   * Subset of connectionsByKey whose clients report isRequired; ResultCallback fills
   * pendingResults for these.
   */
  final Map<Api.ClientKey<?>, ClientConnection<?>> requiredConnections;
  Map<ConnectionKey<?>, ConnectionResult> pendingResults;
  /**
   * Keyed by each connection's ConnectionKey, not by Api.ClientKey; findResult translates between
   * the two.
   */
  Map<ConnectionKey<?>, ConnectionResult> availableResults;

  private final Looper looper;
  private final StatusPool statusPool;
  private final ClientSession configuration;
  private final ClientSettings settings;
  private final Map<Api<?>, Boolean> apiOptionalFlags;
  private final boolean autoSignIn;
  /**
   * FIFO of calls submitted before connecting finished.
   */
  private final Queue<ApiCall<?, ?>> pendingCalls;
  private ResultCallback pendingCallback;

  public ConnectionController(Context context, Lock lock, Looper looper, ClientSettings clientSettings, Map<Api.ClientKey<?>, Api.Client> keyClientMap, ClientSession clientSession, Map<Api<?>, Boolean> optionalFlags, Api.ClientBuilder<? extends BuiltClient, BuiltClientOptions> clientBuilder, ArrayList<ClientInfo> clientInfoList, ManagerContext manager, boolean autoSignIn) {
    connectionsByKey = new HashMap<>();
    requiredConnections = new HashMap<>();
    pendingCalls = new LinkedList<>();

    this.lock = lock;
    this.looper = looper;
    condition = lock.newCondition();
    settings = clientSettings;
    this.manager = manager;
    apiOptionalFlags = optionalFlags;
    configuration = clientSession;
    this.autoSignIn = autoSignIn;

    // Index the APIs by their client key
    Map<Api.ClientKey<?>, Api<?>> clientKeyApiMap = new HashMap<>();
    // If two APIs share a client key, the later one in iteration order replaces the earlier.
    for (Api<?> api : optionalFlags.keySet()) {
      clientKeyApiMap.put(api.getClientKey(), api);
    }

    // Index the client info by API
    Map<Api<?>, ClientInfo> clientInfoMap = new HashMap<>();
    for (ClientInfo clientInfo : clientInfoList) {
      clientInfoMap.put(clientInfo.api, clientInfo);
    }

    // isPartialSignIn is true only when at least one client requires sign-in, at least one does
    // not, and every sign-in API has a true flag in optionalFlags.
    boolean required = false;
    boolean all = true;
    boolean optional = false;
    for (Map.Entry<Api.ClientKey<?>, Api.Client> entry : keyClientMap.entrySet()) {
      Api<?> api = clientKeyApiMap.get(entry.getKey());
      Api.Client client = entry.getValue();
      if (client.requiresSignIn()) {
        required = true;
        // Every client key must resolve to an API that has an entry in optionalFlags, because the Boolean is
        // unboxed.
        if (!apiOptionalFlags.get(api).booleanValue()) {
          optional = true;
        }
      } else {
        all = false;
      }

      // The ClientInfo lookup yields null for an API absent from clientInfoList.
      ClientConnection<?> connection = new ClientConnection<>(context, api, looper, client, clientInfoMap.get(api), clientSession, clientBuilder);
      connectionsByKey.put(entry.getKey(), connection);
      if (client.isRequired()) requiredConnections.put(entry.getKey(), connection);
    }
    // Example: client A requires sign-in and its API flag is true, and client B does not require
    // sign-in; then required is true, all is false, optional is false, so the result is true.
    this.isPartialSignIn = required && !all && !optional;

    statusPool = StatusPool.getInstance();
  }

  @Nullable
  private final ConnectionResult findResult(@NonNull Api.ClientKey<?> clientKey) {
    // Returns null before any results arrive or when the key has no connection.
    lock.lock();
    try {
      ClientConnection<?> connection = this.connectionsByKey.get(clientKey);
      if (this.availableResults != null && connection != null) {
        return this.availableResults.get(connection.getKey());
      } else {
        return null;
      }
    } finally {
      // clear the lock
      lock.unlock();
    }
  }

  @Nullable
  public final ConnectionResult getResult(@NonNull Api<?> api) {
    return findResult(api.getClientKey());
  }

  @Override
  public final void connect() {
    lock.lock();

    try {
      // A second connect during an attempt does nothing; a new attempt first clears every earlier
      // result and failure.
      if (!connecting) {
        connecting = true;
        availableResults = null;
        pendingResults = null;
        pendingCallback = null;
        failureResult = null;

        // The pool is refreshed before the batch is created.
        statusPool.refresh();

        // The availability results are delivered to AvailabilityCallback.
        statusPool.createBatch(connectionsByKey.values()).setCallback(new LooperHandler(looper), new AvailabilityCallback(this));
      }
    } finally {
      // clear the lock
      lock.unlock();
    }
  }

  @Override
  public final void onStop() {}

  /**
   * True only when the result failed, carries no resolution, the API's flag is true, the client
   * requires sign-in, and settings treat the error code as resolvable.
   */
  final boolean needsResolution(ClientConnection<?> connection, ConnectionResult result) {
    return !result.isSuccess()
        && !result.hasResolution()
        && apiOptionalFlags.get(connection.getApi()).booleanValue()
        && connection.getClient().requiresSignIn()
        && settings.isResolvableError(result.getErrorCode());
  }

  private final <T extends ApiCall<? extends Result, ? extends Api.ApiOptions>> boolean rejectIfFailed(@NonNull T call) {
    Api.ClientKey clientKey = call.getClientKey();
    ConnectionResult result = findResult(clientKey);
    // Only a stored SIGN_IN_REQUIRED result rejects a call; with no result yet the call proceeds.
    if (result == null || result.getErrorCode() != ConnectionResult.SIGN_IN_REQUIRED) return false;

    // The failure status carries the pool's resolution intent for this connection, keyed also by
    // the manager's identity hash.
    Status status = new Status(CommonStatusCodes.SIGN_IN_REQUIRED, null, statusPool.getResolutionIntent(connectionsByKey.get(clientKey).getKey(), System.identityHashCode(manager)));
    call.setFailure(status);
    return true;
  }

  @Override
  public final <A extends Api.ApiOptions, T extends ApiCall<? extends Result, A>> T execute(@NonNull T call) {
    Api.ClientKey clientKey = call.getClientKey();
    // Unlike submit, execute does not check whether the controller is connected; the call's key
    // must be present in connectionsByKey.
    if (this.autoSignIn && rejectIfFailed(call)) {
      return call;
    } else {
      manager.callTracker.track(call);
      return this.connectionsByKey.get(clientKey).execute(call);
    }
  }

  @Override
  public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}

  @Override
  public final boolean isConnected() {
    this.lock.lock();
    try {
      return this.availableResults != null && this.failureResult == null;
    } finally {
      // clear the lock
      this.lock.unlock();
    }
  }

  @Override
  public final void disconnect() {
    this.lock.lock();
    try {
      this.connecting = false;
      this.availableResults = null;
      this.pendingResults = null;
      if (this.pendingCallback != null) {
        this.pendingCallback.release();
        this.pendingCallback = null;
      }

      this.failureResult = null;

      // Queued calls have their result setter cleared before cancel, then leave the queue.
      while (!this.pendingCalls.isEmpty()) {
        ApiCall<?, ?> call = this.pendingCalls.remove();
        call.setResultSetter(null);
        call.cancel();
      }
      this.condition.signalAll();
    } finally {
      // clear the lock
      this.lock.unlock();
    }
  }

  final void updateScopes() {
    // Without a session configuration the manager gets an empty scope set.
    if (this.configuration == null) {
      manager.scopes = Collections.emptySet();
      return;
    }

    // Scopes are the required ones plus those of every session API whose stored result is a
    // success; a failed or unknown API adds nothing.
    Set<String> scopes = new HashSet<>(this.configuration.getRequiredScopes());
    Map<Api<?>, SessionEntry> entryMap = this.configuration.getApiEntries();
    for (Api<?> api : entryMap.keySet()) {
      ConnectionResult connectionResult = this.getResult(api);
      if (connectionResult != null && connectionResult.isSuccess()) {
        SessionEntry session = entryMap.get(api);
        scopes.addAll(session.scopes);
      }
    }
    manager.scopes = scopes;
  }

  /**
   * Runs each queued call in arrival order through execute, then notifies the manager with a null
   * hint.
   */
  final void flushPendingCalls() {
    while (!this.pendingCalls.isEmpty()) {
      ApiCall<?, ?> call = this.pendingCalls.remove();
      this.execute(call);
    }

    manager.onConnected(null);
  }

  /**
   * Among failures that count (non-optional API, or a resolution, or a resolvable code), keeps the
   * lowest priority value on two tracks: SIGN_IN_REQUIRED when autoSignIn is set, and all others.
   */
  @Nullable
  final ConnectionResult getBestResult() {
    ConnectionResult signInFailure = null;
    ConnectionResult failure = null;
    int failurePriority = 0;
    int signInPriority = 0;

    for (ClientConnection<?> connection : this.connectionsByKey.values()) {
      Api<?> api = connection.getApi();
      // availableResults must hold every connection's key, since the result is dereferenced.
      ConnectionResult result = this.availableResults.get(connection.getKey());

      if (!result.isSuccess() && (!this.apiOptionalFlags.get(api).booleanValue() || result.hasResolution() || this.settings.isResolvableError(result.getErrorCode()))) {
        if (result.getErrorCode() == ConnectionResult.SIGN_IN_REQUIRED && this.autoSignIn) {
          int priority = api.getBuilder().getPriority();
          // On equal priority the first failure seen is kept.
          if (signInFailure == null || signInPriority > priority) {
            signInFailure = result;
            signInPriority = priority;
          }
        } else {
          int priority = api.getBuilder().getPriority();
          if (failure == null || failurePriority > priority) {
            failure = result;
            failurePriority = priority;
          }
        }
      }
    }

    // Example: failure priority 2 and sign-in priority 1 returns the sign-in failure; 1 and 2
    // returns the other failure. With only sign-in failures this returns null, so the controller
    // counts as connected.
    return failure != null && signInFailure != null && failurePriority > signInPriority ? signInFailure : failure;
  }

  @Override
  public final <A extends Api.ApiOptions, R extends Result, T extends ApiCall<R, A>> T submit(@NonNull T call) {
    // findResult takes the lock itself, so this check runs before the lock below is acquired.
    if (this.autoSignIn && rejectIfFailed(call)) return call;
    this.lock.lock();
    try {
      // isConnected locks again while this lock is held, so the Lock passed in must allow reentry.
      if (!this.isConnected()) {
        this.pendingCalls.add(call);
        return call;
      }
    } finally {
      // clear the lock
      this.lock.unlock();
    }

    // Once connected, tracking and enqueueing happen after the lock is released.
    manager.callTracker.track(call);
    return connectionsByKey.get(call.getClientKey()).enqueue(call);
  }
}
