/*
 * Runs as a function over the SqlDatabase passed as its argument. It prepares one SELECT for the
 * chosen table, binds the two range ends and looks up the column positions by name. It then steps
 * through the rows, copying each into a new record that goes into the result list. On both paths
 * the statement is closed in a finally block, whether reading completes or throws, and a range
 * with no rows gives an empty list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Reads the hand-entered health records of a time range, oldest first: kind 0 the blood glucose
 * rows (BloodGlucoseRecord), kind 1 the blood pressure rows (PressureRecord). Both ends of the
 * range are epoch milliseconds and count as inside.
 */
public final class HealthRangeQuery implements Function1 {
    /**
     * Inclusive lower bound: with start 1000 and end 2000, rows at exactly 1000 and 2000 are both
     * returned, and a start after the end matches no row.
     */
    public final long start;
    public final long end;
    /**
     * Only 0 selects blood glucose; every other value, not just 1, falls through to the blood
     * pressure query.
     */
    public final int kind;

    public HealthRangeQuery(long start, long end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the database; anything else fails this cast with a
        // ClassCastException before any statement is prepared.
        SqlDatabase database = (SqlDatabase) obj;
        // A raw list, since its elements are BloodGlucoseRecord or PressureRecord depending on
        // kind.
        ArrayList records = new ArrayList();
        if (kind == 0) {
            ResultRowCursor statement = database.prepare("SELECT * FROM blood_glucose WHERE dateTime >= ? AND dateTime <= ? ORDER BY dateTime");
            try {
                // Placeholders are numbered from 1 in SQL order: 1 is the lower dateTime bound, 2
                // the upper.
                statement.bindLong(1, start);
                statement.bindLong(2, end);
                // Positions are looked up once by column name, so the loop does not depend on the
                // column order that SELECT * yields.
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
                // The loop ends when step() returns false, so a range with no rows leaves the list
                // empty.
                while (statement.step()) {
                    // A new record per row; none is reused, so the list holds distinct objects.
                    BloodGlucoseRecord record = new BloodGlucoseRecord();
                    record.id = statement.getLong(idIndex);
                    record.dateTime = statement.getLong(dateTimeIndex);
                    // Integer columns come back as long and are narrowed with (int), which keeps
                    // only the low 32 bits of the stored value.
                    record.tz = (int) statement.getLong(tzIndex);
                    record.valueMgDl = statement.getDouble(valueMgDlIndex);
                    record.displayUnit = (int) statement.getLong(displayUnitIndex);
                    record.mealRelation = (int) statement.getLong(mealRelationIndex);
                    record.mealType = (int) statement.getLong(mealTypeIndex);
                    record.mealOffsetMinutes = (int) statement.getLong(mealOffsetMinutesIndex);
                    record.sampleSource = (int) statement.getLong(sampleSourceIndex);
                    record.carbohydratesGrams = statement.getDouble(carbohydratesGramsIndex);
                    record.insulinUnits = statement.getDouble(insulinUnitsIndex);
                    // Text columns are tested with isNull first, so a SQL NULL becomes a Java null
                    // rather than whatever getString returns for it.
                    record.insulinType = statement.isNull(insulinTypeIndex) ? null : statement.getString(insulinTypeIndex);
                    record.medicationTiming = (int) statement.getLong(medicationTimingIndex);
                    record.recentExercise = (int) statement.getLong(recentExerciseIndex);
                    record.deviceName = statement.isNull(deviceNameIndex) ? null : statement.getString(deviceNameIndex);
                    record.notes = statement.isNull(notesIndex) ? null : statement.getString(notesIndex);
                    record.createdAt = statement.getLong(createdAtIndex);
                    record.updatedAt = statement.getLong(updatedAtIndex);
                    records.add(record);
                }
            } finally {
                // Closing in finally releases the statement even when a lookup or read throws.
                // close swallows its own failure, so it cannot hide that exception or the rows
                // already collected.
                close(statement);
            }
            // Returning here keeps the glucose path from running on into the pressure query below.
            return records;
        }
        // Same steps as the glucose branch, against blood_pressure with its own columns.
        ResultRowCursor statement = database.prepare("SELECT * FROM blood_pressure WHERE dateTime >= ? AND dateTime <= ? ORDER BY dateTime");
        try {
            statement.bindLong(1, start);
            statement.bindLong(2, end);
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
            while (statement.step()) {
                PressureRecord record = new PressureRecord();
                record.id = statement.getLong(idIndex);
                record.dateTime = statement.getLong(dateTimeIndex);
                record.tz = (int) statement.getLong(tzIndex);
                // Every numeric column of this table is read with getLong and narrowed to int; no
                // getDouble read is used here.
                record.systolic = (int) statement.getLong(systolicIndex);
                record.diastolic = (int) statement.getLong(diastolicIndex);
                record.heartRate = (int) statement.getLong(heartRateIndex);
                record.position = (int) statement.getLong(positionIndex);
                record.measurementSite = (int) statement.getLong(measurementSiteIndex);
                record.context = (int) statement.getLong(contextIndex);
                record.medicationTiming = (int) statement.getLong(medicationTimingIndex);
                record.irregularHeartbeat = (int) statement.getLong(irregularHeartbeatIndex);
                record.deviceName = statement.isNull(deviceNameIndex) ? null : statement.getString(deviceNameIndex);
                record.notes = statement.isNull(notesIndex) ? null : statement.getString(notesIndex);
                record.createdAt = statement.getLong(createdAtIndex);
                record.updatedAt = statement.getLong(updatedAtIndex);
                records.add(record);
            }
        } finally {
            close(statement);
        }
        return records;
    }

    /** A statement that cannot be closed is left to the database; the rows are already read. */
    private static void close(ResultRowCursor statement) {
        try {
            statement.close();
        } catch (Exception ignored) {
        }
    }
}
