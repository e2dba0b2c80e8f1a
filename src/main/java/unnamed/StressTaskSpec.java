package unnamed;

import com.mc.miband1.ui.assistant.tasker.ValueStressBackgroundWorkRunner;

/**
 * Always reports ValueStressBackgroundWorkRunner as its worker class, whatever the tag.
 */
public final class StressTaskSpec extends WorkerTaskSpec {
    public final Class workerClass = ValueStressBackgroundWorkRunner.class;

    public StressTaskSpec(WorkRepository repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
