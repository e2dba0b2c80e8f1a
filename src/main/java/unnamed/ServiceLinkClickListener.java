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
 * Click listener of the tweaks screen's service cards, like CardClickListener of the integrations
 * screen. kind: 0 the Alexa routines for the band buttons, 1 Home Assistant, 2 Tasker, 3 the
 * custom triggers, 4 the Sleep as Android settings, 5 Google Fit, 6 Health Connect, 8 Alexa.
 * Kind 7 (the export card) has no screen here, as on the integrations screen.
 */
public final class ServiceLinkClickListener implements View.OnClickListener {
    public final TweaksFragment fragment;
    public final int kind;

    public ServiceLinkClickListener(TweaksFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                open(context, AlexaRoutinesListActivity.class);
                return;
            case 1:
                open(context, HomeAssistantActivity.class);
                return;
            case 2:
                open(context, TaskerSettingsActivity.class);
                return;
            case 3:
                open(context, TriggersActivity.class);
                return;
            case 4:
                open(context, SleepAsAndroidSettingsActivity.class);
                return;
            case 5:
                open(context, GoogleFitActivity.class);
                return;
            case 6:
                open(context, HealthConnectActivity.class);
                return;
            case 8:
                open(context, AlexaActivity.class);
                return;
            default:
        }
    }

    private void open(Context context, Class<?> screen) {
        this.fragment.startActivity(new Intent(context, screen));
    }
}
