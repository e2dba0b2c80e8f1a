/*
 * One click listener serves many screens. The type given at construction selects a branch in
 * onClick, and target is cast to the class that branch expects, so a mismatched pair fails with
 * ClassCastException only when clicked. The branches open a document chooser, flip a time picker
 * between AM and PM, show a body-fat hint dialog, return a URL from a browser screen, open a
 * weight dialog or the privacy screen, forward a tip event, close workout screens, or send the
 * user to do-not-disturb settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.PrivacyActivity;
import com.mc.miband1.ui.appsettings.ZenModeHelpActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;
import com.mc.miband1.ui.tasker.TaskerWatchfaceUploadActivity;
import com.mc.miband1.ui.timepickermc.TimePicker;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.workouts.WorkoutStartDelayActivity;
import com.mc.miband1.widget.WidgetWorkoutStartConfigureActivity;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 8 reaches the default branch, which
     * expects a ZenModeHelpActivity.
     */
    public final int type;
    public final Object target;

    public SettingsClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                chooseFile.setType("*/*");
                // The chooser accepts any MIME type and requests read, write and persistable URI
                // grants; its result returns to the upload activity under request code 10096.
                chooseFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                TaskerWatchfaceUploadActivity uploadActivity = (TaskerWatchfaceUploadActivity) target;
                Intent i = Intent.createChooser(chooseFile, uploadActivity.getString(R.string.firmware_custom_watchface));
                uploadActivity.startActivityForResult(i, 10096);
                break;
            case 1:
                TimePicker picker = (TimePicker) target;
                picker.requestFocus();
                // Toggle AM/PM and shift the hour by 12 accordingly
                if (picker.isAm) {
                    // The hour is adjusted from the current isAm before the flag flips. With isAm
                    // true and hour 9, the hour becomes 21 and the button then shows the PM text;
                    // with isAm false and hour 21, it becomes 9.
                    if (picker.hour < 12) {
                        picker.hour += 12;
                    }
                } else {
                    if (picker.hour >= 12) {
                        picker.hour -= 12;
                    }
                }
                picker.isAm = !picker.isAm;
                picker.amPmButton.setText(picker.isAm ? picker.amText : picker.pmText);
                // onTimeChanged runs only after both the hour and the flag have been updated.
                picker.onTimeChanged();
                break;
            case 2:
                UserProfileActivity act = (UserProfileActivity) target;
                String s = act.getString(R.string.weight_measure_fat_hint1) + "\n\n" + act.getString(R.string.weight_measure_fat_hint2);
                // The third hint is appended only when the stored isGender preference is true.
                if (UserPreferences.getInstance(act.getApplicationContext()).isGender()) {
                    s += "\n\n" + act.getString(R.string.weight_measure_fat_hint3);
                }
                new MaterialAlertDialogBuilder(act)
                    .setTitle(act.getString(R.string.notice_alert_title))
                    .setMessage(s)
                    .setCancelable(true)
                    .setPositiveButton(act.getString(android.R.string.ok), new DialogClickListener9(8))
                    .show();
                break;
            case 3:
                // The result carries the browser's autoDownloadUrl plus a true flag and is set
                // with RESULT_OK just before the activity finishes.
                Intent resultValue = new Intent();
                resultValue.putExtra("71d054f2-538b-4213-9060-db73286304d0",
                                ((WebBrowserActivity) target).autoDownloadUrl);
                resultValue.putExtra("d56ea95d-8f66-407f-bfb6-92db4e1d8c72", true);
                ((WebBrowserActivity) target).setResult(Activity.RESULT_OK, resultValue);
                ((WebBrowserActivity) target).finish();
                break;
            case 4:
                HomeAdapter.BaseViewHolder weightHolder = (WeightCardViewHolder) target;
                WeightFragment.showDialog(weightHolder.getContext(), null);
                break;
            case 5:
                ((PreferenceFragment) target).startActivity(new Intent(((PreferenceFragment) target).getContext(), PrivacyActivity.class));
                break;
            case 6:
                HomeAdapter.BaseViewHolder tipHolder = (TipViewHolder) target;
                // Forwards event code 27 to the tip holder's listener.
                tipHolder.listener.onIntEvent(27);
                break;
            case 7:
                ((WidgetWorkoutStartConfigureActivity) target).finish();
                break;
            case 8:
                WorkoutStartDelayActivity delayActivity = (WorkoutStartDelayActivity) target;
                // The finished flag makes this run only once: after it is set, later clicks
                // neither cancel the timer again nor set a second result.
                if (!delayActivity.finished) {
                    delayActivity.finished = true;
                    delayActivity.countDownTimer.cancel();
                    Intent intent2 = new Intent();
                    intent2.putExtra("workout", (Parcelable) delayActivity.workoutInfo);
                    // Cancelling hands the workout object back to the caller with RESULT_CANCELED.
                    delayActivity.setResult(Activity.RESULT_CANCELED, intent2);
                    delayActivity.finish();
                }
                break;
            default:
                ZenModeHelpActivity act1 = (ZenModeHelpActivity) target;
                Toast.makeText(act1, act1.getString(R.string.dnd_help_hint), Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                // From Android O (API 26) on, the do-not-disturb priority settings screen opens;
                // earlier versions get the general sound settings. In both cases the hint toast is
                // shown first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction("android.settings.ZEN_MODE_PRIORITY_SETTINGS");
                } else {
                    intent.setAction("android.settings.SOUND_SETTINGS");
                }
                act1.startActivity(intent);
                break;
        }
    }
}
