/*
 * Pairs a Tasker plugin config and tag, which are handed unchanged to WorkerTaskSpec, with the
 * battery background runner class, fixed in a field when the object is created.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.mc.miband1.ui.assistant.tasker.BatteryBackgroundWorkRunner;

import kotlin.Unit;

/**
 * Always reports BatteryBackgroundWorkRunner as its worker class, whatever the tag.
 */
public final class BatteryTaskSpec extends WorkerTaskSpec {
    public final Class workerClass = BatteryBackgroundWorkRunner.class;

    public BatteryTaskSpec(TaskerPluginConfig<Unit> repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
