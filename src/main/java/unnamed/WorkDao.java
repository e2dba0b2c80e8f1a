package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The work-spec queries as the copied WorkManager tasks (WorkSchedulers, PruneWorkRunnable,
 * DeleteWorkTask) call them on a work database's spec DAO. Nothing in the checkout implements
 * it: the served WorkDatabase hands out its own DAO, and no job creates those tasks.
 */
public interface WorkDao {
    /** Work that may run now on API 24+ (content-URI triggers), not yet scheduled. */
    ArrayList getEligibleWorkApi24();

    /** At most limit pieces of enqueued work not yet scheduled. */
    ArrayList getEligibleWork(int limit);

    /** Every piece of enqueued work not yet scheduled. */
    ArrayList getAllEligibleWork();

    /** Records when the work with this id was handed to the schedulers. */
    void markScheduled(long scheduleTime, String id);

    List getAllWorkSpecIds();

    /** Ids of the unfinished work enqueued under this unique name. */
    List getUnfinishedWorkIds(String name);
}
