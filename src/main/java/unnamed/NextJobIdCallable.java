/*
 * Hands out a job id read from the next_job_scheduler_id preference in the work database and
 * stores the id that follows it. The count restarts from zero when the stored value falls outside
 * 0 to maxId.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final JobIdHost owner;
    public final int maxId;

    public NextJobIdCallable(JobIdHost owner, int maxId) {
        this.owner = owner;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        WorkDatabase database = owner.workDatabase;
        Long longValue = database.preferenceDao().getLongValue("next_job_scheduler_id");
        // A missing preference counts as 0, so the first call returns 0 and stores 1.
        int nextId = longValue != null ? (int) longValue.longValue() : 0;
        // Stores the successor, wrapping from Integer.MAX_VALUE to 0 instead of overflowing to a
        // negative id.
        int i = nextId == Integer.MAX_VALUE ? 0 : nextId + 1;
        database.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(i)));
        // Out of range, for example a stored 1001 with maxId 1000, the call returns 0 and
        // overwrites the value just stored with 1, so the next call gets 1.
        if (nextId < 0 || nextId > maxId) {
            database.preferenceDao()
                    .insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(1L)));
            nextId = 0;
        }
        return nextId;
    }
}
