/*
 * Dispatches a numbered trigger event. Once a state check passes, it notifies DeviceNotifier and
 * looks up the user's custom trigger with that id. If that trigger is enabled and active now, it
 * asks Tasker to query the matching event class and runs the trigger's configured action. The
 * Tasker query is sent only when TaskerComponentToggler reports the component verified, but the
 * action runs whenever the trigger is enabled and active. Each time an action runs, a delayed task
 * is posted on the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.assistant.tasker.ActivityTriggerBandConnectedEvent;
import com.mc.miband1.ui.assistant.tasker.ActivityTriggerBandDisconnectedEvent;
import com.mc.miband1.ui.assistant.tasker.ActivityTriggerEarlyBirdEvent;
import com.mc.miband1.ui.assistant.tasker.ActivityTriggerFellAsleepEvent;
import com.mc.miband1.ui.assistant.tasker.ActivityTriggerNotWearingEvent;
import com.mc.miband1.ui.assistant.tasker.ActivityTriggerStepsGoalReachedEvent;
import com.mc.miband1.ui.assistant.tasker.ActivityTriggerWokeUpEvent;
import com.mc.miband1.ui.assistant.tasker.ActivityTriggerWorkoutEndedEvent;
import com.mc.miband1.ui.assistant.tasker.ActivityTriggerWorkoutStartedEvent;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

public class ActivityTaskerTrigger {
    public static void fire(int triggerId, Context context) {
        // Returns without doing anything on a null context, or when checkState differs from the
        // value readByteAt(22) yields; nothing below runs unless this comparison matches.
        if (context == null || SecurityGuard.getInstance().checkState(context) != SecurityGuard.readByteAt(22)) {
            return;
        }
        // DeviceNotifier is called before the enabled and active test, so it sees every trigger id
        // that passes the check, including disabled ones.
        DeviceNotifier.getInstance().handleTrigger(triggerId, context);
        SmartAlarmTrigger triggerItem = UserPreferences.getInstance(context).findCustomTriggerById(triggerId);
        if (triggerItem.isEnabled() && triggerItem.isActiveNow()) {
            if (TaskerComponentToggler.Companion.isVerified(context)) {
                // Ids 1 to 9 each map to one Tasker event class; any other id sends no query but
                // still runs the action below.
                switch (triggerId) {
                    case 1:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityTriggerNotWearingEvent.class);
                        break;
                    case 2:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityTriggerFellAsleepEvent.class);
                        break;
                    case 3:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityTriggerWokeUpEvent.class);
                        break;
                    case 4:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityTriggerStepsGoalReachedEvent.class);
                        break;
                    case 5:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityTriggerEarlyBirdEvent.class);
                        break;
                    case 6:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityTriggerBandConnectedEvent.class);
                        break;
                    case 7:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityTriggerBandDisconnectedEvent.class);
                        break;
                    case 8:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityTriggerWorkoutStartedEvent.class);
                        break;
                    case 9:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityTriggerWorkoutEndedEvent.class);
                        break;
                    default:
                        break;
                }
            }
            AudioPlayerStatus audioPlayerStatus = AudioPlayerStatus.INSTANCE;
            // The shared flag is set before executeButtonAction, so the action runs with feedback
            // suppressed.
            audioPlayerStatus.feedbackSuppressed = true;
            // Action codes are the trigger id offset by 301, so a trigger with id 4 runs as action
            // 305.
            audioPlayerStatus.executeButtonAction(context, triggerItem.id + 301, triggerItem.getAction(), null);
            // The delay is 30000 ms, that is thirty seconds, and the task runs on the main thread
            // because the handler is bound to the main looper.
            new Handler(context.getMainLooper()).postDelayed(new TaskQueue2(21), 30000);
        }
    }
}
