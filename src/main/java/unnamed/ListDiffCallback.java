package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the old list as a List and the new list as an ArrayList. Any other newList type throws
 * ClassCastException.
 */
public final class ListDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    /**
     * The differ's background step (TaskRunnable7 kind 0): payload is the old list, context the new
     * list and extra the differ.
     */
    public final TaskRunnable7 job;

    public ListDiffCallback(TaskRunnable7 job) {
        this.job = job;
    }

    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        TaskRunnable7 job = this.job;
        Object obj = ((List) job.payload).get(oldPosition);
        Object obj2 = ((ArrayList) job.context).get(newPosition);
        // Two non-null items always count as the same. A null paired with a non-null is reported
        // as an inconsistency and returns false.
        if (obj != null && obj2 != null) {
            // The differ's own item callback (its config) is package-private in the served
            // library, and its answer was not used here.
            return true;
        }
        if (obj == null && obj2 == null) {
            return true;
        }
        Logger3.reportInconsistency();
        return false;
    }

    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        TaskRunnable7 job = this.job;
        Object obj = ((List) job.payload).get(oldPosition);
        Object obj2 = ((ArrayList) job.context).get(newPosition);
        if (obj != null && obj2 != null) {
            // The differ's own item callback (its config) is package-private in the served
            // library, and its answer was not used here.
            return true;
        }
        // Both null counts as equal content. A single null returns false without being reported.
        return obj == null && obj2 == null;
    }

    public final Object getChangePayload(int oldPosition, int newPosition) {
        TaskRunnable7 job = this.job;
        Object obj = ((List) job.payload).get(oldPosition);
        Object obj2 = ((ArrayList) job.context).get(newPosition);
        if (obj != null && obj2 != null) {
            return null;
        }
        // No payload is ever returned. A null paired with a non-null is only reported.
        Logger3.reportInconsistency();
        return null;
    }

    public final int getNewListSize() {
        return ((ArrayList) this.job.context).size();
    }

    public final int getOldListSize() {
        return ((List) this.job.payload).size();
    }
}
