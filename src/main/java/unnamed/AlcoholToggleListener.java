package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.sleep.SleepNotesActivity;

/**
 * Click toggles flag A (alcohol) on the sleep notes and keeps the alcohol icon tint in step with it.
 */
public final class AlcoholToggleListener implements View.OnClickListener {
    public final SleepNotesActivity activity;

    public AlcoholToggleListener(SleepNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.sleepInfo.setFlagA(!activity.sleepInfo.isFlagA());
        activity.setIconTint(R.id.imageViewAlcohol, activity.sleepInfo.isFlagA());
    }
}
