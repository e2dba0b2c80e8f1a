package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 82 (phone step counter): a shutdown keeps the steps the counter held, since it restarts at 0. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the receiver needs no app start
public class BootReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        StepDatabase.getInstance(app).close();
    }

    @Test
    public void shutdownAddsTheCounterToTodaysSteps() {
        long today = AppUtils2.startOfDay(System.currentTimeMillis());
        StepDatabase database = StepDatabase.getInstance(app);
        database.insertSteps(1200, today); // the counter stood at 1200 when the day began
        database.setCurrentSteps(1500);    // and at 1500 when last read

        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_SHUTDOWN));

        // After the reboot the counter starts at 0; today's 300 steps stay in the day's row.
        assertEquals(300, StepDatabase.getInstance(app).getSteps(today));
    }
}
