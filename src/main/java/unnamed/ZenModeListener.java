package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * Reports one stored setting of the notification filters screen as the value its picker starts
 * from: kind 0 the Do Not Disturb mode (the picker's position, 0 to 4), kind 1 the characters per
 * line of right-to-left text.
 */
public final class ZenModeListener extends CountProvider {
    public final AppsNotificationFragment fragment;
    public final int kind;

    public ZenModeListener(AppsNotificationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        UserPreferences userPreferences = UserPreferences.getInstance(this.fragment.getContext());
        if (this.kind == 0) {
            int mode = userPreferences.getZenMode();
            // Positions 1 to 4 store the same mode number; anything else is position 0.
            return mode >= 1 && mode <= 4 ? mode : 0;
        }
        return userPreferences.getRTLNotificationCharactersLine();
    }
}
