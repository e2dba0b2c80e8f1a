/*
 * Handles clicks on the alarm settings screen. Each control gets its own listener, and the action
 * code fixed at construction decides what onClick does. Codes 0 to 7 open the smart alarm editor.
 * Codes 8 and 9 raise confirmation dialogs whose OK button hands off to DialogClickListener5. Code
 * 10 launches the vibration editor for a result, and codes 11 and 12 change views under the
 * fragment's rootView. Any other code opens the wake-up screen, unless the clicked view is the
 * wake-up switch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.WakeUpActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;

public final class AlarmSettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It never changes after construction, so one instance serves
     * exactly one control.
     */
    public final int action;
    /**
     * Fragment that every branch relies on for its context, strings, rootView and activity-result
     * handling.
     */
    public final AlarmsFragment host;

    public AlarmSettingsClickListener(AlarmsFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // The action code and the editor slot differ by one: code 0 opens slot 1 and code 7
            // opens slot 8.
            case 0: {
                this.host.openSmartAlarmEditor(1);
                break;
            }
            case 1: {
                this.host.openSmartAlarmEditor(2);
                break;
            }
            case 2: {
                this.host.openSmartAlarmEditor(3);
                break;
            }
            case 3: {
                this.host.openSmartAlarmEditor(4);
                break;
            }
            case 4: {
                this.host.openSmartAlarmEditor(5);
                break;
            }
            case 5: {
                this.host.openSmartAlarmEditor(6);
                break;
            }
            case 6: {
                this.host.openSmartAlarmEditor(7);
                break;
            }
            case 7: {
                this.host.openSmartAlarmEditor(8);
                break;
            }
            case 8: {
                // Asks for confirmation first. OK goes to DialogClickListener5 code 16, and
                // cancel only closes the dialog.
                new MaterialAlertDialogBuilder(this.host.getContext()).setTitle(this.host.getString(R.string.notice_alert_title)).setMessage(this.host.getString(R.string.are_you_sure)).setPositiveButton(this.host.getString(android.R.string.ok), new DialogClickListener5(this, 16)).setNegativeButton(this.host.getString(android.R.string.cancel), null).show();
                break;
            }
            case 9: {
                // The warning joins three resource strings with blank lines between them. When the
                // official app is found, a fourth line is added after a single newline.
                String alert = this.host.getString(R.string.factory_reset_band_confirm) + "\n\n" + this.host.getString(R.string.factory_reset_band_reopen_app) + "\n\n" + this.host.getString(R.string.band_feature_not_supported);
                if (MiFitConflictHelper.isOfficialAppInstalled(this.host.getContext(), false)) {
                    alert = alert + "\n" + this.host.getString(R.string.factory_reset_band_mifit_hint);
                }
                // OK hands off to DialogClickListener5 with code 17. Cancel has no listener, so it
                // only closes the dialog.
                new MaterialAlertDialogBuilder(this.host.getContext()).setTitle(this.host.getString(R.string.delete_confirm)).setMessage(alert).setPositiveButton(this.host.getString(android.R.string.ok), new DialogClickListener5(this, 17)).setNegativeButton(this.host.getString(android.R.string.cancel), null).show();
                break;
            }
            case 10: {
                Intent intent = AppUtils2.createIntent(this.host.getContext(), CustomVibrationBandActivity.class);
                // The default alarm vibration is stored through putTransientObject, and only the
                // value that call returns travels in the extra. The result comes back to the
                // fragment under request code 10084.
                intent.putExtra("customVibration", UserPreferences.getInstance(this.host.getContext()).putTransientObject(UserPreferences.getInstance(this.host.getContext()).getAlarmDefaultVibration()));
                this.host.startActivityForResult(intent, 10084);
                break;
            }
            case 11: {
                // With no rootView there is nothing to update, so the click is ignored.
                if (this.host.rootView == null) break;
                ((CompoundButton)this.host.rootView.findViewById(R.id.switchDisableAllSmartAlarms)).setChecked(true);
                break;
            }
            case 12: {
                View target;
                if (this.host.rootView == null || this.host.rootView.findViewById(R.id.alarmsMoreOptionsContainer) == null) break;
                // 8 and 0 are View.GONE and View.VISIBLE. This branch shows a hidden container and
                // points the arrow down; the branch below hides it again and points the arrow
                // left.
                if (this.host.rootView.findViewById(R.id.alarmsMoreOptionsContainer).getVisibility() == 8) {
                    this.host.rootView.findViewById(R.id.alarmsMoreOptionsContainer).setVisibility(0);
                    ((ImageView)this.host.rootView.findViewById(R.id.imageViewIconMoreArrow)).setImageResource(R.drawable.drawer_down);
                    target = this.host.rootView.findViewById(R.id.relativeMoreOptions);
                    // After expanding, the scroll to the revealed section is posted so it runs
                    // after this click handler returns. ContinuationTask code 28 gets the target
                    // and its scroll parent. If there is no scroll parent, the section still
                    // expands but nothing scrolls.
                    View scrollView = UiFormatter.findScrollParent(target);
                    if (scrollView == null) break;
                    scrollView.post(new ContinuationTask(28, target, scrollView));
                    break;
                }
                this.host.rootView.findViewById(R.id.alarmsMoreOptionsContainer).setVisibility(8);
                ((ImageView)this.host.rootView.findViewById(R.id.imageViewIconMoreArrow)).setImageResource(R.drawable.drawer_left);
                break;
            }
            default: {
                // A click on the wake-up switch itself does nothing here. Any other view opens
                // WakeUpActivity with request code 10006.
                if (view.getId() == R.id.switchWakeUp) break;
                this.host.startActivityForResult(new Intent(this.host.getContext(), WakeUpActivity.class), 10006);
            }
        }
    }
}
