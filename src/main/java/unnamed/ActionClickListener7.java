/*
 * On each click, calls the adapter's current callback with accept(2, null); the click is ignored
 * while that callback is null.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener7 implements View.OnClickListener {
    public final WatchfaceListAdapter owner;

    public ActionClickListener7(WatchfaceListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PairAction callback = owner.callback;
        if (callback != null) {
            callback.accept(2, null);
        }
    }
}
