/*
 * Forwards both change and invalidation notifications from an adapter's data set to the owning
 * host's onDataChanged, so the host reacts the same way to either.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterChangeObserver extends DataSetObserver {
    public final CustomViewPagerHost owner;

    public AdapterChangeObserver(CustomViewPagerHost adapterHost) {
        this.owner = adapterHost;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        this.owner.onDataChanged();
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.owner.onDataChanged();
    }
}
