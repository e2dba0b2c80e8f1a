/*
 * Forwards every click to the host adapter's current listener as accept(2, null), and does nothing
 * while no listener is set.
 */
package unnamed;

import android.view.View;

public final class OnActionClickListener implements View.OnClickListener {
    public final GameRowAdapter host;

    public OnActionClickListener(GameRowAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        PairAction action = host.listener;
        if (action != null) {
            action.accept(2, null);
        }
    }
}
