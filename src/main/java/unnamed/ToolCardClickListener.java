/*
 * Click handler for tool cards that logs the clicked resource and opens the screen matching its
 * action code. Codes 0, 1 and 2 each open a plain activity; code 3 opens the battery notification
 * editor for the high range, and every other code opens it for the low range. Both battery
 * branches pass the saved notification settings and record a tracking event.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customNotification.BatteryNotificationActivity;
import com.mc.miband1.ui.main10.notif.KomootActivity;
import com.mc.miband1.ui.main10.notif.OSMActivity;
import com.mc.miband1.ui.tools.IdleAlertActivity;

public final class ToolCardClickListener implements View.OnClickListener {
    public final int action;
    public final CardSwitchHost fragment;

    /**
     * The action code picks the branch in onClick; the fragment supplies the context, strings and
     * startActivity.
     */
    public ToolCardClickListener(CardSwitchHost fragment2, int action2) {
        this.action = action2;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        int selected = action;
        final CardSwitchHost cardSwitchHost = fragment;
        Intent intent;
        UserPreferences userPreferences;
        switch (selected) {
            case 0:
                AnalyticsLogger.logResource(R.id.cardViewOSM, cardSwitchHost.getContext());
                cardSwitchHost.startActivity(new Intent(cardSwitchHost.getContext(), OSMActivity.class));
                return;
            case 1:
                AnalyticsLogger.logResource(R.id.cardViewKomoot, cardSwitchHost.getContext());
                cardSwitchHost.startActivity(new Intent(cardSwitchHost.getContext(), KomootActivity.class));
                return;
            case 2:
                AnalyticsLogger.logResource(R.id.cardViewIdleAlert, cardSwitchHost.getContext());
                cardSwitchHost.startActivity(new Intent(cardSwitchHost.getContext(), IdleAlertActivity.class));
                return;
            // High-battery editor: the title, the 51 to 100 level range and the stored
            // high-battery notification go in as extras.
            case 3:
                AnalyticsLogger.logResource(R.id.buttonPhoneBatteryHighSettings, cardSwitchHost.getContext());
                userPreferences = UserPreferences.getInstance(cardSwitchHost.getContext());
                intent = new Intent(cardSwitchHost.getContext(), BatteryNotificationActivity.class);
                intent.putExtra("9491a632-cdaf-43df-a63b-4fa570a886ec", cardSwitchHost.getString(R.string.tool_phone_battery_high_title));
                intent.putExtra("levelMin", 51);
                intent.putExtra("levelMax", 100);
                // The extra carries the value putTransientObject returns for the stored
                // high-battery notification, rather than the notification object.
                intent.putExtra("customNotification", userPreferences.putTransientObject(userPreferences.getPhoneBatteryHigh(cardSwitchHost.getContext())));
                cardSwitchHost.startActivity(intent);
                // The tracking event fires after the activity is launched; both battery branches
                // send the same event key.
                AppUtils2.trackEvent(cardSwitchHost.getContext(), "178f2106-1ffa-11e9-ab14-d663bd873d93");
                return;
            // Any code other than 0 to 3 lands here and opens the low-battery editor with the 1 to
            // 50 range, so the two ranges meet at 50 and 51 without overlapping.
            default:
                AnalyticsLogger.logResource(R.id.buttonPhoneBatteryLowSettings, cardSwitchHost.getContext());
                userPreferences = UserPreferences.getInstance(cardSwitchHost.getContext());
                intent = new Intent(cardSwitchHost.getContext(), BatteryNotificationActivity.class);
                intent.putExtra("9491a632-cdaf-43df-a63b-4fa570a886ec", cardSwitchHost.getString(R.string.tool_phone_battery_low_title));
                intent.putExtra("levelMin", 1);
                intent.putExtra("levelMax", 50);
                intent.putExtra("customNotification", userPreferences.putTransientObject(userPreferences.getPhoneBatteryLow(cardSwitchHost.getContext())));
                cardSwitchHost.startActivity(intent);
                AppUtils2.trackEvent(cardSwitchHost.getContext(), "178f2106-1ffa-11e9-ab14-d663bd873d93");
                return;
        }
    }
}
