package unnamed;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.NotificationRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Job 24 (band self-tests): the vibrate test action clears the waiting task's time and builds the test plan, which
 * stops at BleUuids: its static block parses the band's hidden (blank) UUIDs, so no plan reaches the band's queue.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceActionReceiverTest {

    @Test
    public void vibrateTestStopsAtTheBandUuids() throws Exception {
        BaseService service = Robolectric.buildService(BaseService.class).create().get();
        service.bleManager = new BLEManager(service);
        NotificationQueueRunner queue = service.bleManager.syncManager;
        queue.pendingTask = new ActivityPlan(new NotificationRule());
        queue.pendingTask.timestamp = 1234L;
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> thrown.add(error));
        try {
            service.mainReceiver.onReceive(service, new Intent("87b24061-40b3-46f3-9713-cc4a58c5abdb").putExtra("duration", 150L));
            service.workerPool.shutdown();
            assertTrue(service.workerPool.awaitTermination(5, TimeUnit.SECONDS));
            // The pool ends its worker before the worker thread hands the error to the handler.
            for (int i = 0; i < 100 && !stoppedAtBleUuids(thrown); i++) {
                Thread.sleep(20);
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }

        assertEquals(0L, queue.pendingTask.timestamp);
        // Stop: BleUuids' static block (UUID.fromString on its blank hidden UUIDs), reached through StepFactory.
        assertTrue(stoppedAtBleUuids(thrown));
        assertTrue(queue.taskQueue.isEmpty());
    }

    private static boolean stoppedAtBleUuids(List<Throwable> thrown) {
        for (Throwable error : thrown) {
            if (stoppedIn(error, BleUuids.class.getName())) {
                return true;
            }
        }
        return false;
    }
}
