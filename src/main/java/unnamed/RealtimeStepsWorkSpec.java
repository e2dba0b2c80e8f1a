package unnamed;

import com.mc.miband1.ui.assistant.tasker.RealtimeStepsBackgroundWorkRunner;

public final class RealtimeStepsWorkSpec extends BaseWorkSpec {
    public final Class workerClass;

    public RealtimeStepsWorkSpec(WorkConfig workConfig, String tag) {
        super(workConfig, tag);
        this.workerClass = RealtimeStepsBackgroundWorkRunner.class;
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
