/*
 * Drives ConnectionController and its helper types with fake clients and a recording manager on
 * the main looper under Robolectric. Most tests register APIs through api(), build the controller
 * from the maps it fills, call connect, idle the looper so the availability answer is delivered,
 * and check the manager's callbacks, the connection state and the status left on submitted calls.
 * Other tests cover the retry callbacks, the call tracker, the base client's registration with
 * StatusPool across lifecycle calls, and a client that refuses every operation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionControllerTest {

    /**
     * Reports fixed sign-in and connected flags and records each call run on it; isRequired is
     * always false.
     */
    static class FakeClient implements Api.Client {
        boolean signIn;
        boolean connected;
        List<String> calls = new ArrayList<>();

        FakeClient(boolean signIn, boolean connected) {
            this.signIn = signIn;
            this.connected = connected;
        }

        public boolean requiresSignIn() {
            return signIn;
        }

        public boolean isRequired() {
            return false;
        }

        public boolean isConnected() {
            return connected;
        }
    }

    static class RecordingManager extends ManagerContext {
        int connected;
        ConnectionResult failure;
        /**
         * Stays -1 until a suspension is reported, so a cause of 0 can be told from none.
         */
        int suspendedCause = -1;

        public void onConnected(Bundle hint) {
            connected++;
        }

        public void onConnectionFailed(ConnectionResult result) {
            failure = result;
        }

        public void onConnectionSuspended(int cause, boolean disconnecting) {
            suspendedCause = cause;
        }
    }

    /**
     * Records that it ran and delivers status code 0, so a call's status shows whether it reached
     * a client.
     */
    static class Call extends ApiCall<StatusResult, Api.ApiOptions> {
        Call(Api.ClientKey<?> key) {
            super(key);
        }

        @Override
        public void run(Api.Client client) {
            ((FakeClient) client).calls.add("run");
            deliver(new StatusResult(new Status(0)));
        }
    }

    private final RecordingManager manager = new RecordingManager();
    /**
     * api() fills these maps and controller() passes them to the ConnectionController, so each
     * test registers its APIs first.
     */
    private final Map<Api<?>, Boolean> optional = new HashMap<>();
    private final Map<Api.ClientKey<?>, Api.Client> clients = new HashMap<>();

    private Api<Api.ApiOptions> api(String name, int priority, FakeClient client, boolean isOptional) {
        // The priority goes to the client builder; the failure test shows a lower number wins when
        // several APIs fail.
        Api<Api.ApiOptions> api = new Api<>(name, new Api.ClientBuilder<>(priority), new Api.ClientKey<>());
        optional.put(api, isOptional);
        clients.put(api.getClientKey(), client);
        return api;
    }

    private ConnectionController controller(ClientSession session) {
        return new ConnectionController(RuntimeEnvironment.getApplication(), new ReentrantLock(),
                Looper.getMainLooper(), new ClientSettings(4), clients, session, optional, null,
                new ArrayList<>(), manager, true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsWhenAllAreAvailableAndRunsQueuedCallsWithScopes() {
        FakeClient client = new FakeClient(false, true);
        Api<Api.ApiOptions> maps = api("maps", 1, client, false);
        Map<Api<?>, SessionEntry> entries = new HashMap<>();
        entries.put(maps, new SessionEntry(Collections.singleton("maps.read")));
        ConnectionController controller = controller(new ClientSession(new HashSet<>(Arrays.asList("profile")), entries));

        controller.connect();
        // Submitted before the availability answer is delivered, so the call is queued and the
        // controller is not yet connected.
        Call queued = controller.submit(new Call(maps.getClientKey()));
        assertFalse(controller.isConnected());
        // Delivers the answer, after which the controller connects once and runs the queued call.
        idle();

        assertTrue(controller.isConnected());
        assertEquals(1, manager.connected);
        assertEquals(Arrays.asList("run"), client.calls);
        assertEquals(0, queued.getStatus().getStatusCode());
        // The scopes are the union of the session's own scopes and those of each API entry.
        assertEquals(new HashSet<>(Arrays.asList("profile", "maps.read")), manager.scopes);
    }

    @Test
    public void failsWithTheLowestPriorityBlockingResult() {
        api("drive", 3, new FakeClient(false, false), false);
        api("games", 1, new FakeClient(true, false), false);
        api("optional", 0, new FakeClient(false, false), true);
        ConnectionController controller = controller(null);

        controller.connect();
        idle();

        assertFalse(controller.isConnected());
        // Sign-in (code 4) at priority 1 beats the other failure at priority 3; the optional API
        // fails with a code the settings can't resolve, so it does not block.
        assertEquals(4, manager.failure.getErrorCode());
        assertEquals(0, manager.connected);
    }

    @Test
    public void unexpectedFailureKeepsPendingResultsAndReportsThem() {
        api("maps", 1, new FakeClient(false, true), false);
        ConnectionController controller = controller(null);
        controller.connect();
        controller.pendingResults = new HashMap<>();
        controller.pendingResults.put(controller.connectionsByKey.values().iterator().next().getKey(),
                new ConnectionResult(17));

        // The failure reported must be the stored code 17, not something built from the exception
        // given to the callback.
        new AvailabilityCallback(controller).onResult(new AsyncResult<>(new IllegalStateException()));

        assertEquals(17, manager.failure.getErrorCode());
        assertFalse(controller.isConnected());
    }

    @Test
    public void callSubmittedAsTheAnswerArrivesStillRuns() {
        FakeClient client = new FakeClient(false, true);
        Api<Api.ApiOptions> maps = api("maps", 1, client, false);
        // A one-element array lets the lock subclass read a task that is set after the lock is
        // built.
        Runnable[] onRelease = {null};
        // The availability answer is delivered the moment the lock is fully released.
        ReentrantLock lock = new ReentrantLock() {
            @Override
            public void unlock() {
                super.unlock();
                Runnable run = onRelease[0];
                // isHeldByCurrentThread is false only after the outermost unlock, so nested
                // unlocks inside the controller do not trigger delivery.
                if (run != null && !isHeldByCurrentThread()) {
                    onRelease[0] = null;
                    run.run();
                }
            }
        };
        ConnectionController controller = new ConnectionController(RuntimeEnvironment.getApplication(), lock,
                Looper.getMainLooper(), new ClientSettings(4), clients, null, optional, null,
                new ArrayList<>(), manager, false);
        controller.connect();
        // Set after connect so that connect's own unlock does not deliver the answer.
        onRelease[0] = ConnectionControllerTest::idle;

        // The answer arrives as submit releases the lock, and the call must still run rather than
        // stay queued.
        controller.submit(new Call(maps.getClientKey()));

        assertTrue(controller.isConnected());
        assertEquals(Arrays.asList("run"), client.calls);
    }

    @Test
    public void disconnectCancelsQueuedCallsAndDropsLateAnswers() {
        Api<Api.ApiOptions> maps = api("maps", 1, new FakeClient(false, true), false);
        ConnectionController controller = controller(null);
        controller.connect();
        Call queued = controller.submit(new Call(maps.getClientKey()));

        // Disconnecting before the looper runs must cancel the queued call, and the answer that
        // arrives on idle must not connect.
        controller.disconnect();
        idle();

        assertEquals(StatusHolder.CANCEL_STATUS.getStatusCode(), queued.getStatus().getStatusCode());
        assertFalse(controller.isConnected());
        assertEquals(0, manager.connected);
    }

    @Test
    public void retryCallbacksFailCallsOfFailedClientsAndDeferDisconnect() {
        FakeClient down = new FakeClient(false, false);
        Api<Api.ApiOptions> maps = api("maps", 1, down, false);
        // The manager gets the same clients by key that api() registered.
        manager.clients.putAll(clients);
        ClientHost host = new ClientHost(Looper.getMainLooper(), manager);
        ConnectionRetryCallbacks callbacks = new ConnectionRetryCallbacks(host);

        // Marking maps as failed makes execute fail the call with 17 without running it on the
        // client.
        host.failedClients.put(maps.getClientKey(), new ConnectionResult(8));
        Call failed = callbacks.execute(new Call(maps.getClientKey()));
        assertEquals(17, failed.getStatus().getStatusCode());
        assertTrue(down.calls.isEmpty());

        Call pending = new Call(maps.getClientKey());
        manager.tasks.add(new ConnectionTask(pending));
        // Disconnect returns false and fails the queued task with FAILURE_STATUS; calling it again
        // also returns false.
        assertFalse(callbacks.disconnect());
        assertEquals(StatusPool.FAILURE_STATUS.getStatusCode(), pending.getStatus().getStatusCode());
        assertFalse(callbacks.disconnect());

        host.setConnectionResult(ConnectionResult.RESULT_SUCCESS);
        // A suspension must clear the host's stored result and pass the cause on to the manager.
        callbacks.onConnectionSuspended(2);
        assertNull(host.getConnectionResult());
        assertEquals(2, manager.suspendedCause);
    }

    @Test
    public void trackedCallsFailOnReleaseAndLeaveTheTrackerWhenDone() {
        Api<Api.ApiOptions> maps = api("maps", 1, new FakeClient(false, true), false);
        Call inFlight = new Call(maps.getClientKey());
        Call done = new Call(maps.getClientKey());
        manager.callTracker.track(inFlight);
        manager.callTracker.track(done);
        done.setFailure(new Status(8));

        // Release must fail only the unfinished call; the one already failed with 8 keeps its
        // status, and no listeners remain.
        manager.callTracker.release();

        assertEquals(StatusPool.FAILURE_STATUS.getStatusCode(), inFlight.getStatus().getStatusCode());
        assertEquals(8, done.getStatus().getStatusCode());
        assertFalse(manager.callTracker.hasListeners());
    }

    @Test
    public void baseClientRegistersWhileStartedWithQueuedKeys() {
        BaseClient client = new BaseClient();
        // StatusPool is one shared instance, so registration is checked on it.
        StatusPool pool = StatusPool.getInstance();
        client.onStart();
        // Starting with an empty queue does not register the client; a queued key followed by
        // onResume does, and onStop undoes it.
        assertFalse(pool.isRegistered(client));

        client.getQueue().add(new ConnectionKey<>(new Api<>("maps", new Api.ClientBuilder<>(1), new Api.ClientKey<>())));
        client.onResume();
        assertTrue(pool.isRegistered(client));
        client.onStop();
        assertFalse(pool.isRegistered(client));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void unsupportedClientRefusesEveryOperation() {
        new UnsupportedClient("connect").connect();
    }
}
