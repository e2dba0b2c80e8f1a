/*
 * Turns on automatic spreadsheet sync, saves one weight reading, creates the band service and runs
 * one ServiceTask on the calling thread. The task must throw an exception that stoppedIn traces to
 * the package checker class, and no sync dispatcher may have been created.
 */
package unnamed;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 59 (spreadsheet export): the service's auto-export stops at its first package gate; nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTaskTest {

    @Test
    public void autoExportStopsAtThePackageGate() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        // Set before saving, so the service and the task read automatic spreadsheet sync as
        // enabled.
        prefs.setSyncAutoGSheets(true);
        prefs.savePreferences(app);
        // A weight from an hour ago gives the export something to send.
        DataSyncReceiver.save(app, new Weight(System.currentTimeMillis() - 3600000L, 70.0));
        BaseService service = Robolectric.buildService(BaseService.class, new Intent(app, BaseService.class)).create().get();

        try {
            // run() is called directly, so the exception is thrown on the test thread and caught
            // below.
            new ServiceTask(service, 11).run();
            fail("the auto-export passed its package gate");
        } catch (RuntimeException e) {
            // Gate: PackageChecker (first check of ServiceTask's auto-export branch) on its hidden table.
            assertTrue(stoppedIn(e, "unnamed.PackageChecker"));
        }
        // The dispatcher instance is still null, so the export never reached the point of sending.
        assertNull(SyncDispatcher.instance);
    }
}
