package unnamed;

/**
 * How the BLE manager's data sync reads the band's times (WorkoutSyncParser): preserveTimezone
 * keeps a workout's start as the band gives it, otherwise any daylight saving shift is taken off
 * (as CalendarZone.adjustForSetting decides: kept while the official app is installed or the
 * preferences are limited).
 */
public final class SyncConfig {
    public volatile boolean preserveTimezone;
}
