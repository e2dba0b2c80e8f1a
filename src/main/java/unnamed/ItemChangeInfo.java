package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One pending change of a list item (TaskRunnable12 kind 17): the old and the new holder and the
 * position the change moves from and to.
 */
public final class ItemChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
