/*
 * Lets the user drag rows of a RecyclerView to reorder them. Each move swaps two entries in the
 * adapter's morningConfig.items list and tells the adapter about it. Swiping is turned off, so
 * onSwiped is never reached.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.miband1.ui.settings.ZeppOSMenuActivity;

import java.util.Collections;

public final class MenuItemMoveCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
    public final MenuAdapterHolder host;

    public MenuItemMoveCallback(MenuAdapterHolder holder) {
        // The drag flags are 3 (ItemTouchHelper UP | DOWN) and the swipe flags are 0.
        super(3, 0);
        this.host = holder;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        MenuAdapterHolder menuAdapterHolder = this.host;
        MorningElementAdapter2 adapter = ((ZeppOSMenuActivity) menuAdapterHolder.owner.activity).adapter;
        int fromPos = source.getAdapterPosition();
        int toPos = target.getAdapterPosition();
        // The backing list is swapped before notifyItemMoved so the data and the shown order stay
        // in step. Returning true tells ItemTouchHelper the move was applied.
        Collections.swap(adapter.morningConfig.items, fromPos, toPos);
        adapter.notifyItemMoved(fromPos, toPos);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
