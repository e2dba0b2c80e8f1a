package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.sleep.SleepNotesActivity;

/**
 * Click toggles flag D (ate-late) on the sleep notes and keeps the ate-late icon tint in step with it.
 */
public final class AteLateToggleListener implements View.OnClickListener {
    public final SleepNotesActivity activity;

    public AteLateToggleListener(SleepNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.sleepInfo.setFlagD(!activity.sleepInfo.isFlagD());
        activity.setIconTint(R.id.imageViewAteLate, activity.sleepInfo.isFlagD());
    }
}
