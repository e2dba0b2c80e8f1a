package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.AddAppActivity;
import com.mc.miband1.ui.QuickNoteActivity;
import com.mc.miband1.ui.main10.notif.AlarmsActivity;
import com.mc.miband1.ui.main10.notif.AlexaActivity;
import com.mc.miband1.ui.main10.notif.AppsActivity;
import com.mc.miband1.ui.main10.notif.CallsActivity;
import com.mc.miband1.ui.main10.notif.GMapsActivity;
import com.mc.miband1.ui.main10.notif.RemindersActivity;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * The buttons, titles and hints of the notifications page. Each section's screen is opened for
 * the result that makes the page rebuild that section (10122 apps, 10123 calls, 10124 reminders,
 * 10125 alarms); adding an app asks for the app first (10121). A hint opens the screen where its
 * feature is set.
 */
public final class OptionClickListener implements View.OnClickListener {
    private static final String EXTRA_ACTION = "4436627f-408a-43f1-a12b-983c5b501c01";

    public final NotificationsHintsFragment fragment;
    public final int action;

    public OptionClickListener(NotificationsHintsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    private void open(Class<?> screen, int extraAction, int requestCode) {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, screen);
        if (extraAction >= 0) {
            intent.putExtra(EXTRA_ACTION, extraAction);
        }
        if (requestCode > 0) {
            this.fragment.startActivityForResult(intent, requestCode);
        } else {
            this.fragment.startActivity(intent);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // VoIP calls hint: the calls screen's VoIP settings.
                open(CallsActivity.class, 2, 10123);
                return;
            case 1:
            case 2:
            case 18:
                open(CallsActivity.class, -1, 10123);
                return;
            case 3:
                open(AddAppActivity.class, -1, 10121);
                return;
            case 4:
                open(AlexaActivity.class, -1, 10122);
                return;
            case 5:
                open(GMapsActivity.class, -1, 10122);
                return;
            case 6:
            case 8:
            case 9:
                // Emoji, right-to-left and ignored notifications are set in the notification
                // settings.
                open(SettingsActivity.class, -1, 10122);
                return;
            case 7:
            case 10:
                open(AppsActivity.class, -1, 10122);
                return;
            case 11:
                // Clock app hint: the alarms screen's clock app settings.
                open(AlarmsActivity.class, 1, 10125);
                return;
            case 12:
            case 13:
                open(AlarmsActivity.class, -1, 10125);
                return;
            case 14:
                open(RemindersActivity.class, 2, 10124);
                return;
            case 15:
                // Phone calendar hint: the reminders screen's calendar settings.
                open(RemindersActivity.class, 1, 10124);
                return;
            case 16:
                open(QuickNoteActivity.class, -1, 0);
                return;
            case 17:
                open(RemindersActivity.class, -1, 10124);
                return;
            default:
                return;
        }
    }
}
