package unnamed;

import com.mc.miband1.ui.assistant.tasker.ValueSpo2BackgroundWorkRunner;

/**
 * Always reports ValueSpo2BackgroundWorkRunner as its worker class, whatever the tag.
 */
public final class Spo2TaskSpec extends WorkerTaskSpec {
    public final Class workerClass = ValueSpo2BackgroundWorkRunner.class;

    public Spo2TaskSpec(WorkRepository repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
