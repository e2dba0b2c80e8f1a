/*
 * Binds a Tasker plugin configuration and tag, passed to the base spec, to
 * RealtimeStepsBackgroundWorkRunner, which getWorkerClass reports as the worker to run.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.mc.miband1.ui.assistant.tasker.RealtimeStepsBackgroundWorkRunner;

import kotlin.Unit;

public final class RealtimeStepsWorkSpec extends WorkerTaskSpec {
    public final Class workerClass;

    public RealtimeStepsWorkSpec(TaskerPluginConfig<Unit> workConfig, String tag) {
        super(workConfig, tag);
        this.workerClass = RealtimeStepsBackgroundWorkRunner.class;
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
