/*
 * Routes every range-specific change event from a RecyclerView adapter to onChanged. Those
 * overrides are final, so a subclass can only react to a change as a whole.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ObserverAdapter extends RecyclerView.AdapterDataObserver {

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        onChanged();
    }

    @Override
    public abstract void onChanged();
}
