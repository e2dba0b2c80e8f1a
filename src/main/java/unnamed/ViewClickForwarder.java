/*
 * Forwards any click, whatever view it came from, to handleClick on the owning WatchfaceAdapter's
 * listener.
 */
package unnamed;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
    public final WatchfaceAdapter owner;

    public ViewClickForwarder(WatchfaceAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.listener.handleClick();
    }
}
