/*
 * Describes a Tasker action to its host by appending a fixed sentence and ignoring the input.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput;

import kotlin.Unit;

public final class TaskerEventTriggerAction extends TaskerActionBase {
    public TaskerEventTriggerAction(TaskerPluginConfig<Unit> parent) {
        super(parent);
    }

    @Override
    public final void appendDescription(TaskerInput<Unit> keyedValue, StringBuilder sb) {
        // Appends to the builder without clearing it, so any existing text stays in front.
        sb.append("Will trigger this app's Tasker event");
    }
}
