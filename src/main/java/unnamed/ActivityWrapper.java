/*
 * Runs one of eight timer actions on its target, chosen by kind. Kind 0 records an inactivity
 * time, may send a System UserInactivityReport event through the client's authorize call, and then
 * asks the client to schedule a restart. Kind 1 runs a plain Runnable, and kind 2 sends a command
 * through a controller's worker. The other kinds pass work to a UI thread or handler, wrapping
 * this task in a runnable with a fixed code. The target's runtime type must match the cast in the
 * branch that kind selects, or the timer run throws ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;
import com.mc.miband1.ui.workouts.WorkoutStartDelayActivity;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityWrapper extends TimerTask {

    /**
     * Values 0 to 6 select named branches; any other value falls to the default branch, which
     * needs a WorkoutStartDelayActivity target.
     */
    public final int kind;
    public final Object target;

    public ActivityWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // run executes on the Timer's background thread, so the UI branches hand their work to a
        // UI thread or handler instead of touching views here.
        switch (this.kind) {
            case 0: {
                AlexaDirectiveClient client = (AlexaDirectiveClient)this.target;
                // The report takes the next id of the shared message counter (the value before the
                // increment).
                int messageId = AlexaAudioManager.sendSequence;
                AlexaAudioManager.sendSequence = messageId + 1;
                SharedPreferences preferences = client.prefs;
                // The inactivity timestamp is written before the check below, so it is stored even
                // when no report can be built.
                preferences.edit().putLong(AlexaDirectiveClient.lastInactivityKey, System.currentTimeMillis()).apply();
                String lastActivityKey = AlexaDirectiveClient.lastInteractionKey;
                // With no stored interaction time, no report is built, but the restart at the end
                // still runs.
                if (preferences.contains(lastActivityKey)) {
                    // Integer division drops the remainder: an interaction stored 90,500 ms ago
                    // gives 90 seconds.
                    long inactiveSeconds = (System.currentTimeMillis() - preferences.getLong(lastActivityKey, 0L)) / 1000L;
                    try {
                        JSONObject event = new JSONObject();
                        // The event has a header, made of namespace, name and the message id as a
                        // decimal string, and a payload that holds only the inactive seconds.
                        event.put("event",
                                new JSONObject()
                                .put("header",
                                new JSONObject().put("namespace", "System").put("name", "UserInactivityReport")
                                .put("messageId", Integer.valueOf(messageId).toString()))
                                .put("payload", new JSONObject().put("inactiveTimeInSeconds", inactiveSeconds)));
                        // The event leaves only through authorize's callback, which carries the
                        // same message id that was taken from the counter.
                        client.authorize(new SessionHandler(client, messageId, event));
                    } catch (JSONException e) {
                        // the report is skipped when it cannot be built
                    }
                }
                // This runs whether or not a report was sent or the JSON failed to build.
                client.scheduleRestart();
                break;
            }
            case 1: {
                ((Runnable)this.target).run();
                break;
            }
            case 2: {
                // The controller's worker field, sent the paused-workout update (BandCommand.HEART).
                ((BandCommandController)this.target).worker.send(BandCommand.HEART, null);
                break;
            }
            case 3: {
                Fragment fragment = (WorkoutsFragment2)this.target;
                // A fragment with no activity skips this tick entirely.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new CallbackRunnable(this, 21));
                }
                break;
            }
            case 4: {
                // Each wrapper gets this task and a code (0 here, 9 and 8 below) that picks its
                // own action.
                UiThreadHelper.runOnUiThread(((DayStepsLoader)this.target).host, new TimerCallbackRunnable(this, 0));
                break;
            }
            case 5: {
                UiFormatter.runOnFragmentUi(((FragmentActionRunnable)this.target).fragment,
                        new TimerCallbackRunnable(this, 9));
                break;
            }
            case 6: {
                ((WorkoutDetailsActivity)((WorkoutDetailsInitializer)this.target).host.arg2)
                        .runOnUiThread(new WorkoutActionRunnable(this, 8));
                break;
            }
            // Catches every kind other than 0 to 6.
            default: {
                ((WorkoutStartDelayActivity)this.target).uiHandler.post(new WorkoutActionRunnable(this, 20));
            }
        }
    }
}
