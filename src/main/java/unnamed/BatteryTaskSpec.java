package unnamed;

import com.mc.miband1.ui.assistant.tasker.BatteryBackgroundWorkRunner;

/**
 * Always reports BatteryBackgroundWorkRunner as its worker class, whatever the tag.
 */
public final class BatteryTaskSpec extends WorkerTaskSpec {
    public final Class workerClass = BatteryBackgroundWorkRunner.class;

    public BatteryTaskSpec(WorkRepository repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
