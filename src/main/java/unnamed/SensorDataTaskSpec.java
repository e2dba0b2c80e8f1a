/*
 * Supplies the worker class for a Tasker plugin task; the config and tag go to WorkerTaskSpec, and
 * getWorkerClass returns a field that is fixed when the object is built.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.mc.miband1.ui.assistant.tasker.SensorDataBackgroundWorkRunner;

import kotlin.Unit;

/**
 * Always reports SensorDataBackgroundWorkRunner as its worker class, whatever the tag.
 */
public final class SensorDataTaskSpec extends WorkerTaskSpec {
    public final Class workerClass = SensorDataBackgroundWorkRunner.class;

    public SensorDataTaskSpec(TaskerPluginConfig<Unit> repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
