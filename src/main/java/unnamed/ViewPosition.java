package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A prefetch job for a list: the list it belongs to, whether it is due now, and the two ranks that
 * order it among the others (MultiComparator kind 8: higher primaryRank first, then lower
 * secondaryRank).
 */
public final class ViewPosition {
    public RecyclerView recycler;
    public boolean flag;
    public int primaryRank;
    public int secondaryRank;
}
