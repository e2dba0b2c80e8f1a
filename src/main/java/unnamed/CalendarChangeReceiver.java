package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Re-applies the hint cards of a page fragment when one of its registered actions arrives. */
public final class CalendarChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public CalendarChangeReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BaseFragment3 fragment = (BaseFragment3) this.target;
        if (fragment.rootView != null && fragment.isAdded()) {
            fragment.applyHintVisibility(fragment.rootView);
        }
    }
}
