/*
 * Handles a row click by reading the VersionEntry at the holder's current position from the
 * adapter's games list. That entry goes to the adapter's listener with code 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final GameRowAdapter adapter;

    public AdapterClickListener(GameRowAdapter adapter, RecyclerView.ViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        GameRowAdapter host = this.adapter;
        try {
            // The position is read at click time, so a row whose position has changed still maps
            // to its current entry. Any exception from the lookup or the listener is dropped.
            int position = this.holder.getAdapterPosition();
            if (host.listener != null) {
                host.listener.accept(0, (VersionEntry) host.games.get(position));
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
