package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the WorkManager database and scheduler used for progress reporting. Its log tag is created
 * once, when the class loads.
 */
public class WorkProgressUpdater implements ProgressReporter
{
    public static final int DEFAULT_ID = 0;
    public final WorkDatabase database;
    public final TaskScheduler taskExecutor;
    
    static {
        WorkManagerInstance.createTag("WorkProgressUpdater");
    }
    
    public WorkProgressUpdater(final WorkDatabase database, final TaskScheduler taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}
