/*
 * Passes a click on a watchface list row to the adapter's callback, together with code 0 and the
 * Watchface at the row's current adapter position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.miband1.model.Watchface;

public final class WatchfaceClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder viewHolder;
    public final WatchfaceListAdapter adapter;

    public WatchfaceClickListener(WatchfaceListAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        WatchfaceListAdapter adapter = this.adapter;
        // The position is read at click time, so rows that have moved are resolved correctly. If
        // anything throws, for example a position of -1 for a row no longer bound, the click is
        // dropped without notice.
        try {
            int position = this.viewHolder.getAdapterPosition();
            PairAction listener = adapter.callback;
            // If no callback is set, the click does nothing.
            if (listener != null) {
                listener.accept(0, (Watchface)adapter.items.get(position));
            }
        }
        catch (Exception e) {
        }
    }
}
