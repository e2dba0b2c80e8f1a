package unnamed;

/**
 * Receives a date picked in the date dialog of UiHelper.bindDateClick (year, zero-based month,
 * day of month) and stores it.
 */
public abstract class SettingsUpdater {
    public abstract void applySettings(int year, int month, int day);
}
