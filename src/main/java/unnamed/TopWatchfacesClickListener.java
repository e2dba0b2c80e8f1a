/*
 * Opens the full list of top watchfaces when clicked. It takes the list from the WatchfaceAdapter
 * on the fragment's recyclerTopWatchfaces view and starts WatchfacesList11Activity with it for a
 * result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;

public final class TopWatchfacesClickListener implements View.OnClickListener {
    public final WatchfacesFragment fragment;

    public TopWatchfacesClickListener(WatchfacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        WatchfacesFragment f = fragment;

        RecyclerView recyclerTopWatchfaces = (RecyclerView) f.getView().findViewById(R.id.recyclerTopWatchfaces);
        if (recyclerTopWatchfaces == null) {
            return;
        }

        RecyclerView.Adapter adapter = recyclerTopWatchfaces.getAdapter();

        // A missing adapter also returns here, since instanceof is false for null.
        if (!(adapter instanceof WatchfaceAdapter)) {
            return;
        }

        WatchfaceAdapter topAdapter = (WatchfaceAdapter) adapter;

        Intent intent = AppUtils2.createIntent(f.getContext(), WatchfacesList11Activity.class);
        intent.putExtra("type", 1);

        intent.putParcelableArrayListExtra("data", topAdapter.watchfaces);
        // The fragment receives the result in onActivityResult under request code 10075.
        f.startActivityForResult(intent, 10075);

    }
}
