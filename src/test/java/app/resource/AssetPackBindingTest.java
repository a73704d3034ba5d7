/*
 * Drives the asset pack service client from the app's provider graph against an installed
 * AssetPackService in Robolectric, with calls going over real binder transactions. The
 * SessionHolder from ServiceSupplier.get2 owns a ServiceHolder, whose handler thread does the
 * binding and queues calls in pendingTasks until the binder arrives. settle alternates between
 * that handler's looper and the main looper, since work posts back and forth between them. The
 * tests check that the binding is dropped after an answered call, that a service death fails a
 * waiting call, and that a refused bind fails it at once, leaving the queue empty each time.
 */
package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.RemoteException;

import app.context.ContextHolder;
import app.gesture.GestureTracker;
import app.oblanex.ServiceHolder;
import app.tasks.SessionCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.play.AssetPackService;

@RunWith(RobolectricTestRunner.class)
public class AssetPackBindingTest {

    /**
     * Five rounds of idling both loopers let a bind, its connection callback, the call, the answer
     * and the unbind each hop threads; a single pass of each would stop partway through.
     */
    private static void settle(ServiceHolder holder) {
        for (int i = 0; i < 5; i++) {
            shadowOf(holder.handler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // The service client from the provider graph binds for its first call, the call and the
    // service's answer go over real binder transactions, and the connection is unbound once the
    // answered call releases it. Later the service dies while a second call waits for its bind:
    // that call fails with the death.
    @Test
    public void callBindsAnswersUnbindsAndFailsOnServiceDeath() {
        Application app = RuntimeEnvironment.getApplication();
        AssetPackService service = AssetPackService.install(app);
        // The client is built as the provider graph builds it, from a GestureTracker over the
        // application's ContextHolder, so the test covers the same wiring the app uses.
        SessionHolder session = (SessionHolder) new ServiceSupplier(new GestureTracker(new ContextHolder(app)), 0).get2();
        ServiceHolder holder = session.connection;

        // The call is made before anything is bound, so it is queued in pendingTasks and triggers
        // the first bind.
        SessionCallback first = session.notifySessionFailed(7);
        settle(holder);

        assertEquals("Asset pack service error -4", first.failure.getMessage());
        // A callCount of 0, a null binder and one unbound connection together show the finished
        // call released the binding instead of keeping it.
        assertEquals(0, holder.callCount.get());
        assertNull(holder.binder);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        // Only the holder's looper is idled, so the second call sits queued waiting for its bind
        // when the service is killed.
        SessionCallback second = session.notifySessionFailed(8);
        shadowOf(holder.handler().getLooper()).idle();
        service.kill();

        assertTrue(second.failure instanceof RemoteException);
        assertEquals("AssetPackService : Binder has died.", second.failure.getMessage());
        // The death empties the queue as well as failing the call, so no later bind can replay it.
        assertTrue(holder.pendingTasks.isEmpty());
    }

    // Without a Play Store to bind to, the waiting call fails at once and nothing stays queued.
    @Test
    public void callFailsWhenTheServiceCannotBeBound() {
        Application app = RuntimeEnvironment.getApplication();
        // declareActionUnbindable makes bindService fail for the service's action, which stands
        // for a device with nothing to bind to.
        shadowOf(app).declareActionUnbindable(AssetPackService.ACTION);
        SessionHolder session = (SessionHolder) new ServiceSupplier(new GestureTracker(new ContextHolder(app)), 0).get2();
        ServiceHolder holder = session.connection;

        SessionCallback call = session.notifySessionFailed(7);
        settle(holder);

        // The failure is a RemoteException naming the service, the same type the death case gives,
        // so callers handle both paths the same way.
        assertTrue(call.failure instanceof RemoteException);
        assertEquals("AssetPackService : Failed to bind to the service.", call.failure.getMessage());
        assertTrue(holder.pendingTasks.isEmpty());
        assertNull(holder.binder);
    }
}
