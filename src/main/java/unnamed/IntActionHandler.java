package unnamed;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_8Activity;

/**
 * Stores the value chosen in one picker of the incoming call settings screen: kind 0 the mode,
 * kind 1 the remind mode, any other kind the initial delay. The kinds match those of
 * IncomingCallSettingsGetter 1, 2 and 3.
 */
public final class IntActionHandler extends IntAction {

    public final int kind;
    public final AppIncomingCallSettingsV5_8Activity activity;

    public IntActionHandler(AppIncomingCallSettingsV5_8Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run2(int input) {
        switch (kind) {
            case 0:
                activity.mode = input;
                return;
            case 1:
                activity.remindMode = input;
                activity.updateRemindFixedVisibility();
                return;
            default:
                activity.initialDelay = input;
        }
    }
}
