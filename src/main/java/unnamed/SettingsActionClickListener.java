package unnamed;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

import java.text.DateFormatSymbols;

/**
 * Buttons and rows of the settings screen that act at once. Done here:
 * 2 removes the stored auth key; 3 opens the system notification settings of the app;
 * 15 asks for the backup folder (result 10131, as when auto backup is switched on);
 * 17 asks for the widget refresh period in minutes; 18 chooses the weekend days (kept on the
 * screen until it is saved); 21 chooses the background colour of the app's notification.
 * The other modes (0 band reboot, 1 auth key fetch, 4 notification tutorial, 5 LED colour,
 * 6 band info, 7 to 13 and 16 data resets and deletions, 14 translators, 19 restore shortcuts,
 * 20 home card order, 22 tiles hint) stand for work whose target is not known yet; they do
 * nothing.
 */
public final class SettingsActionClickListener implements View.OnClickListener {
    private final SettingsActivity activity;
    private final int mode;

    public SettingsActionClickListener(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        UserPreferences prefs = UserPreferences.getInstance(activity.getApplicationContext());
        switch (mode) {
            case 2:
                prefs.setMiBandAuthKey("");
                prefs.savePreferences(activity.getApplicationContext());
                activity.updateAuthKeyValue();
                return;
            case 3: {
                Intent intent;
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            android.net.Uri.fromParts("package", activity.getPackageName(), null));
                }
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 15:
                try {
                    activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 10131);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 17:
                askRefreshMinutes(prefs);
                return;
            case 18:
                chooseWeekendDays();
                return;
            case 21:
                ColorPickerDialog.show(activity, prefs.getNotificationBackgroundColor(), color -> {
                    prefs.setNotificationBackgroundColor(color);
                    activity.updateNotificationBackgroundColorPreview();
                });
                return;
            default:
                // See the class comment.
        }
    }

    private void askRefreshMinutes(UserPreferences prefs) {
        EditText input = UiHelper.createEditText(activity, String.valueOf(prefs.getAutoRefreshWidgetMinutes()));
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getString(R.string.setting_auto_refresh_widget_period))
                .setView(UiHelper.wrapInLayout(activity, input))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        prefs.setAutoRefreshWidgetMinutes(Math.max(1, Integer.parseInt(input.getText().toString().trim())));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    activity.updateAutoRefreshWidgetValue();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * weekendDays holds one Calendar day digit per chosen day (1 Sunday to 7 Saturday), in
     * week order.
     */
    private void chooseWeekendDays() {
        String[] dayNames = new String[7];
        String[] weekdays = new DateFormatSymbols().getWeekdays();
        final boolean[] checked = new boolean[7];
        String current = activity.weekendDays == null ? "" : activity.weekendDays;
        for (int day = 1; day <= 7; day++) {
            dayNames[day - 1] = weekdays[day];
            checked[day - 1] = current.indexOf(Character.forDigit(day, 10)) >= 0;
        }
        new MaterialAlertDialogBuilder(activity)
                .setMultiChoiceItems(dayNames, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    StringBuilder days = new StringBuilder();
                    for (int day = 1; day <= 7; day++) {
                        if (checked[day - 1]) {
                            days.append(day);
                        }
                    }
                    activity.weekendDays = days.toString();
                    activity.updateWeekendDaysValue();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
