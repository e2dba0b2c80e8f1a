package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;

import java.util.ArrayList;

/**
 * The "show more" button of the latest watchfaces row: opens the full list (type 1, latest) with
 * the watchfaces loaded last. Before anything is loaded the click does nothing.
 */
public final class LastShowMoreListener implements View.OnClickListener {
    public final WatchfacesFragment fragment;

    public LastShowMoreListener(WatchfacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        ArrayList watchfaceList = WatchfaceHelper.watchfaceList;
        if (context == null || watchfaceList == null || watchfaceList.isEmpty()) {
            return;
        }
        Intent intent = AppUtils2.createIntent(context, WatchfacesList11Activity.class);
        intent.putExtra("type", 1);
        intent.putParcelableArrayListExtra("data", new ArrayList(watchfaceList));
        this.fragment.startActivity(intent);
    }
}
