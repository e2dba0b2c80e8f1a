package unnamed;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

public final class PruneWorkRunnable extends BaseWorkTask {
    public final WorkManagerImpl owner;

    public PruneWorkRunnable(WorkManagerImpl workManager) {
        this.owner = workManager;
    }

    // Cancels every stored work item in one transaction, then reschedules.
    @Override
    public final void execute() {
        WorkManagerImpl workManager = this.owner;
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        workDatabase.beginTransaction();
        try {
            // Each stored id goes to cancelWorkSpecs; an exception here skips
            // setTransactionSuccessful but still ends the transaction through finally.
            for (String id : workDatabase.workSpecDao().getAllWorkSpecIds()) {
                BaseWorkTask.cancelWorkSpecs(workManager, id);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Runs after endTransaction, and only when the loop finished without throwing.
        Schedulers.schedule(workManager.getConfiguration(), workDatabase, workManager.getSchedulers());
    }
}
