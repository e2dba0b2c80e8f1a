/*
 * Opens the notification screen that matches shortcutType from the host card, usually after
 * logging that card's resource id through AnalyticsLogger. Alarms, apps, calls and reminders each
 * have a plain variant and a variant that passes an integer extra under a shared key to the same
 * activity. Case 0 alone uses startActivityForResult, so its outcome returns to the host under
 * request code 10125.
 */
package unnamed;

import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.notif.AlarmsActivity;
import com.mc.miband1.ui.main10.notif.AppsActivity;
import com.mc.miband1.ui.main10.notif.CallsActivity;
import com.mc.miband1.ui.main10.notif.RemindersActivity;

public final class NotifShortcutAction extends PairRequiredDelegate {
    /**
     * Selects the branch in perform and is fixed at construction.
     */
    public final int shortcutType;
    public final CardSwitchHost host;

    public NotifShortcutAction(CardSwitchHost cardSwitchHost, int i) {
        super(cardSwitchHost);
        this.shortcutType = i;
        this.host = cardSwitchHost;
    }

    @Override
    public final void perform() {
        // Cases 1 and 2 open their screen without calling AnalyticsLogger.logResource. Every
        // other case logs its card first.
        switch (this.shortcutType) {
            case 0:
                AnalyticsLogger.logResource(R.id.cardViewAlarmsGClock, this.host.getContext());
                Intent intent4 = new Intent(this.host.getContext(), AlarmsActivity.class);
                // The alarms screen receives 1 here; case 2 sends 5 to the apps screen, case 4
                // sends 2 to calls and case 6 sends 1 to reminders, all under the same key.
                intent4.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                // Only this branch asks for a result back, which the host receives under request
                // code 10125.
                this.host.startActivityForResult(intent4, 10125);
                return;
            case 1:
                this.host.startActivity(new Intent(this.host.getContext(), AppsActivity.class));
                return;
            case 2:
                Intent intent = new Intent(this.host.getContext(), AppsActivity.class);
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 5);
                this.host.startActivity(intent);
                return;
            case 3:
                AnalyticsLogger.logResource(R.id.cardViewCalls, this.host.getContext());
                this.host.startActivity(new Intent(this.host.getContext(), CallsActivity.class));
                return;
            case 4:
                AnalyticsLogger.logResource(R.id.cardViewCallsVoip, this.host.getContext());
                Intent intent2 = new Intent(this.host.getContext(), CallsActivity.class);
                intent2.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 2);
                this.host.startActivity(intent2);
                return;
            case 5:
                AnalyticsLogger.logResource(R.id.cardViewReminders, this.host.getContext());
                this.host.startActivity(new Intent(this.host.getContext(), RemindersActivity.class));
                return;
            case 6:
                AnalyticsLogger.logResource(R.id.cardViewRemindersCalendar, this.host.getContext());
                Intent intent3 = new Intent(this.host.getContext(), RemindersActivity.class);
                intent3.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                this.host.startActivity(intent3);
                return;
            // Covers 7 and any value outside 0 to 6, negatives included, and opens the alarms
            // screen with no extra.
            default:
                AnalyticsLogger.logResource(R.id.cardViewAlarms, this.host.getContext());
                this.host.startActivity(new Intent(this.host.getContext(), AlarmsActivity.class));
                return;
        }
    }
}
