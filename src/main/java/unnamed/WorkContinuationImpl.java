/*
 * Holds a batch of work requests with an optional list of parent continuations and enqueues it
 * through a WorkManagerImpl. The constructor fills e with the ids of its own requests and f with
 * every parent's f followed by those ids, so f covers the whole ancestor chain. b walks parents
 * depth first to find an id that appears again along the path, and c collects the direct parents'
 * ids that b checks against. a submits an EnqueueTask to the task executor and keeps its operation
 * in i.
 */
package unnamed;

import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class WorkContinuationImpl extends WorkChain {
    static {
        WorkManagerInstance.createTag("WorkContinuationImpl");
    }

    public final WorkManagerImpl a;
    public final String b;
    public final ExistingWorkPolicy c;
    public final List d;
    public final List g;
    public final ArrayList e;
    public final ArrayList f;

    /** The {@link PendingOperation} tied to the enqueueing of this {@link WorkContinuationImpl}. */
    public PendingOperation i;
    public boolean h;

    public WorkContinuationImpl(
            WorkManagerImpl workManager,
            List<? extends WorkRequestBase> work) {
        this(workManager, null, ExistingWorkPolicy.KEEP, work, null);
    }

    public WorkContinuationImpl(
            WorkManagerImpl workManagerImpl,
            String name,
            ExistingWorkPolicy existingWorkPolicy,
            List<? extends WorkRequestBase> work) {
        this(workManagerImpl, name, existingWorkPolicy, work, null);
    }

    /**
     * Ids are stored as strings from each request's id.
     */
    public WorkContinuationImpl(WorkManagerImpl workManagerImpl,
                                String str,
                                ExistingWorkPolicy existingWorkPolicy,
                                List<? extends WorkRequestBase> list,
                                List<WorkContinuationImpl> list2) {
        super();
        this.a = workManagerImpl;
        this.b = str;
        this.c = existingWorkPolicy;
        this.d = list;
        this.g = list2;
        this.e = new ArrayList(list.size());
        this.f = new ArrayList();
        // Parent ids come before this continuation's own ids, so a parent with id p1 and a child
        // with c1 give the child f = [p1, c1].
        if (list2 != null) {
            for (WorkContinuationImpl parent : list2) {
                this.f.addAll(parent.f);
            }
        }

        for (int i = 0; i < list.size(); i++) {
            // With REPLACE, any request whose nextScheduleTimeOverride is not Long.MAX_VALUE makes
            // Preconditions2.fail run with the message.
            if (existingWorkPolicy == ExistingWorkPolicy.REPLACE && list.get(i).workSpec.nextScheduleTimeOverride != Long.MAX_VALUE) {
                Preconditions2.fail("Next Schedule Time Override must be used with ExistingPeriodicWorkPolicyUPDATE (preferably) or KEEP");
                throw null;
            }
            String id = list.get(i).id.toString();
            e.add(id);
            f.add(id);
        }
    }

    /**
     * Adds this continuation's ids to seen, returns true if any id in seen is also an id of a
     * direct parent, and otherwise recurses into each parent with the same set. Its own ids are
     * removed before returning false, so sibling branches do not see them; for example, a
     * continuation with id x whose parent also holds x returns true at once.
     */
    public static boolean b(WorkContinuationImpl work, HashSet seen) {
        seen.addAll(work.e);
        HashSet prerequisiteIds = c(work);
        Iterator iterator = seen.iterator();
        do {
            if (!iterator.hasNext()) {
                List<WorkContinuationImpl> contList = work.g;
                if (contList != null && !contList.isEmpty()) {
                    Iterator<WorkContinuationImpl> it = contList.iterator();
                    while (it.hasNext()) {
                        if (b(it.next(), seen)) {
                            return true;
                        }
                    }
                }
                seen.removeAll(work.e);
                return false;
            }
        } while (!prerequisiteIds.contains((String) iterator.next()));
        return true;
    }

    /**
     * Union of the direct parents' own ids only; grandparents are not included and no parents
     * gives an empty set.
     */
    public static HashSet c(WorkContinuationImpl work) {
        HashSet set = new HashSet();
        List<WorkContinuationImpl> list = work.g;
        if (list != null && !list.isEmpty()) {
            Iterator<WorkContinuationImpl> it = list.iterator();
            while (it.hasNext()) {
                set.addAll(it.next().e);
            }
        }
        return set;
    }

    /**
     * While h is false each call builds an EnqueueTask, submits it to the task thread and stores
     * its operation in i; when h is true nothing is submitted and the stored i is returned.
     */
    public final PendingOperation a() {
        if (!h) {
            EnqueueTask runnable = new EnqueueTask(this);
            a.getWorkTaskExecutor().executeOnTaskThread(runnable);
            this.i = runnable.operation;
        } else {
            WorkManagerInstance.getInstance();
            TextUtils.join(", ", e);
        }
        return i;
    }
}
