/*
 * Hands eligible work to a list of LogSink schedulers: inside one database transaction it reads
 * eligible work and stamps it with the current time, then outside the transaction it gives active
 * sinks the limited batch and inactive sinks the full eligible list.
 */
package unnamed;

import android.os.Build;

import androidx.work.Clock;
import androidx.work.SystemClock;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkSchedulers {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        WorkManagerInstance.createTag("Schedulers");
    }

    /**
     * Stamps every item with a single currentTimeMillis value through markScheduled; an empty list
     * does nothing. The clock is cast to SystemClock, so a null clock throws NullPointerException
     * and another Clock type throws ClassCastException, yet the time comes from
     * System.currentTimeMillis.
     */
    public static void updateLastEnqueueTime(WorkDao workDao, Clock clock, ArrayList arrayList) {
        if (arrayList.size() > 0) {
            ((SystemClock) clock).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            for (TaskItem taskItem : (ArrayList<TaskItem>) arrayList) {
                workDao.markScheduled(currentTimeMillis, taskItem.id);
            }
        }
    }

    public static void scheduleWork(androidx.work.Configuration configuration, WorkDatabase workDatabase, List<LogSink> schedulers) {
        if (schedulers != null && schedulers.size() != 0) {
            WorkSpecDao workStore = workDatabase.workSpecDao();
            // endTransaction in finally commits only if setTransactionSuccessful was reached; an
            // exception from any query rolls back the stamps.
            workDatabase.beginTransaction();
            ArrayList eligibleWork;
            ArrayList allEligibleWork;
            try {
                ArrayList api24Work;
                if (Build.VERSION.SDK_INT >= 24) {
                    api24Work = ((WorkDao) workStore).getEligibleWorkApi24();
                    updateLastEnqueueTime((WorkDao) workStore, configuration.getClock(), api24Work);
                } else {
                    api24Work = null;
                }
                eligibleWork = ((WorkDao) workStore).getEligibleWork(configuration.getMaxSchedulerLimit());
                updateLastEnqueueTime((WorkDao) workStore, configuration.getClock(), eligibleWork);
                // Example: with a limit of 20 returning 20 items and 3 API 24 items, active sinks
                // receive 23.
                if (api24Work != null) {
                    eligibleWork.addAll(api24Work);
                }
                allEligibleWork = ((WorkDao) workStore).getAllEligibleWork();
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            if (eligibleWork.size() > 0) {
                TaskItem[] taskItemArr = (TaskItem[]) eligibleWork.toArray(new TaskItem[eligibleWork.size()]);
                for (LogSink sink : schedulers) {
                    if (sink.isActive()) {
                        sink.addFilters(taskItemArr);
                    }
                }
            }
            if (allEligibleWork.size() > 0) {
                TaskItem[] taskItemArr2 = (TaskItem[]) allEligibleWork.toArray(new TaskItem[allEligibleWork.size()]);
                for (LogSink sink2 : schedulers) {
                    if (!sink2.isActive()) {
                        sink2.addFilters(taskItemArr2);
                    }
                }
            }
        }
    }
}
