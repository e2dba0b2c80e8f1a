package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * The Alexa integration's state as the settings screens read it.
 */
public final class AlexaSupport {

    private AlexaSupport() {
    }

    /**
     * Whether the user turned the Alexa integration on; with neither Alexa app installed, the
     * screens show the card of the buttons app only then.
     */
    public static boolean isAvailable(UserPreferences userPreferences) {
        return userPreferences.isAlexaEnabled();
    }
}
