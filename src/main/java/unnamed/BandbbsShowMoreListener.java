package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;

/**
 * The "show more" button of the Bandbbs watchfaces row: opens the full list (type 1) with the
 * items already shown in that row. While the row holds no WatchfaceAdapter the click does nothing.
 */
public final class BandbbsShowMoreListener implements View.OnClickListener {
    public final WatchfacesFragment fragment;

    public BandbbsShowMoreListener(WatchfacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View rootView = this.fragment.getView();
        if (rootView == null) {
            return;
        }
        RecyclerView recyclerBandbbsWatchfaces = rootView.findViewById(R.id.recyclerBandbbsWatchfaces);
        if (recyclerBandbbsWatchfaces == null || !(recyclerBandbbsWatchfaces.getAdapter() instanceof WatchfaceAdapter)) {
            return;
        }
        WatchfaceAdapter adapter = (WatchfaceAdapter) recyclerBandbbsWatchfaces.getAdapter();
        Intent intent = AppUtils2.createIntent(this.fragment.getContext(), WatchfacesList11Activity.class);
        intent.putExtra("type", 1);
        intent.putParcelableArrayListExtra("data", adapter.watchfaces);
        this.fragment.startActivity(intent);
    }
}
