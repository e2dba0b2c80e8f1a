/*
 * Gesture listener that moves the activity's step counter. A tap goes forward and a long press
 * goes back, keeping currentStep between 1 and 5, and the step UI is refreshed only after an
 * actual change.
 */
package unnamed;

import com.mc.miband1.ui.settings.AuthKeyZeppOfflineActivity;

public final class AuthKeyZeppStepper extends GestureTouchListener {
    public final AuthKeyZeppOfflineActivity activity;

    public AuthKeyZeppStepper(AuthKeyZeppOfflineActivity activity, AuthKeyZeppOfflineActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override // unnamed.GestureTouchListener
    public final void onTap() {
        AuthKeyZeppOfflineActivity activity = this.activity;
        int i = activity.currentStep;
        // At step 5 a tap changes nothing and the UI is not redrawn.
        if (i < 5) {
            activity.currentStep = i + 1;
            activity.updateStepUi();
        }
    }

    @Override // unnamed.GestureTouchListener
    public final void onLongPress() {
        AuthKeyZeppOfflineActivity activity = this.activity;
        int i = activity.currentStep;
        if (i > 1) {
            activity.currentStep = i - 1;
            activity.updateStepUi();
        }
    }
}
