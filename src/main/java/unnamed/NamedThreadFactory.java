package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of one executor: each gets the factory's name and priority. Given a
 * Java priority (1 to 10) the threads run at it; given only a kind, they take the Android
 * background priority (kind 0 of a named factory) or stay at the normal one (the firmware
 * transfer's main and secondary workers, kinds 1 and 2).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int priority;
    public final boolean background;

    public NamedThreadFactory(int priority, String name) {
        this.name = name;
        this.priority = priority;
        this.background = false;
    }

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.priority = Thread.NORM_PRIORITY;
        this.background = kind == 0;
    }

    public NamedThreadFactory(int kind) {
        this.name = kind == 1 ? "BleFirmwareTransfer" : "BleFirmwareTransfer-" + kind;
        this.priority = Thread.NORM_PRIORITY;
        this.background = false;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        Runnable task = runnable;
        if (this.background) {
            task = new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    runnable.run();
                }
            };
        }
        Thread thread = new Thread(task, this.name);
        thread.setPriority(this.priority);
        return thread;
    }
}
