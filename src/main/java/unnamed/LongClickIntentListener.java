/*
 * Long-click listener for a workouts fragment. It builds one of two intents, chosen by mode, sends
 * it through the fragment's context and always consumes the event.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class LongClickIntentListener implements View.OnLongClickListener {
    public final WorkoutsFragment3 fragment;
    public final int mode;

    public LongClickIntentListener(WorkoutsFragment3 fragment,int mode) {
        this.mode=mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        Intent intent;
        switch (mode){
            case 0:{
                // Mode 0 passes 5 and 109, and every other mode passes 4 and 108; the action
                // string and extra keys are the same.
                intent = StringUtils.buildIntent(5, "591fe053-07b2-4764-b619-e84a63e68dcc", "mode", "action", 109);
                break;

            }
            default:{
                intent = StringUtils.buildIntent(4, "591fe053-07b2-4764-b619-e84a63e68dcc", "mode", "action", 108);
                break;
            }
        }

        AppUtils2.sendIntent(this.fragment.getContext(), intent);
        // Returning true consumes the long click, so no ordinary click follows.
        return true;
    }
}
