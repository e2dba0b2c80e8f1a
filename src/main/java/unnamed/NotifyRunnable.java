package unnamed;

import kotlin.Unit;

public final class NotifyRunnable implements Runnable {
    public final Presenter target;
    public final Completion callback;

    public NotifyRunnable(Presenter presenter, Completion completion) {
        this.target = presenter;
        this.callback = completion;
    }

    @Override
    public final void run() {
        Completion completion = this.callback;
        Unit unit = Unit.INSTANCE;
        this.target.onFinished(completion, unit);
    }
}
