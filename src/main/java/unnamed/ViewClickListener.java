package unnamed;

import android.view.View;

/**
 * The header's "latest" hint of the watchface list: a click switches the list to the latest
 * watchfaces.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final WatchfaceAdapter target;

    public ViewClickListener(WatchfaceAdapter target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.listener.switchToLatest();
    }
}
