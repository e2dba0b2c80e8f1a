/*
 * Runs a wrapped task; priority 0 first sets the running thread's priority to 10, and any other
 * value runs the task unchanged.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final int priority;
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.priority = priority;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.priority;
        Runnable runnable = this.runnable;
        switch (i) {
            case 0:
                // The new priority stays on the thread after the task returns, because it is not
                // restored here.
                android.os.Process.setThreadPriority(10);
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
