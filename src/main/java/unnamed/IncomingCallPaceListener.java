/*
 * Takes an integer through run2 and writes it into one of two settings on the pace incoming-call
 * settings activity, chosen by the index fixed at construction.
 */
package unnamed;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;

public final class IncomingCallPaceListener extends IntAction {

    public final AppIncomingCallSettingsPaceActivity activity;
    public final int index;

    public IncomingCallPaceListener(AppIncomingCallSettingsPaceActivity appIncomingCallSettingsPaceActivity, int i) {
        super();
        this.index = i;
        this.activity = appIncomingCallSettingsPaceActivity;
    }

    @Override
    public final void run2(int i) {
        int i2 = this.index;
        AppIncomingCallSettingsPaceActivity appIncomingCallSettingsPaceActivity = this.activity;
        // Index 0 maps choices 0, 1, 2 and 3 to zenMode 1, 2, 3 and 4; any other choice, negative
        // ones included, sets zenMode to 0.
        switch (i2) {
            case 0:
                if (i == 0) {
                    appIncomingCallSettingsPaceActivity.zenMode = 1;
                    return;
                }
                if (i == 1) {
                    appIncomingCallSettingsPaceActivity.zenMode = 2;
                    return;
                } else if (i == 2) {
                    appIncomingCallSettingsPaceActivity.zenMode = 3;
                    return;
                } else if (i == 3) {
                    appIncomingCallSettingsPaceActivity.zenMode = 4;
                    return;
                } else {
                    appIncomingCallSettingsPaceActivity.zenMode = 0;
                    return;
                }
            default:
                // Every index other than 0 stores the choice unchanged, so index 1 with choice 5
                // sets initialDelay to 5.
                appIncomingCallSettingsPaceActivity.initialDelay = i;
                return;
        }
    }
}
