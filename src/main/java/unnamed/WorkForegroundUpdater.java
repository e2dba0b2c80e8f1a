/*
 * Holds a foreground processor, a task executor and the WorkSpec DAO, which is fetched from the
 * given WorkDatabase once at construction. A static block creates the "WMFgUpdater" tag when the
 * class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkForegroundUpdater implements ForegroundStateHandler {
    public final ProcessorContract foregroundProcessor;
    public final TaskScheduler taskExecutor;
    public final androidx.work.impl.model.WorkSpecDao workSpecDao;

    static {
        WorkManagerInstance.createTag("WMFgUpdater");
    }

    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ProcessorContract processor,
            TaskScheduler taskExecutor) {
        foregroundProcessor = processor;
        this.taskExecutor = taskExecutor;
        workSpecDao = workDatabase.workSpecDao();
    }
}
