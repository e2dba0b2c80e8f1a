/*
 * Handles the clicks of the backup import screen, with one listener per row chosen by mode. The
 * rows share state kept on the activity: the picked file's URI and the start and end dates in
 * milliseconds. Mode 5 checks for a file first and falls back to the file picker. Mode 4 chains
 * two date pickers, so the end date is asked right after the start date is set.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.ImportBackupMiFitActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.Calendar;

/**
 * The rows of the official-app backup import screen, by mode: 0 and 1 open the tutorial, 2 opens
 * the official app where the backup link is made, 3 picks the backup file (request 10070), 4 sets
 * the date range and 5 asks to start the import, which hands the choices back to the settings
 * screen (DialogClickListener5, case 14).
 */
public final class ImportClickListener implements View.OnClickListener {
    public final ImportBackupMiFitActivity mainActivity;
    public final int mode;

    public ImportClickListener(ImportBackupMiFitActivity mainActivity, int mode) {
        this.mainActivity = mainActivity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        final ImportBackupMiFitActivity activity = this.mainActivity;
        switch (this.mode) {
            case 0:
            case 1:
                // The help page address is the app's base address plus a path and the device's
                // language code.
                WebBrowserActivity.startBrowserActivity(activity, activity.getString(R.string.help),
                        AppStrings.getSystemTag() + "help/import_mifit_backup.php?lang=" + AppUtils2.getLanguageCode());
                return;
            case 2: {
                Intent launch = activity.getPackageManager().getLaunchIntentForPackage(AppStrings.stringTwo);
                // The launch intent is null when that app is not installed, and then the click
                // does nothing.
                if (launch != null) {
                    activity.startActivity(launch);
                }
                return;
            }
            case 3: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                // Starting the picker can throw, for example when no app can open documents; the
                // message is then shown as a toast.
                try {
                    // The chosen file comes back to the activity's result handling under request
                    // code 10070.
                    activity.startActivityForResult(intent, 10070);
                } catch (Exception e) {
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 4:
                pickDate(activity, true);
                return;
            case 5:
                // Without a file there is nothing to import, so the click opens the file picker
                // instead of the confirm dialog.
                if (activity.selectedFileUri == null) {
                    pickFile();
                    return;
                }
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(activity.getString(R.string.setting_import_mifit_backup))
                        .setMessage(activity.selectedFileUri.toString())
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogClickListener5(this, 14))
                        .show();
                return;
            default:
                return;
        }
    }

    private void pickFile() {
        // onClick never reads its view, so null can be passed here.
        new ImportClickListener(this.mainActivity, 3).onClick(null);
    }

    /** The start date is picked first, then the end date; each is the start of its day. */
    private static void pickDate(final ImportBackupMiFitActivity activity, final boolean start) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the date already stored for that end of the range.
        calendar.setTimeInMillis(start ? activity.startDateMillis : activity.endDateMillis);
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                Calendar chosen = Calendar.getInstance();
                // The month comes straight from the picker, which counts from 0 as Calendar does,
                // and the time is set to 00:00:01. Picking 3 March stores 3 March at 00:00:01
                // local time.
                chosen.set(year, month, day, 0, 0, 1);
                if (start) {
                    activity.startDateMillis = chosen.getTimeInMillis();
                } else {
                    activity.endDateMillis = chosen.getTimeInMillis();
                }
                activity.updateDateViews();
                if (start) {
                    // Only a start-date pick opens the end-date picker, so the chain stops after
                    // two dialogs.
                    pickDate(activity, false);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
