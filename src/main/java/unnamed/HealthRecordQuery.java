/*
 * Runs one fixed SQL statement against the database connection passed to invoke, with kind
 * choosing the statement. Kinds 0, 1 and 3 load a single blood glucose, blood pressure or health
 * reminder row by id. Kind 2 deletes DailyAppStats rows whose dayKey is below id, and any other
 * kind deletes statsLogs rows whose dateTime is below id. Each branch prepares its statement,
 * binds id as the only parameter, steps it and closes it in a finally block, so the statement is
 * released on every path. Lookups return a filled record, or null when no row matches; deletes
 * always return null.
 */
package unnamed;

public final class HealthRecordQuery implements Function1 {
    /**
     * Selects the statement run by invoke; any value outside 0 to 3, including a negative one,
     * falls through to the statsLogs delete.
     */
    public final int kind;
    /**
     * Serves as the row key for the three lookups, but as an exclusive upper cutoff for the two
     * deletes.
     */
    public final long id;

    /**
     * Takes id first and kind second, the reverse of the field order.
     */
    public HealthRecordQuery(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        SqlDatabase databaseConnection;
        BloodGlucoseRecord bloodGlucoseRecord;
        HealthReminder healthReminder;
        PressureRecord bloodPressureRecord;
        try {
            switch (this.kind) {
                case 0: {
                    databaseConnection = (SqlDatabase) obj;
                    // LIMIT 1 allows at most one row, so a single step is enough to read it.
                    ResultRowCursor statement = databaseConnection.prepare("SELECT * FROM blood_glucose WHERE id = ? LIMIT 1");
                    try {
                        statement.bindLong(1, this.id);
                        // Column positions are resolved by name before stepping, so the reads
                        // below do not depend on the column order that SELECT * produces.
                        int idIndex = CursorUtil.requireColumnIndex(statement, "id");
                        int dateTimeIndex = CursorUtil.requireColumnIndex(statement, "dateTime");
                        int tzIndex = CursorUtil.requireColumnIndex(statement, "tz");
                        int valueMgDlIndex = CursorUtil.requireColumnIndex(statement, "valueMgDl");
                        int displayUnitIndex = CursorUtil.requireColumnIndex(statement, "displayUnit");
                        int mealRelationIndex = CursorUtil.requireColumnIndex(statement, "mealRelation");
                        int mealTypeIndex = CursorUtil.requireColumnIndex(statement, "mealType");
                        int mealOffsetMinutesIndex = CursorUtil.requireColumnIndex(statement, "mealOffsetMinutes");
                        int sampleSourceIndex = CursorUtil.requireColumnIndex(statement, "sampleSource");
                        int carbohydratesGramsIndex = CursorUtil.requireColumnIndex(statement, "carbohydratesGrams");
                        int insulinUnitsIndex = CursorUtil.requireColumnIndex(statement, "insulinUnits");
                        int insulinTypeIndex = CursorUtil.requireColumnIndex(statement, "insulinType");
                        int medicationTimingIndex = CursorUtil.requireColumnIndex(statement, "medicationTiming");
                        int recentExerciseIndex = CursorUtil.requireColumnIndex(statement, "recentExercise");
                        int deviceNameIndex = CursorUtil.requireColumnIndex(statement, "deviceName");
                        int notesIndex = CursorUtil.requireColumnIndex(statement, "notes");
                        int createdAtIndex = CursorUtil.requireColumnIndex(statement, "createdAt");
                        int updatedAtIndex = CursorUtil.requireColumnIndex(statement, "updatedAt");
                        // If step returns false, no row has this id and the method returns null
                        // rather than an empty record.
                        if (statement.step()) {
                            bloodGlucoseRecord = new BloodGlucoseRecord();
                            bloodGlucoseRecord.id = statement.getLong(idIndex);
                            bloodGlucoseRecord.dateTime = statement.getLong(dateTimeIndex);
                            // Integer columns are read as long and narrowed to int; a stored value
                            // outside the int range would keep only its low 32 bits.
                            bloodGlucoseRecord.tz = (int) statement.getLong(tzIndex);
                            bloodGlucoseRecord.valueMgDl = statement.getDouble(valueMgDlIndex);
                            bloodGlucoseRecord.displayUnit = (int) statement.getLong(displayUnitIndex);
                            bloodGlucoseRecord.mealRelation = (int) statement.getLong(mealRelationIndex);
                            bloodGlucoseRecord.mealType = (int) statement.getLong(mealTypeIndex);
                            bloodGlucoseRecord.mealOffsetMinutes = (int) statement.getLong(mealOffsetMinutesIndex);
                            bloodGlucoseRecord.sampleSource = (int) statement.getLong(sampleSourceIndex);
                            bloodGlucoseRecord.carbohydratesGrams = statement.getDouble(carbohydratesGramsIndex);
                            bloodGlucoseRecord.insulinUnits = statement.getDouble(insulinUnitsIndex);
                            // Text columns that may hold SQL NULL are checked with isNull and
                            // stored as Java null; numeric columns are read with no null check.
                            if (statement.isNull(insulinTypeIndex)) {
                                bloodGlucoseRecord.insulinType = null;
                            } else {
                                bloodGlucoseRecord.insulinType = statement.getString(insulinTypeIndex);
                            }
                            bloodGlucoseRecord.medicationTiming = (int) statement.getLong(medicationTimingIndex);
                            bloodGlucoseRecord.recentExercise = (int) statement.getLong(recentExerciseIndex);
                            if (statement.isNull(deviceNameIndex)) {
                                bloodGlucoseRecord.deviceName = null;
                            } else {
                                bloodGlucoseRecord.deviceName = statement.getString(deviceNameIndex);
                            }
                            if (statement.isNull(notesIndex)) {
                                bloodGlucoseRecord.notes = null;
                            } else {
                                bloodGlucoseRecord.notes = statement.getString(notesIndex);
                            }
                            bloodGlucoseRecord.createdAt = statement.getLong(createdAtIndex);
                            bloodGlucoseRecord.updatedAt = statement.getLong(updatedAtIndex);
                        } else {
                            bloodGlucoseRecord = null;
                        }
                        return bloodGlucoseRecord;
                    } finally {
                        // Closing in finally releases the statement whether the row was read, was
                        // missing, or a read threw.
                        statement.close();
                    }
                }
                case 1: {
                    databaseConnection = (SqlDatabase) obj;
                    // Follows the glucose lookup: bind id, resolve every column by name, then read
                    // at most one row.
                    ResultRowCursor statement = databaseConnection.prepare("SELECT * FROM blood_pressure WHERE id = ? LIMIT 1");
                    try {
                        statement.bindLong(1, this.id);
                        int idIndex = CursorUtil.requireColumnIndex(statement, "id");
                        int dateTimeIndex = CursorUtil.requireColumnIndex(statement, "dateTime");
                        int tzIndex = CursorUtil.requireColumnIndex(statement, "tz");
                        int systolicIndex = CursorUtil.requireColumnIndex(statement, "systolic");
                        int diastolicIndex = CursorUtil.requireColumnIndex(statement, "diastolic");
                        int heartRateIndex = CursorUtil.requireColumnIndex(statement, "heartRate");
                        int positionIndex = CursorUtil.requireColumnIndex(statement, "position");
                        int measurementSiteIndex = CursorUtil.requireColumnIndex(statement, "measurementSite");
                        int contextIndex = CursorUtil.requireColumnIndex(statement, "context");
                        int medicationTimingIndex = CursorUtil.requireColumnIndex(statement, "medicationTiming");
                        int irregularHeartbeatIndex = CursorUtil.requireColumnIndex(statement, "irregularHeartbeat");
                        int deviceNameIndex = CursorUtil.requireColumnIndex(statement, "deviceName");
                        int notesIndex = CursorUtil.requireColumnIndex(statement, "notes");
                        int createdAtIndex = CursorUtil.requireColumnIndex(statement, "createdAt");
                        int updatedAtIndex = CursorUtil.requireColumnIndex(statement, "updatedAt");
                        if (statement.step()) {
                            bloodPressureRecord = new PressureRecord();
                            bloodPressureRecord.id = statement.getLong(idIndex);
                            bloodPressureRecord.dateTime = statement.getLong(dateTimeIndex);
                            bloodPressureRecord.tz = (int) statement.getLong(tzIndex);
                            // The pressure readings and the coded fields are all narrowed from
                            // long to int, like the glucose fields.
                            bloodPressureRecord.systolic = (int) statement.getLong(systolicIndex);
                            bloodPressureRecord.diastolic = (int) statement.getLong(diastolicIndex);
                            bloodPressureRecord.heartRate = (int) statement.getLong(heartRateIndex);
                            bloodPressureRecord.position = (int) statement.getLong(positionIndex);
                            bloodPressureRecord.measurementSite = (int) statement.getLong(measurementSiteIndex);
                            bloodPressureRecord.context = (int) statement.getLong(contextIndex);
                            bloodPressureRecord.medicationTiming = (int) statement.getLong(medicationTimingIndex);
                            bloodPressureRecord.irregularHeartbeat = (int) statement.getLong(irregularHeartbeatIndex);
                            if (statement.isNull(deviceNameIndex)) {
                                bloodPressureRecord.deviceName = null;
                            } else {
                                bloodPressureRecord.deviceName = statement.getString(deviceNameIndex);
                            }
                            if (statement.isNull(notesIndex)) {
                                bloodPressureRecord.notes = null;
                            } else {
                                bloodPressureRecord.notes = statement.getString(notesIndex);
                            }
                            bloodPressureRecord.createdAt = statement.getLong(createdAtIndex);
                            bloodPressureRecord.updatedAt = statement.getLong(updatedAtIndex);
                        } else {
                            bloodPressureRecord = null;
                        }
                        return bloodPressureRecord;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    databaseConnection = (SqlDatabase) obj;
                    // Deletes by cutoff: with id 100, rows with dayKey 99 or lower are removed and
                    // a row with dayKey 100 stays.
                    ResultRowCursor statement = databaseConnection.prepare("DELETE FROM DailyAppStats WHERE dayKey < ?");
                    try {
                        statement.bindLong(1, this.id);
                        // One step executes the delete; it yields no rows, and its return value is
                        // ignored.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return null;
                }
                case 3: {
                    databaseConnection = (SqlDatabase) obj;
                    // Reminder lookup with the same pattern: bind id, resolve the columns, read at
                    // most one row.
                    ResultRowCursor statement = databaseConnection.prepare("SELECT * FROM health_reminder WHERE id = ? LIMIT 1");
                    try {
                        statement.bindLong(1, this.id);
                        int idIndex = CursorUtil.requireColumnIndex(statement, "id");
                        int measurementTypeIndex = CursorUtil.requireColumnIndex(statement, "measurementType");
                        int labelIndex = CursorUtil.requireColumnIndex(statement, "label");
                        int hourIndex = CursorUtil.requireColumnIndex(statement, "hour");
                        int minuteIndex = CursorUtil.requireColumnIndex(statement, "minute");
                        int daysMaskIndex = CursorUtil.requireColumnIndex(statement, "daysMask");
                        int enabledIndex = CursorUtil.requireColumnIndex(statement, "enabled");
                        int defaultContextIndex = CursorUtil.requireColumnIndex(statement, "defaultContext");
                        int snoozeMinutesIndex = CursorUtil.requireColumnIndex(statement, "snoozeMinutes");
                        int createdAtIndex = CursorUtil.requireColumnIndex(statement, "createdAt");
                        int updatedAtIndex = CursorUtil.requireColumnIndex(statement, "updatedAt");
                        if (statement.step()) {
                            healthReminder = new HealthReminder();
                            healthReminder.id = statement.getLong(idIndex);
                            healthReminder.measurementType = (int) statement.getLong(measurementTypeIndex);
                            if (statement.isNull(labelIndex)) {
                                healthReminder.label = null;
                            } else {
                                healthReminder.label = statement.getString(labelIndex);
                            }
                            healthReminder.hour = (int) statement.getLong(hourIndex);
                            healthReminder.minute = (int) statement.getLong(minuteIndex);
                            healthReminder.daysMask = (int) statement.getLong(daysMaskIndex);
                            // enabled is stored as an integer, and any nonzero value, not only 1,
                            // reads as true.
                            healthReminder.enabled = ((int) statement.getLong(enabledIndex)) != 0;
                            healthReminder.defaultContext = (int) statement.getLong(defaultContextIndex);
                            healthReminder.snoozeMinutes = (int) statement.getLong(snoozeMinutesIndex);
                            healthReminder.createdAt = statement.getLong(createdAtIndex);
                            healthReminder.updatedAt = statement.getLong(updatedAtIndex);
                        } else {
                            healthReminder = null;
                        }
                        return healthReminder;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    databaseConnection = (SqlDatabase) obj;
                    // Fallback for every other kind: removes statsLogs rows whose dateTime is
                    // strictly less than id.
                    ResultRowCursor statement = databaseConnection.prepare("DELETE FROM statsLogs WHERE dateTime < ?");
                    try {
                        statement.bindLong(1, this.id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return null;
                }
            }
        } catch (java.lang.Throwable th) {
            // Checked exceptions from the database reach the caller undeclared and unwrapped,
            // because sneakyThrow rethrows the same object.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and any throwable
        // passes through.
        throw (T) thrown;
    }
}
