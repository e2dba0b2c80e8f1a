/*
 * Handles taps on notification shortcuts; the index, fixed per view, decides which settings screen
 * the NotifMoreFragment opens. Index 0 opens the custom notification editor for the connected
 * notification. Indexes 1 and 2 open the battery notification screen for high or low phone
 * battery, each with a level range. Indexes 3 to 5 open a smart alarm mode, and any other index
 * opens the idle alert screen. Every path except the smart alarm ones logs a resource id to
 * analytics before starting its activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customNotification.BatteryNotificationActivity;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.tools.IdleAlertActivity;

public final class SettingsShortcutClickListener implements View.OnClickListener {
    public final int index;
    public final NotifMoreFragment fragment;

    public SettingsShortcutClickListener(NotifMoreFragment notifMoreFragment, int index) {
        this.index = index;
        this.fragment = notifMoreFragment;
    }

    @Override
    public void onClick(View view) {
        int which = this.index;
        NotifMoreFragment self = this.fragment;
        // The nested checks act as a switch: 0 connected, 1 battery high, 2 battery low, 3 to 5
        // smart alarm, and anything else idle alert.
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    if (which != 3) {
                        if (which != 4) {
                            if (which != 5) {
                                // Reached for any index outside 0 to 5, for example 6 or -1.
                                AnalyticsLogger.logResource(R.id.cardViewIdleAlert,
                                        self.getContext());
                                self.startActivity(new Intent(self.getContext(),
                                        IdleAlertActivity.class));
                            } else {
                                // The smart alarm argument is the index minus 2: index 3 gives 1,
                                // 4 gives 2, and 5 gives 3.
                                self.openSmartAlarm(3);
                            }
                        } else {
                            self.openSmartAlarm(2);
                        }
                    } else {
                        self.openSmartAlarm(1);
                    }
                } else {
                    AnalyticsLogger.logResource(R.id.buttonPhoneBatteryLowSettings,
                            self.getContext());
                    UserPreferences userPreferences = UserPreferences.getInstance(
                            self.getContext());
                    Intent intent = new Intent(self.getContext(),
                            BatteryNotificationActivity.class);
                    intent.putExtra("",
                            self.getString(R.string.tool_phone_battery_low_title));
                    // The low-battery screen covers levels 1 to 50 and the high one takes 51 to
                    // 100, so the two ranges do not overlap.
                    intent.putExtra("levelMin", 1);
                    intent.putExtra("levelMax", 50);
                    // The extra carries whatever putTransientObject returns for the stored
                    // low-battery notification, not the object itself.
                    intent.putExtra("customNotification",
                            userPreferences.putTransientObject(
                                    userPreferences.getPhoneBatteryLow(
                                            self.getContext())));
                    self.startActivity(intent);
                    // Only the two battery shortcuts call trackEvent, after starting the activity,
                    // and they return right after.
                    AppUtils2.trackEvent(self.getContext(),
                            "");
                    return;
                }
            } else {
                AnalyticsLogger.logResource(R.id.buttonPhoneBatteryHighSettings,
                        self.getContext());
                UserPreferences userPreferences = UserPreferences.getInstance(
                        self.getContext());
                Intent intent = new Intent(self.getContext(),
                        BatteryNotificationActivity.class);
                intent.putExtra("",
                        self.getString(R.string.tool_phone_battery_high_title));
                intent.putExtra("levelMin", 51);
                intent.putExtra("levelMax", 100);
                intent.putExtra("customNotification",
                        userPreferences.putTransientObject(
                                userPreferences.getPhoneBatteryHigh(
                                        self.getContext())));
                self.startActivity(intent);
                AppUtils2.trackEvent(self.getContext(),
                        "");
                return;
            }
        } else {
            // The connected notification gets no title or level extras, only the notification
            // object.
            AnalyticsLogger.logResource(R.id.cardViewNotificationConnected,
                    self.getContext());
            UserPreferences userPreferences = UserPreferences.getInstance(
                    self.getContext());
            Intent intent = new Intent(self.getContext(),
                    CustomNotificationActivity.class);
            intent.putExtra("customNotification",
                    userPreferences.putTransientObject(
                            userPreferences.getMibandConnected(
                                    self.getContext())));
            self.startActivity(intent);
            return;
        }
    }
}
