package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceValues implements PreferenceSource {
    final UserPreferences userPreferences;

    public PreferenceValues(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    @Override
    public final int getMinValue() {
        return UserPreferences.getSleepHeartRangeFilterEndOf(this.userPreferences);
    }

    @Override
    public final int getMaxValue() {
        return UserPreferences.getSleepHeartRangeFilterStartOf(this.userPreferences);
    }

    @Override
    public final boolean isAlertEnabled() {
        return UserPreferences.getSleepHeartRangeFilterOf(this.userPreferences) && (UserPreferences.getSleepHeartRangeFilterStartOf(this.userPreferences) > 0 || UserPreferences.getSleepHeartRangeFilterEndOf(this.userPreferences) > 0);
    }
}
