/*
 * Toggles flagB on the SleepNotesActivity's sleepInfo on each click, then tints the
 * imageViewCaffeine icon from the new flag value, so the icon always matches the stored flag.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.sleep.SleepNotesActivity;

public final class CaffeineToggleListener implements View.OnClickListener {
    public final SleepNotesActivity activity;
    public CaffeineToggleListener(SleepNotesActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        activity.sleepInfo.setFlagB(!activity.sleepInfo.isFlagB());
        activity.setIconTint(R.id.imageViewCaffeine, activity.sleepInfo.isFlagB());
    }
}
