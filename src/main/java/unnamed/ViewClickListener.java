package unnamed;

import android.view.View;

/**
 * Sends every click to the adapter's listener, whichever view was clicked.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final WatchfaceAdapter target;

    public ViewClickListener(WatchfaceAdapter target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.listener.handleClick();
    }
}
