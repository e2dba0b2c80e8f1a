/*
 * Click handler for SleepNotesActivity that flips flag E on the activity's current SleepInfo, then
 * refreshes the workout icon tint to match.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.ui.sleep.SleepNotesActivity;

public final class SleepNotesClickListener implements View.OnClickListener {
    public final SleepNotesActivity activity;

    public SleepNotesClickListener(SleepNotesActivity sleepNotesActivity) {
        this.activity = sleepNotesActivity;
    }

    // Toggles the flag and updates the workout icon.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SleepNotesActivity sleepNotesActivity = this.activity;
        SleepDayData.SleepInfo sleepInfo = sleepNotesActivity.sleepInfo;
        sleepInfo.setFlagE(!sleepInfo.isFlagE());
        // Reads the flag back after setting it, so a flag that was false leads to the icon tinted
        // with true.
        sleepNotesActivity.setIconTint(R.id.imageViewWorkout, sleepNotesActivity.sleepInfo.isFlagE());
    }
}
