package unnamed;

import com.mc.miband1.ui.assistant.tasker.ValueSleepBackgroundWorkRunner;

public final class SleepWorkerBinding extends BaseWorkerBinding {
    public final Class workerClass = ValueSleepBackgroundWorkRunner.class;

    public SleepWorkerBinding(WorkerBindingContext context, String name) {
        super(context, name);
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }
}
