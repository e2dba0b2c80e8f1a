/*
 * Adapts UserPreferences to PreferenceSource for the sleep heart range filter. Every method reads
 * the preferences afresh on each call, so changes show without rebuilding the adapter.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceValues implements PreferenceSource {
    final UserPreferences userPreferences;

    public PreferenceValues(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    @Override
    public final int getMinValue() {
        return this.userPreferences.getSleepHeartRangeFilterEnd();
    }

    @Override
    public final int getMaxValue() {
        return this.userPreferences.getSleepHeartRangeFilterStart();
    }

    @Override
    public final boolean isAlertEnabled() {
        // Enabled only when the filter switch is on and at least one bound is positive. With both
        // bounds at 0, the filter counts as off even when switched on.
        return this.userPreferences.isSleepHeartRangeFilter() && (this.userPreferences.getSleepHeartRangeFilterStart() > 0 || this.userPreferences.getSleepHeartRangeFilterEnd() > 0);
    }
}
