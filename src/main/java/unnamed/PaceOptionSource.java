/*
 * Supplies a count taken from an AppIncomingCallSettingsPaceActivity. Mode 0 maps the activity's
 * zenMode to a small value: 4 gives 3, 3 gives 2, 2 gives 1, and anything else gives 0. Any other
 * mode returns the activity's initialDelay field unchanged.
 */
package unnamed;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsPaceActivity;

public final class PaceOptionSource
        extends CountProvider {
    public final int mode;
    public final AppIncomingCallSettingsPaceActivity activity;

    public PaceOptionSource(final AppIncomingCallSettingsPaceActivity activity,
                            final int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            default:
                return this.activity.initialDelay;
            case 0:
                switch (this.activity.zenMode) {
                    case 3:
                        return 2;
                    case 2:
                        return 1;
                    default:
                        return 0;
                    case 4:
                        return 3;
                }
        }
    }
}
