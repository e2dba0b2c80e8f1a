package unnamed;

import java.util.UUID;

public final class CancelWorkTask extends BaseWorkTask {
    public final WorkContinuationImpl manager;
    public final UUID workId;

    public CancelWorkTask(WorkContinuationImpl manager, UUID workId) {
        this.manager = manager;
        this.workId = workId;
    }

    @Override
    public final void execute() {
        WorkContinuationImpl workManagerImpl = this.manager;
        ClientConfig workDatabase = workManagerImpl.database;
        workDatabase.beginTransaction();
        try {
            BaseWorkTask.cancelWorkSpecs(workManagerImpl, this.workId.toString());
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        WorkSchedulers.scheduleWork(workManagerImpl.configuration, workManagerImpl.database, workManagerImpl.schedulers);
    }
}
