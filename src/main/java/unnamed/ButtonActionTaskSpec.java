package unnamed;

import com.mc.miband1.ui.assistant.tasker.ButtonActionBackgroundWorkRunner;

/**
 * Always reports ButtonActionBackgroundWorkRunner as its worker class, whatever the tag.
 */
public final class ButtonActionTaskSpec extends WorkerTaskSpec {
    public final Class workerClass = ButtonActionBackgroundWorkRunner.class;

    public ButtonActionTaskSpec(WorkRepository repository, String tag) {
        super(repository, tag);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
