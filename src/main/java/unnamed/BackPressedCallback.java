/*
 * Handles a back press by routing it, through kind, to one of eighteen screen-specific behaviours
 * on the target. These include save-and-finish flows, dialogs that ask whether to save, a toast
 * that refuses to leave during a firmware transfer, closing drawers, popping a fragment back
 * stack, and web history navigation. The generic constructor starts the callback disabled, so the
 * dispatcher skips it until it is enabled. The BaseInsetsActivity constructor starts it enabled.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.alarms.AlarmRepeatActivity;
import com.mc.miband1.ui.alarms.WakeUpActivity;
import com.mc.miband1.ui.button.ButtonSendMessageActivity;
import com.mc.miband1.ui.button.IFTTTWebhookActivity;
import com.mc.miband1.ui.button.QuickReplyAiSettingsActivity;
import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.tasker.TaskerWeatherActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

public final class BackPressedCallback extends OnBackPressedCallback {

    /**
     * Cases 0 to 16 are named; any other value goes to the default branch, which must target a
     * WorkoutExercisesActivity.
     */
    public final int kind;
    public final Object target;

    /**
     * Starts disabled, so back presses pass to other callbacks or the default behaviour until
     * setEnabled(true) is called.
     */
    public BackPressedCallback(Object target, int kind) {
        super(false);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Java picks this overload when the argument's static type is BaseInsetsActivity, so such
     * callbacks are enabled from the start.
     */
    public BackPressedCallback(BaseInsetsActivity baseInsetsActivity, int kind) {
        super(true);
        this.kind = kind;
        this.target = baseInsetsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        // Each branch casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException on the first press.
        switch (this.kind) {
            case 0: {
                ((AlarmRepeatActivity)this.target).saveRepeatDays();
                break;
            }
            case 1: {
                AmazfitWatchfaceUploadActivity activity = (AmazfitWatchfaceUploadActivity)this.target;
                // While the transfer flag is set, the press is absorbed and a long toast (duration
                // 1) is shown instead of closing.
                if (activity.firmwareInProgress) {
                    Toast.makeText(activity, R.string.firmware_cant_exit, 1).show();
                } else {
                    activity.finish();
                }
                break;
            }
            case 2: {
                AppSettingsBaseActivity activity = (AppSettingsBaseActivity)this.target;
                // From the detail view, back only returns to the profile overview, without saving
                // or leaving.
                if (activity.inDetailView) {
                    activity.showProfileOverview();
                } else if (UserPreferences.getInstance(activity.getApplicationContext()).isDisableSaveConfirmation()) {
                    // Confirmation is disabled in preferences, so settings are saved and the
                    // screen closes without asking.
                    activity.saveAppSettings();
                    activity.finish();
                } else {
                    activity.enabledFlag = true;
                    // Yes and No get listener codes 1 and 0; the key listener (code 5) handles key
                    // events while the dialog is open, and the dialog is kept on the activity.
                    activity.dialog = new MaterialAlertDialogBuilder(activity)
                            .setTitle(activity.getString(R.string.alert_save_settings))
                            .setPositiveButton(activity.getString(android.R.string.yes),
                                    new FinishOnClickListener(activity, 1))
                            .setOnKeyListener(new BackKeyListener(activity, 5))
                            .setNegativeButton(activity.getString(android.R.string.no),
                                    new FinishOnClickListener(activity, 0)).show();
                }
                break;
            }
            case 3: {
                ((ButtonSendMessageActivity)this.target).saveMessage();
                break;
            }
            case 4: {
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager)this.target;
                // Pending transactions run first so that the count below includes entries
                // committed just before the press.
                fragmentManager.executePendingTransactions();
                // With an empty back stack nothing happens: the press is absorbed and the activity
                // stays.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
                break;
            }
            case 5: {
                ((FragmentWrapperActivity)this.target).toggleSettingsPanel();
                break;
            }
            case 6: {
                IFTTTWebhookActivity activity = (IFTTTWebhookActivity)this.target;
                // Preferences are written before finishing so edits made on this screen survive
                // the close.
                UserPreferences.getInstance(activity.getApplicationContext())
                        .savePreferences(activity.getApplicationContext());
                activity.finish();
                break;
            }
            case 7: {
                LocationPickerMCActivity activity = (LocationPickerMCActivity)this.target;
                // The save dialog appears only for a changed, unsaved location; otherwise the
                // activity closes with result code 0, RESULT_CANCELED.
                if (activity.locationChanged && !activity.locationSaved) {
                    activity.showSaveLocationDialog();
                } else {
                    activity.setResult(0);
                    activity.finish();
                }
                break;
            }
            case 8: {
                ((MainAppActivity)this.target).drawerLayout.closeDrawers();
                break;
            }
            case 9: {
                ((DrawerLayout)this.target).closeDrawers();
                break;
            }
            case 10: {
                ((QuickReplyAiSettingsActivity)this.target).handleBackPressed();
                break;
            }
            case 11: {
                SettingsActivity activity = (SettingsActivity)this.target;
                // The on-screen state of the switch decides, not a stored preference: when
                // checked, the screen saves and closes without asking.
                if (((CompoundButton) activity.findViewById(R.id.switchDisableSaveConfirmation)).isChecked()) {
                    UserPreferences.getInstance(activity.getApplicationContext());
                    activity.saveAndFinish();
                    activity.finish();
                } else {
                    new MaterialAlertDialogBuilder(activity)
                            .setTitle(activity.getString(R.string.alert_save_settings))
                            .setPositiveButton(activity.getString(android.R.string.yes),
                                    new SettingsDialogClickListener2(activity, 1))
                            .setNegativeButton(activity.getString(android.R.string.no),
                                    new SettingsDialogClickListener2(activity, 0)).show();
                }
                break;
            }
            case 12: {
                ((MenuOrderActivity2)this.target).finishWithResult();
                break;
            }
            case 13: {
                ((TaskerWeatherActivity)this.target).saveAndReturn();
                break;
            }
            case 14: {
                UpdateFirmwareActivity activity = (UpdateFirmwareActivity)this.target;
                if (activity.updateInProgress) {
                    Toast.makeText(activity, R.string.firmware_cant_exit, 1).show();
                } else {
                    activity.finish();
                }
                break;
            }
            case 15: {
                WakeUpActivity activity = (WakeUpActivity)this.target;
                // Every press asks whether to enable wake-up; the screen stays open until a dialog
                // listener (code 1 or 0) acts.
                new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.alert_enable_wakeup))
                        .setPositiveButton(activity.getString(android.R.string.yes),
                                new WakeUpDialogClickListener(activity, 1))
                        .setNegativeButton(activity.getString(android.R.string.no),
                                new WakeUpDialogClickListener(activity, 0)).show();
                break;
            }
            case 16: {
                WebBrowserActivity activity = (WebBrowserActivity)this.target;
                WebView view = activity.webView;
                // A null web view or an empty history closes the activity; otherwise back moves
                // one page back in the browser.
                if (view != null && view.canGoBack()) {
                    activity.webView.goBack();
                } else {
                    activity.finish();
                }
                break;
            }
            default: {
                WorkoutExercisesActivity activity = (WorkoutExercisesActivity)this.target;
                // Unsaved changes prompt a dialog; without changes the activity closes at once.
                if (activity.hasChanges) {
                    activity.showSaveChangesDialog();
                } else {
                    activity.finish();
                }
            }
        }
    }
}
