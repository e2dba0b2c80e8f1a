/*
 * The repository and tag go to WorkerTaskSpec unchanged. This subclass only pins the worker class,
 * which is set when the object is built and returned as it is.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.mc.miband1.ui.assistant.tasker.SmartAlarmBackgroundWorkRunner;

import kotlin.Unit;

/**
 * Always reports SmartAlarmBackgroundWorkRunner as its worker class, whatever the tag.
 */
public final class SmartAlarmTaskSpec extends WorkerTaskSpec {
    public final Class workerClass = SmartAlarmBackgroundWorkRunner.class;

    public SmartAlarmTaskSpec(TaskerPluginConfig<Unit> repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
