package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The state of a list's item animator that TaskRunnable12 kind 17 runs the pending change
 * animations from: the holders whose change animation is running, the change duration and the
 * batches of pending changes. Nothing creates that kind, so this only holds that state.
 */
public final class ItemChangeAnimator {
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();
    public final ArrayList<ArrayList<ItemChangeInfo>> changesList = new ArrayList<>();
    public long changeDuration;
}
