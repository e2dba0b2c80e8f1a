package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class PruneWorkRunnable extends WorkRunnableBase {
    public final f58 owner;

    public PruneWorkRunnable(f58 workManager) {
        this.owner = workManager;
    }

    // Cancels every stored work item in one transaction, then reschedules.
    @Override
    public final void run() {
        f58 workManager = this.owner;
        WorkDatabase workDatabase = workManager.workDatabase;
        workDatabase.beginTransaction();
        try {
            // Each stored id goes to cancelDependents; an exception here skips r() but still
            // reaches g() through finally.
            for (String id : (ArrayList<String>) ((WorkDao) workDatabase.workSpecDao()).getAllWorkSpecIds()) {
                WorkRunnableBase.cancelDependents(workManager, id);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Runs after g(), and only when the loop finished without throwing.
        WorkSchedulers.scheduleWork(workManager.configuration, workDatabase, workManager.workSpecIds);
    }
}
