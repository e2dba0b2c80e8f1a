/*
 * Writes an integer picked in a settings dialog into the SettingsActivity field or UserPreferences
 * entry chosen by settingId. Some targets also set the activity's needThemeRefresh or
 * needWidgetRefresh flags, log an analytics event, or call an update method on the activity, so
 * the order inside each case matters.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

public final class SettingsIntSetter extends IntAction {
    public final SettingsActivity activity;
    /**
     * Values 0 to 16 each pick one target. Any other value, negative ones included, goes to the
     * default case, which sets the notification background color.
     */
    public final int settingId;

    public SettingsIntSetter(SettingsActivity activity, int settingId) {
        super();
        this.settingId = settingId;
        this.activity = activity;
    }

    @Override // unnamed.IntAction
    public final void run2(int n) {
        switch (this.settingId) {
            case 0:
                this.activity.notificationStepsMode = n;
                return;
            case 1:
                this.activity.notificationHeartMode = n;
                return;
            case 2:
                this.activity.initialLedMode = n;
                return;
            case 3:
                UserPreferences.getInstance(this.activity.getApplicationContext()).setAutoStartApp(n);
                return;
            case 4:
                // Only 0, 1 and 2 change miFitForceMode. Any other n leaves it as it was, but
                // updateMiFitInstalledForce still runs.
                if (n == 0) {
                    this.activity.miFitForceMode = 0;
                } else if (n == 1) {
                    this.activity.miFitForceMode = 1;
                } else if (n == 2) {
                    this.activity.miFitForceMode = 2;
                }
                int defaultMode = SettingsActivity.defaultMode;
                this.activity.updateMiFitInstalledForce();
                return;
            case 5:
                // Unlike cases 3, 16 and the default, this case also calls savePreferences after
                // changing the value.
                UserPreferences instance = UserPreferences.getInstance(this.activity);
                instance.setRTLNotificationCharactersLine(n);
                instance.savePreferences(this.activity);
                return;
            case 6:
                // n is a time of day in seconds, and integer division keeps the whole hour. For
                // example, 27000 (7.5 h) gives 7.
                this.activity.autoSyncHourStart = n / 3600;
                return;
            case 7:
                this.activity.autoSyncStepsInitial = n;
                return;
            case 8:
                this.activity.autoSyncDayHourStart = n / 3600;
                return;
            case 9:
                // The interval is at least 2: n = 1 stores 2, and n = 5 stores 5.
                this.activity.autoSyncDayInterval = Math.max(n, 2);
                return;
            case 10:
                this.activity.needWidgetRefresh = true;
                this.activity.widgetTheme = n;
                this.activity.updateWidgetThemeCustom();
                return;
            case 11:
                this.activity.tabMode = n;
                this.activity.needThemeRefresh = true;
                Context applicationContext = this.activity.getApplicationContext();
                String str = AnalyticsLogger.eventKey;
                // The tab mode is assigned first, so the event records the new value.
                AnalyticsLogger.logEventWithValue(applicationContext, new String(new byte[]{}), String.valueOf(this.activity.tabMode));
                this.activity.updateDisableTabsEnabled();
                return;
            case 12:
                this.activity.themeMode = n;
                this.activity.needThemeRefresh = true;
                return;
            case 13:
                this.activity.colorMode = n;
                return;
            case 14:
                Context applicationContext2 = this.activity.getApplicationContext();
                String str2 = AnalyticsLogger.eventKey;
                // The event is logged before calorieMode is overwritten, so it records the
                // previous value.
                AnalyticsLogger.logItem(applicationContext2, new String(new byte[]{}), String.valueOf(this.activity.calorieMode));
                this.activity.calorieMode = n;
                this.activity.needThemeRefresh = true;
                return;
            case 15:
                this.activity.notificationDisplayMode = n;
                return;
            case 16:
                UserPreferences.getInstance(this.activity.getApplicationContext()).setNotificationTextColor(n);
                return;
            default:
                // The color is stored before the preview is updated, so the preview shows the new
                // value.
                UserPreferences.getInstance(this.activity.getApplicationContext()).setNotificationBackgroundColor(n);
                int defaultMode2 = SettingsActivity.defaultMode;
                this.activity.updateNotificationBackgroundColorPreview();
                return;
        }
    }
}
