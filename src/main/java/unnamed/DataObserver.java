/*
 * Adapter data observer that forwards change and invalidation events to one of several host types,
 * chosen by mode at construction. target is cast on every event, so mode and target type must
 * agree.
 */
package unnamed;

import android.database.DataSetObserver;

import com.mc.miband1.ui.helper.AdapterLinearLayout;
import com.mc.miband1.ui.helper.AdapterVerticalLinearLayout;

public final class DataObserver extends DataSetObserver {
    public final int mode;
    public final Object target;

    public DataObserver(Object obj, int i) {
        super();
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        // Mode 0 marks the ContentChangeListener's data valid before notifying it. Modes 1 and 2
        // make the horizontal or vertical adapter layout refresh. Modes 3 and 4 tell their host,
        // and any other mode behaves like 4.
        switch (this.mode) {
            case 0: {
                ((ContentChangeListener) this.target).mDataValid = true;
                ((ContentChangeListener) this.target).notifyDataSetChanged();
                return;
            }
            case 1: {
                super.onChanged();
                AdapterLinearLayout adapterLinearLayout = (AdapterLinearLayout) this.target;
                adapterLinearLayout.refreshLayout();
                return;
            }
            case 2: {
                super.onChanged();
                AdapterVerticalLinearLayout adapterLinearLayout = (AdapterVerticalLinearLayout) this.target;
                adapterLinearLayout.refreshLayout();
                return;
            }
            case 3: {
                ListHost adapterLinearLayout = (ListHost) this.target;
                adapterLinearLayout.onDataChanged();
                return;
            }
            case 4: {
                ((CustomViewPagerHost) this.target).onDataChanged();
                return;
            }
        }
        ((CustomViewPagerHost) this.target).onDataChanged();
    }

    @Override
    public void onInvalidated() {
        // Only modes 0 and 4 handle invalidation. Mode 0 clears the valid flag and notifies, and
        // mode 4 treats invalidation as a change. Every other mode falls through to the base
        // method, which does nothing.
        switch (this.mode) {
            case 0: {
                ((ContentChangeListener) this.target).mDataValid = false;
                ((ContentChangeListener) this.target).notifyDataSetInvalidated();
                return;
            }
            case 4: {
                ((CustomViewPagerHost) this.target).onDataChanged();
                return;
            }
        }
        super.onInvalidated();
    }
}
