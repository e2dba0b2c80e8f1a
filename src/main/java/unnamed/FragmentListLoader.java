/*
 * Runnable that loads the watchface list and hands it to the UI thread for display. Action 0 uses
 * the local fallback source; any other value loads the remote list, and a failure there is printed
 * and ends the run without any UI update. The result is posted as a WatchfaceListUpdater that
 * carries the recycler view and the adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.miband1.model.Watchface;

import java.util.ArrayList;

public final class FragmentListLoader implements Runnable {
    public final WatchfacesFragment fragment;
    public final WatchfaceUploadCallback adapter;
    public final RecyclerView recyclerView;
    public final int action;

    public FragmentListLoader(WatchfacesFragment fragment, RecyclerView recyclerView, WatchfaceUploadCallback adapter, int action) {
        this.action = action;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ArrayList<Watchface> list;

        switch (action) {
            case 0:
                list = WatchfaceHelper.fetchWatchfacesFallback(fragment.getContext());
                // getActivity is null once the fragment is detached, so the update is dropped
                // rather than posted.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(
                            new WatchfaceListUpdater(this, list, recyclerView, adapter));
                }
                break;
            default:
                try {
                    list = WatchfaceHelper.loadRemoteWatchfaces(fragment.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(
                            new WatchfaceListUpdater(this, list, recyclerView, adapter));
                }
        }
    }
}
