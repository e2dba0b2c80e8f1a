/*
 * Passes the plugin config and tag to WorkerTaskSpec unchanged; the worker class is a final field
 * set per instance, so getWorkerClass returns the same class every call.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.mc.miband1.ui.assistant.tasker.ValueStressBackgroundWorkRunner;

import kotlin.Unit;

/**
 * Always reports ValueStressBackgroundWorkRunner as its worker class, whatever the tag.
 */
public final class StressTaskSpec extends WorkerTaskSpec {
    public final Class workerClass = ValueStressBackgroundWorkRunner.class;

    public StressTaskSpec(TaskerPluginConfig<Unit> repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
