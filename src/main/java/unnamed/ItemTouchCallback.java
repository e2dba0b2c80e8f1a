package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.miband1.ui.settings.BandContactSetupActivity;

import java.util.Collections;

/** Drags a row of the band's contact list up or down, so that the contacts are saved in that order. */
public final class ItemTouchCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
    public final BandContactSetupActivity activity;

    public ItemTouchCallback(BandContactSetupActivity activity) {
        super(3, 0);
        this.activity = activity;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        ContactsAdapter adapter = activity.contactsAdapter;
        int fromPos = source.getAdapterPosition();
        int toPos = target.getAdapterPosition();
        Collections.swap(adapter.contacts, fromPos, toPos);
        adapter.notifyItemMoved(fromPos, toPos);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
