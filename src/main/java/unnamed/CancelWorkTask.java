/*
 * Cancels the work with one id: the cancellation runs inside a single WorkDatabase transaction,
 * and the schedulers are asked to schedule from the database only after that transaction has
 * ended.
 */
package unnamed;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.UUID;

public final class CancelWorkTask extends BaseWorkTask {
    public final WorkManagerImpl manager;
    public final UUID workId;

    public CancelWorkTask(WorkManagerImpl manager, UUID workId) {
        this.manager = manager;
        this.workId = workId;
    }

    @Override
    public final void execute() {
        WorkManagerImpl workManagerImpl = this.manager;
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        workDatabase.beginTransaction();
        // setTransactionSuccessful is reached only if cancelWorkSpecs returns normally, so an
        // exception rolls back its changes.
        try {
            BaseWorkTask.cancelWorkSpecs(workManagerImpl, this.workId.toString());
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        Schedulers.schedule(workManagerImpl.getConfiguration(), workManagerImpl.getWorkDatabase(), workManagerImpl.getSchedulers());
    }
}
