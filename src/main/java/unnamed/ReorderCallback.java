/*
 * Lets the user drag cards of ShortcutCardsActivity's list up and down, swapping entries of the
 * adapter's items list as the drag passes each card.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.miband1.ui.settings.ShortcutCardsActivity;

import java.util.Collections;

/** Drags a shortcut card of the list up or down, so that the cards are saved in that order. */
public final class ReorderCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
    public final ShortcutCardsActivity activity;

    public ReorderCallback(ShortcutCardsActivity activity) {
        // 3 is ItemTouchHelper.UP | DOWN as drag directions; 0 swipe directions turns swiping off,
        // so onSwiped has nothing to do.
        super(3, 0);
        this.activity = activity;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        MorningElementAdapter adapter = activity.adapter;
        int fromPos = source.getAdapterPosition();
        int toPos = target.getAdapterPosition();
        // The data changes before notifyItemMoved, so adapter and list agree; dragging card 3 past
        // card 2 swaps entries 3 and 2.
        Collections.swap(adapter.items, fromPos, toPos);
        adapter.notifyItemMoved(fromPos, toPos);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
