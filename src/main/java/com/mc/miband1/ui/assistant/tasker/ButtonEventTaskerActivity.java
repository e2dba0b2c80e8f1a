/*
 * Hosts a Tasker plugin event and, through its companion, forwards band button actions to Tasker.
 * The activity implements TaskerHost with the application context and an empty unit input. On
 * creation it registers a TaskerEventTriggerAction built around itself. triggerButtonEvent maps an
 * app event code to one event class and asks TaskerQueryBroadcaster to have Tasker query that
 * condition. The class is abstract, so concrete subclasses supply the rest.
 */
package com.mc.miband1.ui.assistant.tasker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.joaomgcd.taskerpluginlibrary.input.TaskerInput;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SqliteSettings;
import unnamed.TaskerEventTriggerAction;
import unnamed.TaskerHost;
import unnamed.TaskerQueryBroadcaster;

public abstract class ButtonEventTaskerActivity extends Activity implements TaskerHost {
    /**
     * A single static instance lets callers reach triggerButtonEvent without an activity.
     */
    public static final TaskerButtonCompanion companion = new TaskerButtonCompanion(null);

    @Override
    public final Context getContext() {
        Context applicationContext = getApplicationContext();
        return applicationContext;
    }

    @Override
    public final TaskerInput<Unit> getInputForTasker() {
        // The event carries no data, so the input is the empty one built by SqliteSettings.
        return SqliteSettings.createInput();
    }

    /** The screen takes no input, so there is nothing to restore. */
    @Override
    public final void assignFromInput(TaskerInput<Unit> input) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, right after the superclass setup, each time the
        // activity is created.
        new TaskerEventTriggerAction(this).register();
    }

    public static final class TaskerButtonCompanion {
        /**
         * The marker parameter is ignored, so passing null is enough, as the static field does.
         */
        public TaskerButtonCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Asks Tasker to query the event condition that matches the band button action
        public static void triggerButtonEvent(int event, Context context) {
            // Nothing is sent unless the Tasker component check passes for this context.
            if (TaskerComponentToggler.Companion.isVerified(context)) {
                // The codes come in groups. 80 to 82 are button presses 1 to 3, and 90 to 92 are
                // lifts 1 to 3. 101 to 103 are find-phone, silent and do-not-disturb. 201 to 205
                // and 211 to 215 are two sets of music play, next, previous, volume up and volume
                // down. For example, 212 requests ActivityButtonMusicNext2Event.
                switch (event) {
                    case 80:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonPressed1Event.class);
                        return;
                    case 81:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonPressed2Event.class);
                        return;
                    case 82:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonPressed3Event.class);
                        return;
                    case 90:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonLift1Event.class);
                        return;
                    case 91:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonLift2Event.class);
                        return;
                    case 92:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonLift3Event.class);
                        return;
                    case 101:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonFindMyPhoneEvent.class);
                        return;
                    case 102:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonSilentPhoneEvent.class);
                        return;
                    case 103:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonDNDEvent.class);
                        return;
                    case 201:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonMusicPlayEvent.class);
                        return;
                    case 202:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonMusicNextEvent.class);
                        return;
                    case 203:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonMusicPreviousEvent.class);
                        return;
                    case 204:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonMusicVolumeUpEvent.class);
                        return;
                    case 205:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonMusicVolumeDownEvent.class);
                        return;
                    case 211:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonMusicPlay2Event.class);
                        return;
                    case 212:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonMusicNext2Event.class);
                        return;
                    case 213:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonMusicPrevious2Event.class);
                        return;
                    case 214:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonMusicVolumeUp2Event.class);
                        return;
                    case 215:
                        TaskerQueryBroadcaster.requestQuery(context, ActivityButtonMusicVolumeDown2Event.class);
                        return;
                    // Any other code, such as 83 or 200, sends no query.
                    default:
                        break;
                }
            }
        }
    }
}
