/*
 * Click handler that forwards each tap to the owning WatchfaceListAdapter's callback as accept(1,
 * null); nothing happens while that callback is null.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final WatchfaceListAdapter owner;

    public ButtonClickListener2(WatchfaceListAdapter actionOwner) {
        this.owner = actionOwner;
    }

    @Override
    public final void onClick(View view) {
        WatchfaceListAdapter actionOwner = this.owner;
        PairAction p = actionOwner.callback;
        if (p != null) p.accept(1, null);
    }
}
