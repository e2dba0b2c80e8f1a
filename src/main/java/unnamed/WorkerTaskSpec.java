package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfigHelper;
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput;
import com.mc.miband1.ui.assistant.tasker.BackgroundWorkOutput;
import com.mc.miband1.ui.assistant.tasker.BackgroundWorkRunner;

import kotlin.Unit;

/**
 * Configuration helper of a Tasker event that takes no input and gives the single "value"
 * output of a BackgroundWorkRunner. Subclasses name the runner; the tag is the text Tasker shows
 * for the event, and finishConfig hands the configuration back to Tasker and finishes the screen.
 */
public abstract class WorkerTaskSpec extends TaskerPluginConfigHelper<Unit, BackgroundWorkOutput, BackgroundWorkRunner> {
    public final String tag;

    public WorkerTaskSpec(TaskerPluginConfig<Unit> config, String tag) {
        super(config);
        this.tag = tag;
    }

    public abstract Class getWorkerClass();

    @Override
    public Class<BackgroundWorkRunner> getRunnerClass() {
        return getWorkerClass();
    }

    @Override
    public Class<Unit> getInputClass() {
        return Unit.class;
    }

    @Override
    public Class<BackgroundWorkOutput> getOutputClass() {
        return BackgroundWorkOutput.class;
    }

    @Override
    public void addToStringBlurb(TaskerInput<Unit> input, StringBuilder blurbBuilder) {
        blurbBuilder.append(this.tag);
    }

    public final void finishConfig() {
        finishForTasker();
    }
}
