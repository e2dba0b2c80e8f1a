/*
 * Forwards a checked change on one of the wake-up screen's switches to the activity: id 0 and id 1
 * each call their own handler, and every other id calls the third. The button and the new checked
 * state are not passed on to any handler.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.ui.alarms.WakeUpActivity;

public final class WakeUpToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final WakeUpActivity activity;
    public final int id;

    public WakeUpToggleListener(WakeUpActivity wakeUpActivity, int i) {
        this.id = i;
        this.activity = wakeUpActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.id) {
            case 0:
                WakeUpActivity wakeUpActivity = this.activity;
                // Reading this static field makes sure WakeUpActivity's class is initialised
                // first; the value itself is discarded.
                int i = WakeUpActivity.CLASS_INIT;
                wakeUpActivity.onFirstOptionChanged();
                return;
            case 1:
                WakeUpActivity wakeUpActivity2 = this.activity;
                int i2 = WakeUpActivity.CLASS_INIT;
                wakeUpActivity2.onSecondOptionChanged();
                return;
            default:
                WakeUpActivity wakeUpActivity3 = this.activity;
                int i3 = WakeUpActivity.CLASS_INIT;
                wakeUpActivity3.onOtherOptionChanged();
                return;
        }
    }
}
