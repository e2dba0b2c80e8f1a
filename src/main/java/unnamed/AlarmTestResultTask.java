package unnamed;

// Shows the smart alarm screen the result of its alarm sound test (kind 0 not working, kind 1 working); nothing creates the test (DeferredActionTask kind 25) and the result's texts are not in the checkout, so it does nothing.
public final class AlarmTestResultTask implements Runnable {
    public final DeferredActionTask task;
    public final int kind;

    public AlarmTestResultTask(DeferredActionTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
