package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.sleep.SleepNotesActivity;

/**
 * Click toggles flag F (blocked-nose) on the sleep notes and keeps the blocked-nose icon tint in step with it.
 */
public final class BlockedNoseToggleListener implements View.OnClickListener {
    public final SleepNotesActivity activity;

    public BlockedNoseToggleListener(SleepNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.sleepInfo.setFlagF(!activity.sleepInfo.isFlagF());
        activity.setIconTint(R.id.imageViewBlockedNose, activity.sleepInfo.isFlagF());
    }
}
