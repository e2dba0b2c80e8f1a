/*
 * Task spec that passes a Tasker plugin config and tag straight to WorkerTaskSpec and names
 * ButtonActionBackgroundWorkRunner as the worker class.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.mc.miband1.ui.assistant.tasker.ButtonActionBackgroundWorkRunner;

import kotlin.Unit;

public final class ButtonActionTaskSpec extends WorkerTaskSpec {
    /**
     * Fixed per instance and returned as is by getWorkerClass.
     */
    public final Class workerClass = ButtonActionBackgroundWorkRunner.class;

    public ButtonActionTaskSpec(TaskerPluginConfig<Unit> repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
