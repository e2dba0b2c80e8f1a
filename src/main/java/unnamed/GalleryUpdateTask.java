/*
 * Runnable that acts on a watchface gallery activity: mode 0 shows a long "failed" toast, and any
 * other mode replaces the adapter's items with the activity's pictures and refreshes the list.
 */
package unnamed;

import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.builder.BuildWatchfaceGalleryActivity;

import java.util.ArrayList;

public final class GalleryUpdateTask implements Runnable {
    /**
     * Selects the branch in run: 0 means failure, any other value means refresh.
     */
    public final int type;
    public final CallbackDispatcher owner;

    public GalleryUpdateTask(CallbackDispatcher owner, int flag) {
        this.type = flag;
        this.owner = owner;
    }

    @Override
    public void run() {
        int mode = type;
        CallbackDispatcher holder = owner;

        if (mode == 0) {
            // show failure
            BuildWatchfaceGalleryActivity activity = (BuildWatchfaceGalleryActivity) holder.target;
            Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
        } else {
            // replace gallery items
            BuildWatchfaceGalleryActivity activity = (BuildWatchfaceGalleryActivity) holder.target;
            WatchfaceBuilderAdapter adapter = activity.adapter;
            ArrayList data = activity.pictures;
            ArrayList items = adapter.items;
            // Clearing before addAll leaves the adapter with exactly the current picture list,
            // with no stale entries.
            items.clear();
            items.addAll(data);
            // Toast display and adapter notification are UI calls, so this runnable has to run on
            // the main thread.
            adapter.notifyDataSetChanged();
        }
    }
}
