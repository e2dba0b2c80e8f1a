package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the old list as a List and the new list as an ArrayList. Any other newList type throws
 * ClassCastException.
 */
public final class ListDiffCallback extends DiffCallback {
    public final ListDiffJob job;

    public ListDiffCallback(ListDiffJob job) {
        this.job = job;
    }

    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        ListDiffJob job = this.job;
        Object obj = ((List) job.oldList).get(oldPosition);
        Object obj2 = ((ArrayList) job.newList).get(newPosition);
        // Two non-null items always count as the same. A null paired with a non-null is reported
        // as an inconsistency and returns false.
        if (obj != null && obj2 != null) {
            ((androidx.recyclerview.widget.AsyncListDiffer) job.config).b.b.a(obj, obj2);
            return true;
        }
        if (obj == null && obj2 == null) {
            return true;
        }
        Logger3.reportInconsistency();
        return false;
    }

    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        ListDiffJob job = this.job;
        Object obj = ((List) job.oldList).get(oldPosition);
        Object obj2 = ((ArrayList) job.newList).get(newPosition);
        if (obj != null && obj2 != null) {
            ((androidx.recyclerview.widget.AsyncListDiffer) job.config).b.b.b(obj, obj2);
            return true;
        }
        // Both null counts as equal content. A single null returns false without being reported.
        return obj == null && obj2 == null;
    }

    public final void getChangePayload(int oldPosition, int newPosition) {
        ListDiffJob job = this.job;
        Object obj = ((List) job.oldList).get(oldPosition);
        Object obj2 = ((ArrayList) job.newList).get(newPosition);
        if (obj != null && obj2 != null) {
            ((androidx.recyclerview.widget.AsyncListDiffer) job.config).b.b.getClass();
            return;
        }
        // No payload is ever returned. A null paired with a non-null is only reported.
        Logger3.reportInconsistency();
    }

    public final int getNewListSize() {
        return ((ArrayList) this.job.newList).size();
    }

    public final int getOldListSize() {
        return ((List) this.job.oldList).size();
    }
}
