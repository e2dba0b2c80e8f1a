/*
 * Cancels each unfinished work item that the work-spec DAO returns for one id, all inside a single
 * database transaction. If requested, it then hands the configuration, database and scheduler list
 * to WorkSchedulers to schedule work again.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;

public final class DeleteWorkTask extends WorkCancelTask {

    public final WorkContinuationImpl manager;
    public final boolean reschedule;
    public final String workId;

    public DeleteWorkTask(WorkContinuationImpl manager, String workId, boolean withSchedulers) {
        super();
        this.manager = manager;
        this.workId = workId;
        this.reschedule = withSchedulers;
    }

    @Override
    public final void runInternal() {
        WorkContinuationImpl continuation = manager;
        WorkDatabase db = continuation.workDatabase;
        // The transaction makes every cancel in the loop commit together; if any cancel throws,
        // finally still ends the transaction and nothing is marked successful.
        db.beginTransaction();
        try {
            String workId = this.workId;

            Iterator iterator = ((WorkDao) db.workSpecDao()).getUnfinishedWorkIds(workId).iterator();
            while(iterator.hasNext()) {
                WorkCancelTask.cancel(continuation, (String) iterator.next());
            }

            // Without this call, endTransaction would roll back all the cancellations.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Scheduling runs only after the transaction has ended, so it sees the committed
        // cancellations.
        if (reschedule) {
            WorkSchedulers.scheduleWork(continuation.configuration, continuation.workDatabase, continuation.schedulers);
        }
    }
}
