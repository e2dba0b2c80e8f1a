package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class StepsDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final StepsViewHolder owner;

    public StepsDialogClickListener(StepsViewHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0: {
                int none = StepsViewHolder.NONE;
                UserPreferences preferences = UserPreferences.getInstance(this.owner.getViewContext());
                StringBuilder message = new StringBuilder();

                try {
                    message.append(String.format(this.owner.getViewContext().getString(R.string.steps_info_active_message), String.valueOf(this.owner.count), String.valueOf(preferences.getStepsActiveGoal()), String.valueOf(30)));
                    message.append("\n\n");
                    message.append(String.format(this.owner.getViewContext().getString(R.string.steps_info_intensive_message), String.valueOf(this.owner.total), String.valueOf(preferences.getStepsIntensiveGoal()), String.valueOf(90)));
                    if (preferences.shouldUseLegacyLayout()) {
                        message.append("\n\n");
                        message.append(this.owner.getViewContext().getString(R.string.main_tab_activity_score) + ": " + String.valueOf(this.owner.goal) + "\n" + this.owner.getViewContext().getString(R.string.activity_score_earned_total) + " " + this.owner.offset + "\n" + this.owner.getViewContext().getString(R.string.activity_score_warning));
                    }
                } catch (Exception e) {
                }

                new MaterialAlertDialogBuilder(this.owner.getViewContext()).setTitle(this.owner.getViewContext().getString(R.string.notice_alert_title)).setMessage(message.toString()).setPositiveButton(this.owner.getViewContext().getString(17039370), new DismissListener2(12)).setNeutralButton(this.owner.getViewContext().getString(R.string.read_more), new ClickActionListener2(this.owner, 10)).show();
                break;
            }
            default: {
                int none = StepsViewHolder.NONE;
                (new MaterialAlertDialogBuilder(this.owner.getViewContext())).setMessage(this.owner.getViewContext().getString(R.string.steps_reset_confirmation)).setTitle(this.owner.getViewContext().getString(R.string.are_you_sure)).setPositiveButton(this.owner.getViewContext().getString(R.string.only_band), new StepsResetChoiceListener(this, 1)).setNeutralButton(this.owner.getViewContext().getString(R.string.all), new StepsResetChoiceListener(this, 0)).setNegativeButton(this.owner.getViewContext().getString(17039360), new DismissListener2(11)).show();
            }
        }

    }
}
