package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.sleep.SleepNotesActivity;

/**
 * Click toggles flag C (smoking) on the sleep notes and keeps the smoking icon tint in step with it.
 */
public final class SmokingToggleListener implements View.OnClickListener {
    public final SleepNotesActivity activity;

    public SmokingToggleListener(SleepNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.sleepInfo.setFlagC(!activity.sleepInfo.isFlagC());
        activity.setIconTint(R.id.imageViewSmoking, activity.sleepInfo.isFlagC());
    }
}
