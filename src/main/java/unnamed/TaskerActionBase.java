package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfigHelperEventNoOutputOrInputOrUpdate;
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput;

import kotlin.Unit;

/**
 * Configuration helper of a Tasker event that takes no input and gives no output. Subclasses
 * write the text Tasker shows for the event; register hands the configuration back to Tasker and
 * finishes the screen.
 */
public abstract class TaskerActionBase extends TaskerPluginConfigHelperEventNoOutputOrInputOrUpdate {

    public TaskerActionBase(TaskerPluginConfig<Unit> parent) {
        super(parent);
    }

    public abstract void appendDescription(TaskerInput<Unit> input, StringBuilder sb);

    @Override
    public void addToStringBlurb(TaskerInput<Unit> input, StringBuilder blurbBuilder) {
        appendDescription(input, blurbBuilder);
    }

    public final void register() {
        finishForTasker();
    }
}
