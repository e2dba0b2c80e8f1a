package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Runs a task of BLEManager on one of its executors for the connection session it was queued
 * in: the session is marked on the running thread (BLEManager.threadSession) while the task
 * runs, so that the writes it makes are dropped once that session has ended. Kind 1 is the only
 * one BLEManager queues; it passes no extra value.
 */
public final class SessionGuardRunnable implements Runnable {
    public final BLEManager manager;
    public final long sessionId;
    public final Object extra;
    public final Runnable task;
    public final int kind;

    public SessionGuardRunnable(BLEManager manager, long sessionId, Object extra, Runnable task, int kind) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.extra = extra;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.threadSession.set(Long.valueOf(sessionId));
        try {
            task.run();
        } finally {
            manager.clearThreadSession();
        }
    }
}
