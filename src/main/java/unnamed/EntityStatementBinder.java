/*
 * Holds a single write operation selected by an integer kind: getStatement returns the SQL text
 * for that kind, and bindArgs fills its ? placeholders from an entity object. The two switches
 * must stay in step: the same kind has to pick a statement and a binding with matching placeholder
 * counts and order. Kinds 3, 5 and 10 build full-row UPDATE statements; every other kind builds a
 * single-row DELETE keyed on one column. Any kind outside 0 to 21, including negatives, falls
 * through to the workout delete in both methods.
 */
package unnamed;

public final class EntityStatementBinder extends WriteTemplate {

    /**
     * Fixed for the object's lifetime, so one instance always binds and prepares the same
     * statement.
     */
    public final int kind;

    public EntityStatementBinder(int kind) {
        this.kind = kind;
    }

    /**
     * The entity must be of the class the kind expects (AppSetting for 0, BloodGlucoseRecord for 2
     * and 3, and so on); any other class makes the cast throw ClassCastException. Placeholder
     * indexes start at 1.
     */
    @Override
    public final void bindArgs(ResultRowCursor statement, Object entity) {
        switch (this.kind) {
            case 0: {
                String name = ((AppSetting) entity).name;
                // A null String field is bound as SQL NULL explicitly and is never passed to
                // bindString.
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                return;
            }
            case 1:
                // The entity is not read here; the id placeholder always gets the constant 0.
                statement.bindLong(1, 0L);
                return;
            case 2:
                statement.bindLong(1, ((BloodGlucoseRecord) entity).id);
                return;
            // The update has 18 SET placeholders plus one in WHERE, 19 in all; the record id fills
            // both index 1 and index 19, so the row is matched and rewritten under the same id.
            case 3: {
                BloodGlucoseRecord glucose = (BloodGlucoseRecord) entity;
                statement.bindLong(1, glucose.id);
                statement.bindLong(2, glucose.dateTime);
                statement.bindLong(3, glucose.tz);
                // On this cursor, bindDouble takes the value first and the index second, the
                // reverse of bindLong and bindString.
                statement.bindDouble(glucose.valueMgDl, 4);
                statement.bindLong(5, glucose.displayUnit);
                statement.bindLong(6, glucose.mealRelation);
                statement.bindLong(7, glucose.mealType);
                statement.bindLong(8, glucose.mealOffsetMinutes);
                statement.bindLong(9, glucose.sampleSource);
                statement.bindDouble(glucose.carbohydratesGrams, 10);
                statement.bindDouble(glucose.insulinUnits, 11);
                String insulinType = glucose.insulinType;
                if (insulinType == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, insulinType);
                }
                statement.bindLong(13, glucose.medicationTiming);
                statement.bindLong(14, glucose.recentExercise);
                String deviceName = glucose.deviceName;
                if (deviceName == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, deviceName);
                }
                String notes = glucose.notes;
                if (notes == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, notes);
                }
                statement.bindLong(17, glucose.createdAt);
                statement.bindLong(18, glucose.updatedAt);
                statement.bindLong(19, glucose.id);
                return;
            }
            case 4:
                statement.bindLong(1, ((PressureRecord) entity).id);
                return;
            // The update has 15 SET columns plus the WHERE id, 16 in all; the id is bound at 1 and
            // again at 16.
            case 5: {
                PressureRecord pressure = (PressureRecord) entity;
                statement.bindLong(1, pressure.id);
                statement.bindLong(2, pressure.dateTime);
                statement.bindLong(3, pressure.tz);
                statement.bindLong(4, pressure.systolic);
                statement.bindLong(5, pressure.diastolic);
                statement.bindLong(6, pressure.heartRate);
                statement.bindLong(7, pressure.position);
                statement.bindLong(8, pressure.measurementSite);
                statement.bindLong(9, pressure.context);
                statement.bindLong(10, pressure.medicationTiming);
                statement.bindLong(11, pressure.irregularHeartbeat);
                String deviceName = pressure.deviceName;
                if (deviceName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, deviceName);
                }
                String notes = pressure.notes;
                if (notes == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, notes);
                }
                statement.bindLong(14, pressure.createdAt);
                statement.bindLong(15, pressure.updatedAt);
                statement.bindLong(16, pressure.id);
                return;
            }
            case 6:
                // Neither value comes from the entity: dayKey gets 0 and appName gets NULL.
                statement.bindLong(1, 0L);
                statement.bindNull(2);
                return;
            case 7: {
                String day = ((Day) entity).day;
                if (day == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, day);
                }
                return;
            }
            case 8:
                statement.bindLong(1, ((GpsPoint) entity).dateTime);
                return;
            case 9:
                statement.bindLong(1, ((HealthReminder) entity).id);
                return;
            // The update has 11 SET columns plus the WHERE id, 12 in all; the id is bound at 1 and
            // at 12.
            case 10: {
                HealthReminder reminder = (HealthReminder) entity;
                statement.bindLong(1, reminder.id);
                statement.bindLong(2, reminder.measurementType);
                String label = reminder.label;
                if (label == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, label);
                }
                statement.bindLong(4, reminder.hour);
                statement.bindLong(5, reminder.minute);
                statement.bindLong(6, reminder.daysMask);
                // The boolean is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(7, (long) (reminder.enabled ? 1 : 0));
                statement.bindLong(8, reminder.defaultContext);
                statement.bindLong(9, reminder.snoozeMinutes);
                statement.bindLong(10, reminder.createdAt);
                statement.bindLong(11, reminder.updatedAt);
                statement.bindLong(12, reminder.id);
                return;
            }
            case 11:
                statement.bindLong(1, ((Heart) entity).dateTime);
                return;
            case 12:
                // The entity is ignored here as well, and the profile id is always bound as 0.
                statement.bindLong(1, 0L);
                return;
            case 13:
                // Kinds 13 and 19 bind the same field and use the same statement, so both delete
                // from record by dateTime.
                statement.bindLong(1, ((Record) entity).dateTime);
                return;
            case 14:
                statement.bindLong(1, ((Sleep) entity).start);
                return;
            case 15:
                statement.bindLong(1, ((SleepInterval) entity).start);
                return;
            case 16:
                statement.bindLong(1, ((Spo2) entity).dateTime);
                return;
            case 17:
                statement.bindLong(1, ((StatsLog) entity).dateTime);
                return;
            case 18:
                // The single statName placeholder is always bound to NULL, whatever the entity
                // holds.
                statement.bindNull(1);
                return;
            case 19:
                statement.bindLong(1, ((Record) entity).dateTime);
                return;
            case 20:
                statement.bindLong(1, ((Stress) entity).dateTime);
                return;
            case 21:
                statement.bindLong(1, ((Weight) entity).dateTime);
                return;
            // Every kind not listed above reaches this branch and casts the entity to Workout.
            default:
                statement.bindLong(1, ((Workout) entity).startDateTime);
                return;
        }
    }

    /**
     * Returns SQL text only, with no values; bindArgs with the same kind must fill the
     * placeholders. Under SQLite's UPDATE OR ABORT, a constraint violation stops the statement and
     * undoes that statement's changes.
     */
    @Override
    public final String getStatement() {

        switch (this.kind) {
            case 0:
                return "DELETE FROM `appSetting` WHERE `name` = ?";
            case 1:
                return "DELETE FROM `statsApp` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `blood_glucose` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `blood_glucose` SET `id`" +
                        " = ?,`dateTime` = ?,`tz` = ?,`valueMgDl` = ?,`displayUnit` = ?,`mealRelation` = ?,`mealType`" +
                        " = ?,`mealOffsetMinutes` = ?,`sampleSource` = ?,`carbohydratesGrams` = ?,`insulinUnits` =" +
                        " ?,`insulinType` = ?,`medicationTiming` = ?,`recentExercise` = ?,`deviceName` =" +
                        " ?,`notes` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 4:
                return "DELETE FROM `blood_pressure` WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `blood_pressure` SET `id`" +
                        " = ?,`dateTime` = ?,`tz` = ?,`systolic` = ?,`diastolic` = ?,`heartRate` =" +
                        " ?,`position` = ?,`measurementSite` = ?,`context` = ?,`medicationTiming` =" +
                        " ?,`irregularHeartbeat` = ?,`deviceName` = ?,`notes` = ?,`createdAt` =" +
                        " ?,`updatedAt` = ? WHERE `id` = ?";

            case 6:
                return "DELETE FROM `DailyAppStats` WHERE `dayKey` = ? AND `appName` = ?";
            case 7:
                return "DELETE FROM `day` WHERE `day` = ?";
            case 8:
                return "DELETE FROM `gps` WHERE `dateTime` = ?";
            case 9:
                return "DELETE FROM `health_reminder` WHERE `id` = ?";
            case 10:
                return "UPDATE OR ABORT `health_reminder` SET `id`" +
                        " = ?,`measurementType` = ?,`label` = ?,`hour` = ?,`minute` = ?,`daysMask` =" +
                        " ?,`enabled` = ?,`defaultContext` = ?,`snoozeMinutes` = ?,`createdAt` =" +
                        " ?,`updatedAt` = ? WHERE `id` = ?";
            case 11:
                return "DELETE FROM `heart` WHERE `dateTime` = ?";
            case 12:
                return "DELETE FROM `profile` WHERE `id` = ?";
            case 13:
                return "DELETE FROM `record` WHERE `dateTime` = ?";
            case 14:
                return "DELETE FROM `sleep` WHERE `start` = ?";
            case 15:
                return "DELETE FROM `sleepIntervals` WHERE `start` = ?";
            case 16:
                return "DELETE FROM `spo2` WHERE `dateTime` = ?";
            case 17:
                return "DELETE FROM `statsLogs` WHERE `dateTime` = ?";
            case 18:
                return "DELETE FROM `stats` WHERE `statName` = ?";
            case 19:
                return "DELETE FROM `record` WHERE `dateTime` = ?";
            case 20:
                return "DELETE FROM `stress` WHERE `dateTime` = ?";
            case 21:
                return "DELETE FROM `weight` WHERE `dateTime` = ?";
        }
        // Reached for any kind that no case matches, which matches the default branch in bindArgs.
        return "DELETE FROM `workout` WHERE `startDateTime` = ?";
    }
}
