/*
 * Runs one step of the firmware update screen, picked by type, against the activity it holds.
 * Types 2 and 14 restore the update state, 3 to 6 switch views, 7 and 9 scroll to the top, 8 sends
 * an action, 10 to 13 show notice dialogs, 0 loads the saved watch-face URI and starts work on a
 * new thread, 1 pauses heart monitoring and checks the band model, and any other type finishes the
 * update.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class UpdateFirmwareRunnable implements Runnable {
    public final int type;
    public final UpdateFirmwareActivity activity;

    public UpdateFirmwareRunnable(UpdateFirmwareActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any type not listed, including negatives and values of 15 and above, falls to default.
        switch (this.type) {
            case 14: {
                // Same action as type 2.
                this.activity.restoreUpdateState();
                return;
            }
            // Type 13 shows the same font hint text as type 11. Types 10 and 13 come when the
            // second alternative-method box is ticked, and their OK ticks the first box
            // (FirmwareChoiceListener); types 11 and 12 tick the second (FirmwareDialogClickListener).
            // The dialog can't be cancelled, so the user must choose Ignore (1) or OK (0).
            case 13: {
                new MaterialAlertDialogBuilder(this.activity).setTitle(this.activity.getString(R.string.notice_alert_title)).setMessage(this.activity.getString(R.string.firmware_font_hint) + "\n\n" + this.activity.getString(R.string.firmware_update_partially_warning)).setCancelable(false).setNegativeButton(this.activity.getString(R.string.ignore), new FirmwareChoiceListener(this, 1)).setPositiveButton(this.activity.getString(android.R.string.ok), new FirmwareChoiceListener(this, 0)).show();
                return;
            }
            case 12: {
                // Same layout as type 11, but with the resources hint as the first paragraph.
                new MaterialAlertDialogBuilder(this.activity).setTitle(this.activity.getString(R.string.notice_alert_title)).setMessage(this.activity.getString(R.string.firmware_update_resources_hint) + "\n\n" + this.activity.getString(R.string.firmware_update_partially_warning)).setCancelable(false).setNegativeButton(this.activity.getString(R.string.ignore), new FirmwareDialogClickListener(this, 1)).setPositiveButton(this.activity.getString(android.R.string.ok), new FirmwareDialogClickListener(this, 0)).show();
                return;
            }
            case 11: {
                new MaterialAlertDialogBuilder(this.activity).setTitle(this.activity.getString(R.string.notice_alert_title)).setMessage(this.activity.getString(R.string.firmware_font_hint) + "\n\n" + this.activity.getString(R.string.firmware_update_partially_warning)).setCancelable(false).setNegativeButton(this.activity.getString(R.string.ignore), new FirmwareDialogClickListener(this, 1)).setPositiveButton(this.activity.getString(android.R.string.ok), new FirmwareDialogClickListener(this, 0)).show();
                return;
            }
            case 10: {
                // The firmware hint, followed after a blank line by the same partial-update
                // warning as the other notice dialogs.
                new MaterialAlertDialogBuilder(this.activity).setTitle(this.activity.getString(R.string.notice_alert_title)).setMessage(this.activity.getString(R.string.firmware_update_firmware_hint) + "\n\n" + this.activity.getString(R.string.firmware_update_partially_warning)).setCancelable(false).setNegativeButton(this.activity.getString(R.string.ignore), new FirmwareChoiceListener(this, 1)).setPositiveButton(this.activity.getString(android.R.string.ok), new FirmwareChoiceListener(this, 0)).show();
                return;
            }
            case 9: {
                // Both animator values are 0, so the main scroll view is moved to its top over 500
                // ms whatever its current position.
                ObjectAnimator.ofInt(this.activity.findViewById(R.id.scrollViewMain), "scrollY", new int[]{0, 0}).setDuration(500L).start();
                return;
            }
            case 8: {
                // The action is sent only while the activity is alive; on a destroyed activity
                // this step does nothing.
                if (!this.activity.isDestroyed()) {
                    AppUtils2.sendAction(this.activity.getApplicationContext(), "86e57da5-cbf5-4122-b9ea-00f8d8cbf368");
                    return;
                }
                return;
            }
            case 7: {
                // Scrolls to the top as type 9 does, then shows the failure warning; this dialog
                // can be cancelled, and its only button, OK, gets a ClickActionListener2 built
                // with code 14.
                ObjectAnimator.ofInt(this.activity.findViewById(R.id.scrollViewMain), "scrollY", new int[]{0, 0}).setDuration(500L).start();
                new MaterialAlertDialogBuilder(this.activity).setTitle(this.activity.getString(R.string.notice_alert_title)).setMessage(this.activity.getString(R.string.firmware_update_failed_warning)).setPositiveButton(this.activity.getString(android.R.string.ok), new ClickActionListener2(this, 14)).show();
                return;
            }
            case 6: {
                // Re-enables the update-type radio group that type 3 disables.
                UiFormatter.setRadioGroupEnabled(this.activity.radioGroupUpdateType, true);
                return;
            }
            case 5: {
                // Visibility 8 is View.GONE, so the prompt and radio group also give up their
                // layout space; type 4 reverses this with 0, View.VISIBLE.
                this.activity.findViewById(R.id.textViewChooseWhatUpdate).setVisibility(8);
                this.activity.radioGroupUpdateType.setVisibility(8);
                return;
            }
            case 4: {
                this.activity.findViewById(R.id.textViewChooseWhatUpdate).setVisibility(0);
                this.activity.radioGroupUpdateType.setVisibility(0);
                return;
            }
            case 3: {
                // Switches to a checking layout: hides the new-version text, both file-choice
                // containers and the top warning, shows the details and update containers, and
                // disables the start button and the radio group.
                this.activity.findViewById(R.id.textViewNewVersion).setVisibility(8);
                // Duration 1 is Toast.LENGTH_LONG; the same text is also set as the status line.
                Toast.makeText(this.activity, R.string.firmware_checking_file, 1).show();
                this.activity.setStatusText(this.activity.getString(R.string.firmware_checking_file));
                this.activity.findViewById(R.id.containerFirmwareAmazfitBip).setVisibility(8);
                this.activity.findViewById(R.id.containerCustomFirmwareFile).setVisibility(8);
                this.activity.findViewById(R.id.containerFirmwareDetails).setVisibility(0);
                this.activity.findViewById(R.id.containerUpdate).setVisibility(0);
                this.activity.findViewById(R.id.buttonStartUpdate).setEnabled(false);
                UiFormatter.setRadioGroupEnabled(this.activity.radioGroupUpdateType, false);
                this.activity.findViewById(R.id.containerWarningTop).setVisibility(8);
                return;
            }
            case 2: {
                this.activity.restoreUpdateState();
                return;
            }
            case 1: {
                UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
                // The flag stays on the activity and is true only when monitoring is on in a mode
                // other than 1.
                this.activity.heartMonitorPaused = userPreferences.isHeartMonitorEnabled() && userPreferences.getHeartMonitorMode() != 1;
                if (this.activity.heartMonitorPaused) {
                    // Heart monitoring is switched off while the update runs
                    Context context = this.activity.getApplicationContext();
                    UserPreferences preferences = UserPreferences.getInstance(context);
                    if (preferences.getHeartMonitorMode() != 1) {
                        preferences.setHeartMonitorEnabled(false);
                        preferences.savePreferences(context);
                        HeartMonitorFragment.updateHeartMonitorService(context);
                    }
                }
                // A model name that is empty or only whitespace counts as missing, but only when
                // isAnyBandFeatureSupportedAlt is true.
                if (userPreferences.isAnyBandFeatureSupportedAlt() && userPreferences.getBandInfo().getModelName().trim().isEmpty()) {
                    // The action is sent before the dialog opens; the dialog's only button, OK,
                    // gets a ClickActionListener2 built with code 12.
                    AppUtils2.sendAction(this.activity.getApplicationContext(), "3fdab696-6097-4f8a-86d8-9ed09baf0730");
                    new MaterialAlertDialogBuilder(this.activity).setTitle(this.activity.getString(R.string.notice_alert_title)).setMessage(this.activity.getString(R.string.firmware_band_model_missing)).setCancelable(false).setPositiveButton(this.activity.getString(android.R.string.ok), new ClickActionListener2(this, 12)).show();
                }
                return;
            }
            case 0: {
                try {
                    // The stored URI is parsed twice, so watchFaceUri and originalWatchFaceUri are
                    // separate Uri objects with the same value; the worker thread starts only if
                    // both parses succeed.
                    this.activity.watchFaceUri = Uri.parse(PreferenceStore.getString(this.activity.getApplicationContext(), "lastWatchFaceUri"));
                    this.activity.originalWatchFaceUri = Uri.parse(PreferenceStore.getString(this.activity.getApplicationContext(), "lastWatchFaceUri"));
                    new Thread(new UiTaskRunnable(this, 26)).start();
                }
                catch (Exception exception) {
                    // Any exception from reading or parsing the stored URI, or from starting the
                    // thread, ends in a long "Invalid firmware" toast.
                    Toast.makeText(this.activity, "Invalid firmware", 1).show();
                }
                return;
            }
            default: {
                this.activity.finishUpdate();
                return;
            }
        }
    }
}
