/*
 * Fills a RecyclerView with the shared watchface list in random order, or hides the watchface
 * section when there is nothing to show. The static WatchfaceHelper.watchfaceList is copied before
 * shuffling, so the shared list keeps its order. The adapter is built with the context of the
 * DeviceFragment held by host.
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

public final class WatchfaceListRefresher implements Runnable {
    public final UserPreferences preferences;
    public final View rootView;
    public final RecyclerView recyclerView;
    public final DispatchTask host;

    public WatchfaceListRefresher(DispatchTask host, UserPreferences preferences, View view, RecyclerView recyclerView) {
        this.preferences = preferences;
        this.rootView = view;
        this.recyclerView = recyclerView;
        this.host = host;
    }

    @Override
    public final void run() {
        ArrayList watchfaceList = WatchfaceHelper.watchfaceList;
        // The section stays if the list has entries or an upload path is set; only when both are
        // absent is it hidden.
        if (watchfaceList != null && !watchfaceList.isEmpty() || AmazfitWatchfaceUploadActivity.getWatchfaceUploadPath(preferences) != null) {
            try {
                ArrayList arrayList = new ArrayList(WatchfaceHelper.watchfaceList);
                Collections.shuffle(arrayList);
                // Any exception while building or attaching the adapter is printed, and the
                // RecyclerView keeps its previous adapter.
                WatchfaceAdapter watchfaceAdapter = new WatchfaceAdapter(((DeviceFragment) host.owner).getContext(), false, new BarLabelFormatter(29));
                watchfaceAdapter.displayMode = 12;
                ArrayList arrayList2 = watchfaceAdapter.watchfaces;
                // The adapter's own list is cleared and refilled with the shuffled copy rather
                // than replaced.
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                recyclerView.setAdapter(watchfaceAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            View view = rootView.findViewById(R.id.relativeWatchfaces);
            if (view != null) {
                // 8 is View.GONE, so the section also takes no layout space.
                view.setVisibility(8);
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    // The view returned by getSiblingView(1, ...) is hidden too, but only when it
                    // is tagged line or lineSection, so a divider next to the section disappears
                    // with it.
                    View sibling = StringUtils.getSiblingView(1, view, (ViewGroup) parent);
                    if (sibling != null && ("line".equals(sibling.getTag()) || "lineSection".equals(sibling.getTag()))) {
                        sibling.setVisibility(8);
                    }
                }
            }
        }
    }
}
