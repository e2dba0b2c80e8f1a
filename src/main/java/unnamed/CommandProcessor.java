/*
 * Runs one step of a queued command loop on an executor, in one of two modes. Mode 0 takes the
 * first queued intent as the current command and holds a wake lock, named from its action and
 * start id, while the dispatcher handles it. It then releases the lock and posts a mode-1
 * processor, whether dispatch succeeded or threw. Mode 1 removes the finished command from the
 * queue head, then either reports to the service that all work is done or dequeues the next
 * command. In this file the shared commands list is read and changed only while holding its
 * monitor.
 */
package unnamed;

import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public final class CommandProcessor implements Runnable {
    public final CommandService commandService;
    public final int mode;

    public CommandProcessor(CommandService commandService, int mode) {
        this.mode = mode;
        this.commandService = commandService;
    }

    private void processCommand() {
        synchronized (this.commandService.commands) {
            CommandService commandService = this.commandService;
            // Reads index 0 without removing it, so the command stays queued until the mode-1 step
            // removes it after dispatch; the queue head is therefore the command in progress. An
            // empty list makes get(0) throw.
            commandService.currentCommand = (Intent) commandService.commands.get(0);
        }
        Intent intent = this.commandService.currentCommand;
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // A missing start id defaults to 0, which then appears in the wake lock tag, e.g. "ACTION
        // (0)".
        final int startId = this.commandService.currentCommand.getIntExtra("KEY_START_ID", 0);
        WorkManagerInstance workManagerInstance0 = WorkManagerInstance.getInstance();
        int i = CommandService.TAG;
        Objects.toString(this.commandService.currentCommand);
        workManagerInstance0.getClass();
        PowerManager.WakeLock createWorkWakeLock = WakeLocks.createWorkWakeLock(this.commandService.context, action + " (" + startId + ")");
        try {
            WorkManagerInstance workManagerInstance = WorkManagerInstance.getInstance();
            createWorkWakeLock.toString();
            workManagerInstance.getClass();
            // The lock is acquired inside the try, so the success path and the catch path below
            // both release it and post the mode-1 step.
            createWorkWakeLock.acquire();
            CommandService commandService2 = this.commandService;
            commandService2.commandDispatcher.dispatchCommand(commandService2.currentCommand, startId, commandService2);
        } catch (Throwable th) {
            try {
                WorkManagerInstance workManagerInstance3 = WorkManagerInstance.getInstance();
                int i2 = CommandService.TAG;
                workManagerInstance3.getClass();
            } catch (Throwable th2) {
                WorkManagerInstance workManagerInstance5 = WorkManagerInstance.getInstance();
                int i3 = CommandService.TAG;
                createWorkWakeLock.toString();
                workManagerInstance5.getClass();
                createWorkWakeLock.release();
                ((ContextHolder) this.commandService.contextHolder).executor.execute(new CommandProcessor(this.commandService, 1));
                throw th2;
            }
            WorkManagerInstance workManagerInstance4 = WorkManagerInstance.getInstance();
            createWorkWakeLock.toString();
            workManagerInstance4.getClass();
            createWorkWakeLock.release();
            ((ContextHolder) this.commandService.contextHolder).executor.execute(new CommandProcessor(this.commandService, 1));
            return;
        }
        // The success path does the same cleanup, so the queue advances whether dispatch succeeded
        // or not.
        WorkManagerInstance workManagerInstance2 = WorkManagerInstance.getInstance();
        createWorkWakeLock.toString();
        workManagerInstance2.getClass();
        createWorkWakeLock.release();
        ((ContextHolder) this.commandService.contextHolder).executor.execute(new CommandProcessor(this.commandService, 1));
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                processCommand();
                return;
            default:
                CommandService commandService = this.commandService;
                int i = CommandService.TAG;
                WorkManagerInstance.getInstance().getClass();
                CommandService.stopIfIdle();
                synchronized (commandService.commands) {
                    if (commandService.currentCommand != null) {
                        WorkManagerInstance workManagerInstance = WorkManagerInstance.getInstance();
                        String.valueOf(commandService.currentCommand);
                        workManagerInstance.getClass();
                        // The removed head must equal the command that was dispatched; any other
                        // entry means the queue order changed, and the step fails with
                        // IllegalStateException.
                        if (!((Intent) commandService.commands.remove(0)).equals(commandService.currentCommand)) {
                            throw new IllegalStateException("Dequeue-d command is not the first.");
                        }
                        commandService.currentCommand = null;
                    }
                    SerialExecutor pendingTasks = ((ContextHolder) commandService.contextHolder).pendingTasks;
                    // Completion is reported only when the dispatcher is idle, the queue is empty
                    // and the serial executor has nothing pending. If commands remain, the next
                    // one is dequeued. If only the dispatcher or the executor is busy, this step
                    // does nothing further.
                    if (!commandService.commandDispatcher.isBusy() && commandService.commands.isEmpty() && !pendingTasks.hasPending()) {
                        WorkManagerInstance.getInstance().getClass();
                        SystemAlarmService systemAlarmService = commandService.service;
                        // The service reference may be null, in which case completion is not
                        // reported.
                        if (systemAlarmService != null) {
                            systemAlarmService.onAllCommandsCompleted();
                        }
                    } else if (!commandService.commands.isEmpty()) {
                        commandService.dequeueNext();
                    }
                }
                return;
        }
    }
}
