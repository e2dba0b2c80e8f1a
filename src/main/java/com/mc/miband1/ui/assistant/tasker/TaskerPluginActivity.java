/*
 * Gives the same TaskerHost setup as the button event activity but without the dispatch companion:
 * application context, empty unit input, nothing restored, and a TaskerEventTriggerAction
 * registered on creation.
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

public abstract class TaskerPluginActivity extends Activity implements TaskerHost {
    /**
     * The companion holds no members and exists only as a static instance.
     */
    public static final TaskerPluginCompanion companion = new TaskerPluginCompanion(null);

    public static final class TaskerPluginCompanion {

        public TaskerPluginCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public final Context getContext() {
        Context applicationContext = getApplicationContext();
        return applicationContext;
    }

    @Override
    public final TaskerInput<Unit> getInputForTasker() {
        return SqliteSettings.createInput();
    }

    /** The screen takes no input, so there is nothing to restore. */
    @Override
    public final void assignFromInput(TaskerInput<Unit> input) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created around this activity and registered at once, as in ButtonEventTaskerActivity.
        TaskerEventTriggerAction taskerEventTriggerAction = new TaskerEventTriggerAction(this);
        taskerEventTriggerAction.register();
    }
}
