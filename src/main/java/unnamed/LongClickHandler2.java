/*
 * Long-press handler for the workouts fragment that builds an intent through TextHelpers and sends
 * it with the fragment's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class LongClickHandler2 implements View.OnLongClickListener {
    public final int mode;
    public final WorkoutsFragment fragment;

    public LongClickHandler2(WorkoutsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intent intent;
        // Mode 0 passes 5 and 109 to buildIntent and any other mode passes 4 and 108, with the
        // same string arguments. Both branches consume the long press by returning true.
        switch (this.mode) {
            case 0:
                intent = TextHelpers.buildIntent(5, "591fe053-07b2-4764-b619-e84a63e68dcc", "mode", "action", 109);
                AppUtils2.sendIntent(this.fragment.getContext(), intent);
                return true;
            default:
                intent = TextHelpers.buildIntent(4, "591fe053-07b2-4764-b619-e84a63e68dcc", "mode", "action", 108);
                AppUtils2.sendIntent(this.fragment.getContext(), intent);
                return true;
        }
    }
}
