/*
 * Returns one integer setting from the incoming-call settings activity, chosen by the index fixed
 * at construction.
 */
package unnamed;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_8Activity;

public final class IncomingCallSettingsGetter extends CountProvider {
    public final AppIncomingCallSettingsV5_8Activity activity;
    public final int index;

    public IncomingCallSettingsGetter(AppIncomingCallSettingsV5_8Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // The field is read on each call, so later changes in the activity show up; index 0 is the
        // spam-filter wait delay, 1 the mode, 2 the remind mode, and any other index the initial
        // delay.
        switch (this.index) {
            case 0:
                return this.activity.waitSpamCallFilterDelay;

            case 1:
                return this.activity.mode;

            case 2:
                return this.activity.remindMode;

            default:
                return this.activity.initialDelay;
        }
    }
}
