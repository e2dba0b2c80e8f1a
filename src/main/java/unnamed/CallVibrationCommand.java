package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * The vibration of an incoming call. Like the other vibration steps it is a StepFactory, which
 * ActivityPlan drops with the pause and stop marker that follow it; a call's own payload is not
 * in the checkout, so it sends the band's own alert vibration (StepFactory.createDefault).
 */
public final class CallVibrationCommand extends StepFactory {

    public CallVibrationCommand(UserPreferences userPreferences) {
        this(StepFactory.createDefault(userPreferences));
    }

    private CallVibrationCommand(StepFactory alert) {
        super(alert.uuid, alert.getData());
    }
}
