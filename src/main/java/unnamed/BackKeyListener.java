/*
 * Handles key events on a dialog owned by one of nine settings activity types, picking the type
 * from the mode given at construction. The listener and its activity share one boolean field per
 * type, which the listener reads and clears. When that field is false, the back key dismisses the
 * dialog and finishes the activity, and some modes first set a result.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV2Activity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_7Activity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_8Activity;
import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The mode must match the owner's concrete class, because each branch casts owner to one class
     * and a mismatch throws ClassCastException.
     */
    public BackKeyListener(BaseInsetsActivity owner, int mode) {
        this.kind = mode;
        this.owner = owner;
    }

    // On back key: closes the dialog and the activity, unless the activity's flag is set (then only clears it)
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        BaseInsetsActivity current = this.owner;
        // Modes 0 to 8 each name one activity class. Any other value falls to the default branch,
        // which casts to WorkoutAddExerciseActivity.
        switch (kind) {
            case 0: {
                AppIncomingCallSettingsActivity activity = (AppIncomingCallSettingsActivity) current;
                // 4 is Android's KEYCODE_BACK, and other keys go straight to return false. The
                // event's action is not checked, so both the down and the up event of one press
                // run this logic.
                if (keyCode == 4) {
                    // keyCode is reused as a local switch: 0 means close, 1 means keep open.
                    keyCode = 0;
                    // A null dialog also takes this path, so dismiss() is never called on null.
                    // With the flag true, a press's down event clears it and returns, and the up
                    // event then finds it false and closes.
                    if (dialog == null || (activity.saveRequested || false)) {
                        activity.saveRequested = false;
                        keyCode = 1;
                    }

                    if (keyCode == 0) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }

                // Returning false leaves the event unconsumed, so the dialog's own key handling
                // still runs afterwards.
                return false;
            }
            case 1: {
                // Mode 1 follows the same steps as mode 0, on the Pace activity's saveRequested
                // field.
                AppIncomingCallSettingsPaceActivity activity = (AppIncomingCallSettingsPaceActivity) current;
                if (keyCode == 4) {
                    keyCode = 0;
                    if (dialog == null || (activity.saveRequested || false)) {
                        activity.saveRequested = false;
                        keyCode = 1;
                    }

                    if (keyCode == 0) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }

                return false;
            }
            case 2: {
                AppIncomingCallSettingsV2Activity activity = (AppIncomingCallSettingsV2Activity) current;
                if (keyCode == 4) {
                    keyCode = 0;
                    if (dialog == null || (activity.saveRequested || false)) {
                        activity.saveRequested = false;
                        keyCode = 1;
                    }

                    if (keyCode == 0) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }

                return false;
            }
            case 3: {
                AppIncomingCallSettingsV5_7Activity activity = (AppIncomingCallSettingsV5_7Activity) current;
                if (keyCode == 4) {
                    keyCode = 0;
                    // Mode 3 tests showingSaveDialog instead of saveRequested, and its close steps
                    // are unchanged.
                    if (dialog == null || (activity.showingSaveDialog || false)) {
                        activity.showingSaveDialog = false;
                        keyCode = 1;
                    }

                    if (keyCode == 0) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }

                return false;
            }
            case 4: {
                AppIncomingCallSettingsV5_8Activity activity = (AppIncomingCallSettingsV5_8Activity) current;
                if (keyCode == 4) {
                    keyCode = 0;
                    // Mode 4 tests confirmingExit.
                    if (dialog == null || (activity.confirmingExit || false)) {
                        activity.confirmingExit = false;
                        keyCode = 1;
                    }

                    if (keyCode == 0) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }

                return false;
            }
            case 5: {
                AppSettingsBaseActivity activity = (AppSettingsBaseActivity) current;
                if (keyCode == 4) {
                    keyCode = 0;
                    // Mode 5 tests enabledFlag. The return after finish() gives the same false as
                    // the fall-through path.
                    if (dialog == null || (activity.enabledFlag || false)) {
                        activity.enabledFlag = false;
                        keyCode = 1;
                    }

                    if (keyCode == 0) {
                        dialog.dismiss();
                        activity.finish();
                        return false;
                    }
                }

                return false;
            }
            case 6: {
                CustomVibrationBaseActivity activity = (CustomVibrationBaseActivity) current;
                if (keyCode == 4) {
                    keyCode = 0;
                    if (dialog == null || (activity.settingsChanged || false)) {
                        activity.settingsChanged = false;
                        keyCode = 1;
                    }

                    if (keyCode == 0) {
                        dialog.dismiss();
                        activity.finish();
                        return false;
                    }
                }

                return false;
            }
            case 7: {
                ReminderSettingsBaseActivity activity = (ReminderSettingsBaseActivity) current;
                if (keyCode == 4) {
                    keyCode = 0;
                    // Mode 7 tests shouldPrompt and, unlike modes 0 to 6, hands a result back
                    // before closing.
                    if (dialog == null || (activity.shouldPrompt || false)) {
                        activity.shouldPrompt = false;
                        keyCode = 1;
                    }

                    if (keyCode == 0) {
                        dialog.dismiss();
                        // The Intent comes from AppUtils2.createIntent and carries the activity's
                        // fromShortcut value. setResult runs before finish() so that the caller
                        // receives code 10015 with it.
                        Intent intent = AppUtils2.createIntent("10015");
                        intent.putExtra("shortcut", activity.fromShortcut);
                        activity.setResult(10015, intent);
                        activity.finish();
                        return false;
                    }
                }

                return false;
            }
            case 8: {
                VibrationSettingsActivity activity = (VibrationSettingsActivity) current;
                if (keyCode == 4) {
                    keyCode = 0;
                    if (dialog == null || (activity.waitingSave || false)) {
                        activity.waitingSave = false;
                        keyCode = 1;
                    }

                    if (keyCode == 0) {
                        dialog.dismiss();
                        // Mode 8 returns result code 0 (RESULT_CANCELED) with a plain Intent
                        // holding the shortcut extra, also set before finish().
                        Intent intent = new Intent();
                        intent.putExtra("shortcut", activity.shortcut);
                        activity.setResult(0, intent);
                        activity.finish();
                        return false;
                    }
                }

                return false;
            }
            default: {
                WorkoutAddExerciseActivity activity = (WorkoutAddExerciseActivity) current;
                if (keyCode == 4) {
                    keyCode = 0;
                    if (dialog == null || (activity.saveDialogShown || false)) {
                        activity.saveDialogShown = false;
                        keyCode = 1;
                    }

                    if (keyCode == 0) {
                        dialog.dismiss();
                        // The default mode sets result 0 with no data Intent.
                        activity.setResult(0);
                        activity.finish();
                        return false;
                    }
                }

                return false;
            }
        }
    }

    /**
     * Fixed at construction. It selects the switch branch and the class that owner is cast to.
     */
    public final int kind;
    /**
     * Activity whose flag is read and cleared, and which is finished when the dialog closes.
     */
    public final BaseInsetsActivity owner;
}
