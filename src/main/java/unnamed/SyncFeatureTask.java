package unnamed;

// The follow-up sync step that DispatchTask kind 4 queues after the band's calendar answer (kind 0 feature B, kind 1 the device feature); nothing creates kind 4 and the steps are not in the checkout, so it does nothing.
public final class SyncFeatureTask implements Runnable {
    public final DispatchTask task;
    public final int kind;

    public SyncFeatureTask(DispatchTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
