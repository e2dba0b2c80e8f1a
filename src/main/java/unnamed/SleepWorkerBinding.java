/*
 * Ties a Tasker plugin config to ValueSleepBackgroundWorkRunner by returning that class from
 * getWorkerClass; the constructor passes config and name straight to WorkerTaskSpec.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.mc.miband1.ui.assistant.tasker.ValueSleepBackgroundWorkRunner;

import kotlin.Unit;

public final class SleepWorkerBinding extends WorkerTaskSpec {
    public final Class workerClass = ValueSleepBackgroundWorkRunner.class;

    public SleepWorkerBinding(TaskerPluginConfig<Unit> context, String name) {
        super(context, name);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
