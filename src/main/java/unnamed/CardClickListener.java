/*
 * Turns a click on an integrations card into opening one screen: the fragment's context is fetched
 * first, kind picks the activity class, and open starts it through the fragment, while kind 10
 * instead hands a package name to UiFormatter. Kinds 2 and 3 have no case, so those cards do
 * nothing here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.button.AlexaRoutinesListActivity;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.health.HealthConnectActivity;
import com.mc.miband1.ui.main10.notif.AlexaActivity;
import com.mc.miband1.ui.sleep.sleepasandroid.SleepAsAndroidSettingsActivity;
import com.mc.miband1.ui.tools.TaskerSettingsActivity;
import com.mc.miband1.ui.tools.TriggersActivity;

/**
 * Click listener of the integrations screen's cards. kind: 0 Google Fit, 1 Health Connect,
 * 4 Alexa, 5 the Alexa routines for the band buttons, 6 Home Assistant, 7 Tasker, 8 the custom
 * triggers, 9 the Sleep as Android settings (app installed) and 10 the store page of Sleep as
 * Android (app missing).
 */
public final class CardClickListener implements View.OnClickListener {
    public final FragmentIntegrations fragment;
    public final int kind;

    public CardClickListener(FragmentIntegrations fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        // A fragment that is not attached to an activity has no context, and an Intent cannot be
        // built without one, so the click is dropped.
        if (context == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                open(context, GoogleFitActivity.class);
                return;
            case 1:
                open(context, HealthConnectActivity.class);
                return;
            case 4:
                open(context, AlexaActivity.class);
                return;
            case 5:
                open(context, AlexaRoutinesListActivity.class);
                return;
            case 6:
                open(context, HomeAssistantActivity.class);
                return;
            case 7:
                open(context, TaskerSettingsActivity.class);
                return;
            case 8:
                open(context, TriggersActivity.class);
                return;
            case 9:
                open(context, SleepAsAndroidSettingsActivity.class);
                return;
            case 10:
                UiFormatter.openPlayStore(context, "com.urbandroid.sleep");
                return;
            // Kinds 2 and 3, and any value outside 0 to 10, fall here and are ignored.
            default:
        }
    }

    private void open(Context context, Class<?> screen) {
        // The activity is started through the fragment rather than through the context, and the
        // framework requires the fragment to be attached to its host for this call.
        this.fragment.startActivity(new Intent(context, screen));
    }
}
