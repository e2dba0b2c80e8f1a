/*
 * Schema migration that adds blood-pressure, blood-glucose and health-reminder tables, plus
 * dateTime indexes on the two reading tables. Every statement uses IF NOT EXISTS, so a rerun skips
 * any object that is already present.
 */
package unnamed;

public final class CreateHealthTablesMigration extends Migration {
    public CreateHealthTablesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // unnamed.Migration
    public final void migrate(DatabaseConnection connection) {
        // Each table has an autoincrement integer id and createdAt/updatedAt columns. Only the
        // TEXT columns may hold null; every INTEGER and REAL column is NOT NULL.
        connection.execSql("CREATE TABLE IF NOT EXISTS `blood_pressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `position` INTEGER NOT NULL, `measurementSite` INTEGER NOT NULL, `context` INTEGER NOT NULL, `medicationTiming` INTEGER NOT NULL, `irregularHeartbeat` INTEGER NOT NULL, `deviceName` TEXT, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // Both reading tables store a tz column next to dateTime.
        connection.execSql("CREATE TABLE IF NOT EXISTS `blood_glucose` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `tz` INTEGER NOT NULL, `valueMgDl` REAL NOT NULL, `displayUnit` INTEGER NOT NULL, `mealRelation` INTEGER NOT NULL, `mealType` INTEGER NOT NULL, `mealOffsetMinutes` INTEGER NOT NULL, `sampleSource` INTEGER NOT NULL, `carbohydratesGrams` REAL NOT NULL, `insulinUnits` REAL NOT NULL, `insulinType` TEXT, `medicationTiming` INTEGER NOT NULL, `recentExercise` INTEGER NOT NULL, `deviceName` TEXT, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        connection.execSql("CREATE TABLE IF NOT EXISTS `health_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `measurementType` INTEGER NOT NULL, `label` TEXT, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `daysMask` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `defaultContext` INTEGER NOT NULL, `snoozeMinutes` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // The indexes come after their tables because CREATE INDEX fails on a table that doesn't
        // exist.
        connection.execSql("CREATE INDEX IF NOT EXISTS `index_blood_pressure_dateTime` ON `blood_pressure` (`dateTime`)");
        connection.execSql("CREATE INDEX IF NOT EXISTS `index_blood_glucose_dateTime` ON `blood_glucose` (`dateTime`)");
    }
}
