package unnamed;

import com.mc.miband1.model.UserPreferences;

// Vibration steps of a notification's custom pattern (AlertTask): each starts a vibration that the
// following EndMarkerStep stops. How the band takes an intensity or a boost is not in the checkout,
// so the step is the band's own alert vibration (StepFactory.createDefault).
public final class SettingsCommandFactory {

    public static StepFactory startVibrationWithIntensity(UserPreferences userPreferences, int intensity, boolean boosted) {
        return StepFactory.createDefault(userPreferences);
    }
}
