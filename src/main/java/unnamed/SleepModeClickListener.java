package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;

/**
 * The three buttons of the sleep page shown while no sleep mode is chosen. Kind 0 picks the light
 * mode (sync mode 1), kind 1 the notify mode (sync mode 2, after the confirmation dialog, which
 * runs MapInitRunnable mode 0 with this listener), and kind 2 hides the sleep tab. The main pages
 * are rebuilt afterwards when the host is the main activity.
 */
public final class SleepModeClickListener implements View.OnClickListener {
    public final int kind;
    public final SleepSyncUnsetFragment fragment;

    public SleepModeClickListener(SleepSyncUnsetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        UserPreferences preferences = UserPreferences.getInstance(context);
        switch (this.kind) {
            case 0:
                preferences.setSleepSyncMode(1);
                break;
            case 1:
                SleepSyncUnsetFragment.showConfirmDialog(context, new MapInitRunnable(this, 0));
                return;
            default:
                preferences.setDisableTabSleep(true);
                break;
        }
        preferences.savePreferences(context);
        ProgressCallback listener = this.fragment.listener;
        if (listener instanceof MainAppActivity) {
            ((MainAppActivity) listener).setupMainPages(ColorResolver.class);
        }
    }
}
