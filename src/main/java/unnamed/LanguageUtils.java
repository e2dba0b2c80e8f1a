package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * Whether the paired band shows accented letters, so that notification text keeps them
 * (WritePhoneNotificationAction). The app's text path (TextCommand) strips marks only for bands
 * outside BandUtils.hasLimitedSettings, so those inside it are the ones that show them.
 */
public final class LanguageUtils {
    private LanguageUtils() {
    }

    public static boolean supportsAccents(UserPreferences userPreferences) {
        return BandUtils.hasLimitedSettings(userPreferences);
    }
}
