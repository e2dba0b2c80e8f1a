/*
 * Handles clicks behind two step-screen dialogs. Mode 0 builds an informational message from the
 * holder's active and intensive step counts and goals, adds activity-score lines when the legacy
 * layout is on, and shows it with a dismiss button and a read-more button. Any other mode asks the
 * user to confirm a step reset, offering band-only and all choices through
 * StepsResetChoiceListener plus a negative dismiss button.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class StepsDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityStateHolder owner;

    public StepsDialogClickListener(ActivityStateHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0: {
                int none = ActivityStateHolder.NONE;
                UserPreferences preferences = UserPreferences.getInstance(this.owner.getContext());
                StringBuilder message = new StringBuilder();

                // If formatting fails, appending stops, and the dialog still shows whatever text
                // was built so far.
                try {
                    // count feeds the active-steps message and total the intensive one, each next
                    // to its goal from preferences.
                    message.append(String.format(this.owner.getContext().getString(R.string.steps_info_active_message), String.valueOf(this.owner.count), String.valueOf(preferences.getStepsActiveGoal()), String.valueOf(30)));
                    message.append("\n\n");
                    message.append(String.format(this.owner.getContext().getString(R.string.steps_info_intensive_message), String.valueOf(this.owner.total), String.valueOf(preferences.getStepsIntensiveGoal()), String.valueOf(90)));
                    if (preferences.shouldUseLegacyLayout()) {
                        message.append("\n\n");
                        // The legacy layout adds three lines: the score with goal, the earned
                        // total with offset, and a warning.
                        message.append(this.owner.getContext().getString(R.string.main_tab_activity_score) + ": " + String.valueOf(this.owner.goal) + "\n" + this.owner.getContext().getString(R.string.activity_score_earned_total) + " " + this.owner.offset + "\n" + this.owner.getContext().getString(R.string.activity_score_warning));
                    }
                } catch (Exception e) {
                }

                // The read-more button hands off to ClickActionListener2 on the same holder.
                new MaterialAlertDialogBuilder(this.owner.getContext()).setTitle(this.owner.getContext().getString(R.string.notice_alert_title)).setMessage(message.toString()).setPositiveButton(this.owner.getContext().getString(17039370), new DismissListener2(12)).setNeutralButton(this.owner.getContext().getString(R.string.read_more), new ClickActionListener2(this.owner, 10)).show();
                break;
            }
            default: {
                // The positive button passes 1 and the neutral button passes 0 to
                // StepsResetChoiceListener, matching the only-band and all labels.
                int none = ActivityStateHolder.NONE;
                (new MaterialAlertDialogBuilder(this.owner.getContext())).setMessage(this.owner.getContext().getString(R.string.steps_reset_confirmation)).setTitle(this.owner.getContext().getString(R.string.are_you_sure)).setPositiveButton(this.owner.getContext().getString(R.string.only_band), new StepsResetChoiceListener(this, 1)).setNeutralButton(this.owner.getContext().getString(R.string.all), new StepsResetChoiceListener(this, 0)).setNegativeButton(this.owner.getContext().getString(17039360), new DismissListener2(11)).show();
            }
        }

    }
}
