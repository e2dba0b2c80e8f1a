/*
 * Does work for WatchfacesList11Activity chosen by the action code. Code 0 shows the customize
 * hint. Any other code loads a watchface list and hands it to the UI thread, unless the activity
 * is closing by then.
 */
package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;

import java.util.ArrayList;

public final class WatchfaceListRunnable implements Runnable {
    public final int action;
    public final WatchfacesList11Activity activity;

    public WatchfaceListRunnable(WatchfacesList11Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                UiHelper.showNotice(this.activity, this.activity.getString(R.string.watchface_customize_list_hint));
                break;
            }
            default: {
                // watchfaceType 2 loads remote watchfaces, and any other value uses the fallback
                // list. The load runs on whichever thread runs this runnable.
                ArrayList tempList = this.activity.watchfaceType == 2 ? WatchfaceHelper.loadRemoteWatchfaces(this.activity.getApplicationContext()) : WatchfaceHelper.fetchWatchfacesFallback(this.activity.getApplicationContext());
                // A list that arrives after the activity has started finishing or been destroyed
                // is dropped, so no UI update targets a closing activity.
                if (this.activity.isFinishing() || this.activity.isDestroyed()) break;
                // MultiTaskRunnable4 code 0 receives the list on the UI thread.
                this.activity.runOnUiThread(new MultiTaskRunnable4(0, this, tempList));
            }
        }
    }
}
