/*
 * Tasker plugin task spec that passes the config and tag to the base spec unchanged and fixes the
 * worker class.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;
import com.mc.miband1.ui.assistant.tasker.RealtimeHeartRateBackgroundWorkRunner;

import kotlin.Unit;

/**
 * Always reports RealtimeHeartRateBackgroundWorkRunner as its worker class, whatever the tag.
 */
public final class RealtimeHeartRateTaskSpec extends WorkerTaskSpec {
    /**
     * Assigned during construction; getWorkerClass only reads it back.
     */
    public final Class workerClass = RealtimeHeartRateBackgroundWorkRunner.class;

    public RealtimeHeartRateTaskSpec(TaskerPluginConfig<Unit> repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
