package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mc.miband1.ui.watchfaces.WatchfacesActivity;

/**
 * In the two-column watchface grid a watchface (view type 0) takes one column; the header, the
 * loading row and the empty row take the whole width.
 */
public final class WatchfacesSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final WatchfacesActivity activity;
    public final GridLayoutManager layoutManager;

    public WatchfacesSpanLookup(WatchfacesActivity activity, GridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        return activity.adapter.getItemViewType(position) == 0 ? 1 : layoutManager.getSpanCount();
    }
}
