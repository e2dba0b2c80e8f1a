package unnamed;

import android.database.DataSetObserver;

/**
 * Forwards adapter data-set events to its owner.
 */
public final class AdapterChangeObserver extends DataSetObserver {
    public final AdapterHost owner;

    public AdapterChangeObserver(AdapterHost adapterHost) {
        this.owner = adapterHost;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        this.owner.onDataSetChanged();
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        // Invalidation and change both call the same handler, so the owner cannot tell them apart.
        this.owner.onDataSetChanged();
    }
}
