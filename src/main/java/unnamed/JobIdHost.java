package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Hands out WorkManager job scheduler ids from the work database's preference table (NextJobIdCallable reads
 * its database); it holds the database it is given.
 */
public class JobIdHost {
    public final WorkDatabase workDatabase;

    public JobIdHost(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
