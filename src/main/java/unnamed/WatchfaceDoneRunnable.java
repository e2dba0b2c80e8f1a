/*
 * Shows the done string as a toast, then reloads the watchface's image into the holder's preview
 * ImageView. Both steps touch the UI, so this must run on the main thread.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Watchface;

public final class WatchfaceDoneRunnable implements Runnable {
    public final Context context;
    public final WatchfaceAdapter.ItemHolder holder;
    public final Watchface watchface;

    public WatchfaceDoneRunnable(Context context, Watchface watchface, WatchfaceAdapter.ItemHolder itemHolder) {
        this.context = context;
        this.watchface = watchface;
        this.holder = itemHolder;
    }

    @Override
    public final void run() {
        StringUtils.showToast(this.context, R.string.done, this.context, 0);
        ImageView imageView = this.holder.preview;
        WatchfaceHelper.loadWatchfaceImage(this.context, this.watchface, imageView);
    }
}
