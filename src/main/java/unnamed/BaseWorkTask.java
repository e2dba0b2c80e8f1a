package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayDeque;

/**
 * A work-cancelling task (CancelWorkTask): run executes it. cancelWorkSpecs marks a work item and
 * every item that depends on it cancelled, unless already finished, then stops the item and takes
 * it off every scheduler; the caller holds the database transaction.
 */
public abstract class BaseWorkTask implements Runnable {

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }

    public static void cancelWorkSpecs(WorkManagerImpl workManagerImpl, String workSpecId) {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        ArrayDeque<String> ids = new ArrayDeque<>();
        ids.add(workSpecId);
        while (!ids.isEmpty()) {
            String id = ids.remove();
            WorkInfo.State state = workSpecDao.getState(id);
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setCancelledState(id);
            }
            ids.addAll(dependencyDao.getDependentWorkIds(id));
        }
        workManagerImpl.getProcessor().stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
        for (Scheduler scheduler : workManagerImpl.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }
}
