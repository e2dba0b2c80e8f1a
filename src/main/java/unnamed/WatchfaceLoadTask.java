/*
 * Runs on the UI thread with the HomeFragment taken from host.owner. It reads the shared static
 * WatchfaceHelper.watchfaceList and the user's preferences, then either installs a fresh
 * WatchfaceAdapter on recyclerView or hides the section found in rootView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the loaded watchface list on the home screen, in a shuffled order, or hides the
 * watchfaces section (and the line after it) when there is nothing to show. The home screen's
 * counterpart of WatchfaceListRefresher.
 */
public final class WatchfaceLoadTask implements Runnable {
    public final TaskRunnable2 host;
    public final View rootView;
    public final RecyclerView recyclerView;

    public WatchfaceLoadTask(TaskRunnable2 host, View rootView, RecyclerView recyclerView) {
        this.host = host;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        HomeFragment fragment = (HomeFragment) host.owner;
        UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
        ArrayList watchfaceList = WatchfaceHelper.watchfaceList;
        // The section stays visible when the list has entries or when the preferences give an
        // upload path, even if the list itself is empty.
        if (watchfaceList != null && !watchfaceList.isEmpty() || AmazfitWatchfaceUploadActivity.getWatchfaceUploadPath(preferences) != null) {
            try {
                // The list is copied before shuffling, so the shared static list keeps its order
                // for its other readers.
                ArrayList shuffled = new ArrayList(WatchfaceHelper.watchfaceList);
                Collections.shuffle(shuffled);
                WatchfaceAdapter adapter = new WatchfaceAdapter(fragment.getContext(), false, new BarLabelFormatter(29));
                adapter.displayMode = 12;
                // The list is cleared before addAll, so the adapter holds exactly the shuffled
                // copy and nothing it had before.
                adapter.watchfaces.clear();
                adapter.watchfaces.addAll(shuffled);
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            View view = rootView.findViewById(R.id.relativeWatchfaces);
            // A layout without the section has nothing to hide, so nothing changes.
            if (view != null) {
                view.setVisibility(View.GONE);
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    View sibling = StringUtils.getSiblingView(1, view, (ViewGroup) parent);
                    // Only a sibling tagged "line" or "lineSection" is hidden, so a divider goes
                    // away with the section while any other view stays visible.
                    if (sibling != null && ("line".equals(sibling.getTag()) || "lineSection".equals(sibling.getTag()))) {
                        sibling.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
