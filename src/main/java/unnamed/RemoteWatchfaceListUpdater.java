package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Watchface;

import java.util.ArrayList;

/**
 * Shows the latest watch faces that FragmentListLoader read from the watch face site in their list
 * of the watch faces page; a tap on one goes to the page's callback. Runs on the UI thread, and
 * does nothing once the page has left its screen.
 */
public final class RemoteWatchfaceListUpdater implements Runnable {
    public final FragmentListLoader loader;
    public final ArrayList<Watchface> list;
    public final RecyclerView recyclerView;
    public final WatchfaceUploadCallback callback;

    public RemoteWatchfaceListUpdater(FragmentListLoader loader, ArrayList<Watchface> list, RecyclerView recyclerView, WatchfaceUploadCallback callback) {
        this.loader = loader;
        this.list = list;
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.loader.fragment.getContext();
        if (context == null) {
            return;
        }
        this.recyclerView.setAdapter(new WatchfaceListAdapter(context, this.list, R.layout.watchface_item, false, false, this.callback));
    }
}
