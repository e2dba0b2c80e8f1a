/*
 * A WorkerTaskSpec whose constructor passes the Tasker plug-in config and tag unchanged to
 * WorkerTaskSpec, while getWorkerClass returns the workerClass field, which is set once when the
 * object is built.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.mc.miband1.ui.assistant.tasker.ValueSpo2BackgroundWorkRunner;

import kotlin.Unit;

/**
 * Always reports ValueSpo2BackgroundWorkRunner as its worker class, whatever the tag.
 */
public final class Spo2TaskSpec extends WorkerTaskSpec {
    public final Class workerClass = ValueSpo2BackgroundWorkRunner.class;

    public Spo2TaskSpec(TaskerPluginConfig<Unit> repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
