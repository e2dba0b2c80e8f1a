/*
 * Reads the newest blood glucose rows, up to a row limit, when invoked with an SqlDatabase,
 * leaving out rows dated after the current time. The query is prepared and the limit bound, column
 * positions are resolved once by name, then each row is stepped through and copied into a new
 * BloodGlucoseRecord that is appended to a list. The statement is closed on every outcome, and any
 * failure is rethrown unchanged through sneakyThrow, so invoke needs no throws clause.
 */
package unnamed;

import java.util.ArrayList;

public final class LatestBloodGlucoseQuery implements Function1 {
    /**
     * Maximum number of rows returned; bound as the query's single parameter.
     */
    public final int limit;

    public LatestBloodGlucoseQuery(int limit) {
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SqlDatabase sqlDatabase = (SqlDatabase) obj;
            int limit = this.limit;
            // strftime('%s', ...) yields seconds, so multiplying by 1000 compares it with dateTime
            // in milliseconds; for example, a reading one minute ahead of now is left out. Rows
            // come newest first, so LIMIT keeps the latest ones.
            ResultRowCursor statement = sqlDatabase.prepare("SELECT * FROM blood_glucose WHERE dateTime <= (strftime('%s', 'NOW') * 1000) ORDER BY dateTime DESC LIMIT ?");
            try {
                // Parameter indexes start at 1.
                statement.bindLong(1, limit);
                // Columns are looked up once by name, so the loop does not depend on the table's
                // column order.
                int requireColumnIndex = CursorUtil.requireColumnIndex(statement, "id");
                int requireColumnIndex2 = CursorUtil.requireColumnIndex(statement, "dateTime");
                int requireColumnIndex3 = CursorUtil.requireColumnIndex(statement, "tz");
                int requireColumnIndex4 = CursorUtil.requireColumnIndex(statement, "valueMgDl");
                int requireColumnIndex5 = CursorUtil.requireColumnIndex(statement, "displayUnit");
                int requireColumnIndex6 = CursorUtil.requireColumnIndex(statement, "mealRelation");
                int requireColumnIndex7 = CursorUtil.requireColumnIndex(statement, "mealType");
                int requireColumnIndex8 = CursorUtil.requireColumnIndex(statement, "mealOffsetMinutes");
                int requireColumnIndex9 = CursorUtil.requireColumnIndex(statement, "sampleSource");
                int requireColumnIndex10 = CursorUtil.requireColumnIndex(statement, "carbohydratesGrams");
                int requireColumnIndex11 = CursorUtil.requireColumnIndex(statement, "insulinUnits");
                int requireColumnIndex12 = CursorUtil.requireColumnIndex(statement, "insulinType");
                int requireColumnIndex13 = CursorUtil.requireColumnIndex(statement, "medicationTiming");
                int requireColumnIndex14 = CursorUtil.requireColumnIndex(statement, "recentExercise");
                int requireColumnIndex15 = CursorUtil.requireColumnIndex(statement, "deviceName");
                int requireColumnIndex16 = CursorUtil.requireColumnIndex(statement, "notes");
                int requireColumnIndex17 = CursorUtil.requireColumnIndex(statement, "createdAt");
                int requireColumnIndex18 = CursorUtil.requireColumnIndex(statement, "updatedAt");
                // Stays empty when no rows match.
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    BloodGlucoseRecord bloodGlucoseEntry = new BloodGlucoseRecord();
                    bloodGlucoseEntry.id = statement.getLong(requireColumnIndex);
                    bloodGlucoseEntry.dateTime = statement.getLong(requireColumnIndex2);
                    // Integer columns are read as long and narrowed to int, which drops the high
                    // bits of values outside int range.
                    bloodGlucoseEntry.tz = (int) statement.getLong(requireColumnIndex3);
                    bloodGlucoseEntry.valueMgDl = statement.getDouble(requireColumnIndex4);
                    bloodGlucoseEntry.displayUnit = (int) statement.getLong(requireColumnIndex5);
                    bloodGlucoseEntry.mealRelation = (int) statement.getLong(requireColumnIndex6);
                    bloodGlucoseEntry.mealType = (int) statement.getLong(requireColumnIndex7);
                    bloodGlucoseEntry.mealOffsetMinutes = (int) statement.getLong(requireColumnIndex8);
                    bloodGlucoseEntry.sampleSource = (int) statement.getLong(requireColumnIndex9);
                    bloodGlucoseEntry.carbohydratesGrams = statement.getDouble(requireColumnIndex10);
                    bloodGlucoseEntry.insulinUnits = statement.getDouble(requireColumnIndex11);
                    // Only the three text columns are checked for NULL; the numeric columns are
                    // read directly.
                    if (statement.isNull(requireColumnIndex12)) {
                        bloodGlucoseEntry.insulinType = null;
                    } else {
                        bloodGlucoseEntry.insulinType = statement.getString(requireColumnIndex12);
                    }
                    bloodGlucoseEntry.medicationTiming = (int) statement.getLong(requireColumnIndex13);
                    bloodGlucoseEntry.recentExercise = (int) statement.getLong(requireColumnIndex14);
                    if (statement.isNull(requireColumnIndex15)) {
                        bloodGlucoseEntry.deviceName = null;
                    } else {
                        bloodGlucoseEntry.deviceName = statement.getString(requireColumnIndex15);
                    }
                    if (statement.isNull(requireColumnIndex16)) {
                        bloodGlucoseEntry.notes = null;
                    } else {
                        bloodGlucoseEntry.notes = statement.getString(requireColumnIndex16);
                    }
                    bloodGlucoseEntry.createdAt = statement.getLong(requireColumnIndex17);
                    bloodGlucoseEntry.updatedAt = statement.getLong(requireColumnIndex18);
                    arrayList.add(bloodGlucoseEntry);
                }
                return arrayList;
            } finally {
                // Runs after the list is built or after a failure while mapping, so the statement
                // is released either way.
                statement.close();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check is made and the original throwable propagates as it
        // is.
        throw (T) thrown;
    }
}
