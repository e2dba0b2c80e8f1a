/*
 * Drives a CallHandler through a ringing state and then an idle state for one number, and checks
 * what it broadcasts and records. The shared helper grants the phone-state permission, turns
 * Bluetooth on and registers the listener before any state change. After each change it waits on
 * the handler's executor, then advances the main looper three seconds so work posted with a delay
 * also runs. One test checks the broadcast that ends the band's call alert and the stored number.
 * The other enables missed-call alerts and checks that no missed-call broadcast was sent and that
 * calling shouldNotify directly throws from the named checker class.
 */
package unnamed;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job 12 (incoming/missed call alerts): the phone-state listener follows a call that rings and stops
 * unanswered, and tells the band service to end its call alert; the missed-call alert then stops at
 * its integrity gate.
 */
@RunWith(RobolectricTestRunner.class)
public class CallHandlerTest {

    /**
     * Passed with both state changes and expected back in handler.phoneNumber.
     */
    private static final String NUMBER = "+15551234";

    @Test
    public void unansweredCallEndsTheBandsCallAlert() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        prefs.savePreferences(app);
        CallHandler handler = ringAndStopUnanswered(app);

        Intent endAlert = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // If several broadcasts carry this action, the last one is the one checked.
            if ("5533acf8-a035-45c2-bd70-ed7546552523".equals(sent.getAction())) endAlert = sent;
        }
        assertNotNull(endAlert);
        assertTrue(endAlert.getBooleanExtra("call", false));
        assertTrue(endAlert.getBooleanExtra("force", false));
        assertEquals(NUMBER, handler.phoneNumber);
    }

    @Test
    public void missedCallAlertStopsAtTheIntegrityGate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        // Enabled before saving, so the preferences that UserPreferences.getInstance reads later
        // have missed-call alerts turned on.
        prefs.getAppCallMissed().setDisabled(false);
        prefs.savePreferences(app);
        CallHandler handler = ringAndStopUnanswered(app);

        // A positive time shows that a ring followed by idle, with no off-hook state between them,
        // was counted as a missed call.
        assertTrue(handler.lastMissedTime > 0);
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            assertFalse("25e2dc3e-a50e-422d-bd2b-0006e4e5c992".equals(sent.getAction()));
        }
        try {
            // Called with null and -1 arguments; reaching the next line means no exception was
            // thrown.
            UserPreferences.getInstance(app).getAppCallMissed().shouldNotify(app, null, null, null, -1);
            fail("the missed-call alert passed its integrity gate");
        } catch (RuntimeException e) {
            // Gate: AppIntegrityChecker (CallNotification.shouldNotify) on its blank hidden table.
            assertTrue(stoppedIn(e, "unnamed.AppIntegrityChecker"));
        }
    }

    /** The phone-state listener sees a call that rings and stops unanswered. */
    private static CallHandler ringAndStopUnanswered(Application app) throws Exception {
        // Granted before listenPhoneStates, which registers for phone-state changes.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        CallHandler handler = new CallHandler(app);
        handler.listenPhoneStates(app);
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);

        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, NUMBER);
        // Waiting for an empty task to finish acts as a barrier, so the ringing state is handled
        // before the idle state is set.
        handler.executor.submit(() -> { }).get();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, NUMBER);
        handler.executor.submit(() -> { }).get();
        // Advances the main looper's clock by three seconds and runs everything posted within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return handler;
    }
}
