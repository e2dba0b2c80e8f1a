package unnamed;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final SleepCardHolder holder;

    public DelayedTask(SleepCardHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Mode 0 reports event 2 (the card was tapped) to the holder's listener on the calling
        // thread. Every other mode starts a new thread running DeferredActionTask with type 18.
        switch (this.mode) {
            case 0:
                int i = SleepCardHolder.DEFAULT_TYPE;
                this.holder.listener.onIntEvent(2);
                return;
            default:
                new Thread(new DeferredActionTask(this, 18)).start();
                return;
        }
    }
}
