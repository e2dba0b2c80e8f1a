/*
 * Packs many small one-argument functions into one Function1 whose behaviour is picked by the kind
 * fixed at construction. Branches cover SQL cursor accessors, queries that map blood_pressure and
 * health_reminder rows into objects, a no-op animator listener, identity, a null test, a
 * night-mode check, collecting integers into a set, and rendering a Kotlin type projection. Any
 * Throwable from a branch, checked or not, is rethrown unchanged through sneakyThrow, so invoke
 * declares nothing.
 */
package unnamed;

import android.animation.Animator;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public final class FunctionDispatcher implements Function1 {
    /**
     * Kinds 0 to 12 have explicit cases; any other value, including the 13 set by the renderer
     * constructor, runs the default type-projection branch.
     */
    public final int kind;

    /**
     * The renderer argument is not stored; this constructor only fixes kind 13, which reaches the
     * default branch.
     */
    public FunctionDispatcher(TypeNameRenderer typeNameRenderer) {
        this.kind = 13;
    }

    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                case 1:
                    // The default listeners of AnimatorKt.addListener: they do nothing.
                    ((Animator) obj).getClass();
                    return Unit.INSTANCE;
                case 2:
                    SqlCursor sqlCursor = (SqlCursor) obj;
                    // getClass() acts as a null check, so a null cursor fails here rather than
                    // inside the cursor call.
                    sqlCursor.getClass();
                    return sqlCursor.getColumnCount();
                case 3:
                    SqlCursor sqlCursor2 = (SqlCursor) obj;
                    sqlCursor2.getClass();
                    return sqlCursor2.readLong();
                case 4:
                    SqlCursor sqlCursor3 = (SqlCursor) obj;
                    sqlCursor3.getClass();
                    sqlCursor3.next();
                    return Unit.INSTANCE;
                case 5:
                    // Fetches the newest blood pressure rows not dated in the future: dateTime is
                    // in milliseconds, so current epoch seconds from strftime are multiplied by
                    // 1000 before comparing. Rows come newest first.
                    ResultRowCursor query = ((SqlDatabase) obj).prepare("SELECT * FROM blood_pressure WHERE dateTime <= (strftime('%s', 'NOW') * 1000) ORDER BY dateTime DESC LIMIT ?");
                    try {
                        // Binds 14 to the single LIMIT placeholder, which has index 1, so at most
                        // 14 records are returned.
                        query.bindLong(1, 14L);
                        // Column positions are resolved by name once before the loop, so the row
                        // mapping does not depend on the column order of SELECT *.
                        int columnIndex2 = CursorUtil.requireColumnIndex(query, "id");
                        int columnIndex3 = CursorUtil.requireColumnIndex(query, "dateTime");
                        int columnIndex4 = CursorUtil.requireColumnIndex(query, "tz");
                        int columnIndex5 = CursorUtil.requireColumnIndex(query, "systolic");
                        int columnIndex6 = CursorUtil.requireColumnIndex(query, "diastolic");
                        int columnIndex7 = CursorUtil.requireColumnIndex(query, "heartRate");
                        int columnIndex8 = CursorUtil.requireColumnIndex(query, "position");
                        int columnIndex9 = CursorUtil.requireColumnIndex(query, "measurementSite");
                        int columnIndex10 = CursorUtil.requireColumnIndex(query, "context");
                        int columnIndex11 = CursorUtil.requireColumnIndex(query, "medicationTiming");
                        int columnIndex12 = CursorUtil.requireColumnIndex(query, "irregularHeartbeat");
                        int columnIndex13 = CursorUtil.requireColumnIndex(query, "deviceName");
                        int columnIndex14 = CursorUtil.requireColumnIndex(query, "notes");
                        int columnIndex15 = CursorUtil.requireColumnIndex(query, "createdAt");
                        int columnIndex16 = CursorUtil.requireColumnIndex(query, "updatedAt");
                        ArrayList arrayList = new ArrayList();
                        while (query.step()) {
                            PressureRecord pressureRecord = new PressureRecord();
                            pressureRecord.id = query.getLong(columnIndex2);
                            pressureRecord.dateTime = query.getLong(columnIndex3);
                            // Integer columns are read as long and narrowed with a cast; a stored
                            // value outside the int range would wrap.
                            pressureRecord.tz = (int) query.getLong(columnIndex4);
                            pressureRecord.systolic = (int) query.getLong(columnIndex5);
                            pressureRecord.diastolic = (int) query.getLong(columnIndex6);
                            pressureRecord.heartRate = (int) query.getLong(columnIndex7);
                            pressureRecord.position = (int) query.getLong(columnIndex8);
                            pressureRecord.measurementSite = (int) query.getLong(columnIndex9);
                            pressureRecord.context = (int) query.getLong(columnIndex10);
                            pressureRecord.medicationTiming = (int) query.getLong(columnIndex11);
                            pressureRecord.irregularHeartbeat = (int) query.getLong(columnIndex12);
                            // deviceName and notes are tested for SQL NULL before reading, so a
                            // missing value stays null instead of being read as a string.
                            if (query.isNull(columnIndex13)) {
                                pressureRecord.deviceName = null;
                            } else {
                                pressureRecord.deviceName = query.getString(columnIndex13);
                            }
                            if (query.isNull(columnIndex14)) {
                                pressureRecord.notes = null;
                            } else {
                                pressureRecord.notes = query.getString(columnIndex14);
                            }
                            pressureRecord.createdAt = query.getLong(columnIndex15);
                            pressureRecord.updatedAt = query.getLong(columnIndex16);
                            arrayList.add(pressureRecord);
                        }
                        // An empty table or no matching rows gives an empty list, not null.
                        return arrayList;
                    } finally {
                        // The statement is closed in finally, so it is released even when a column
                        // lookup or row mapping throws.
                        query.close();
                    }
                case 6:
                    // Returns every reminder sorted by time of day; id breaks ties between
                    // reminders at the same hour and minute so the order is stable.
                    ResultRowCursor query2 = ((SqlDatabase) obj).prepare("SELECT * FROM health_reminder ORDER BY hour, minute, id");
                    try {
                        int columnIndex17 = CursorUtil.requireColumnIndex(query2, "id");
                        int columnIndex18 = CursorUtil.requireColumnIndex(query2, "measurementType");
                        int columnIndex19 = CursorUtil.requireColumnIndex(query2, "label");
                        int columnIndex20 = CursorUtil.requireColumnIndex(query2, "hour");
                        int columnIndex21 = CursorUtil.requireColumnIndex(query2, "minute");
                        int columnIndex22 = CursorUtil.requireColumnIndex(query2, "daysMask");
                        int columnIndex23 = CursorUtil.requireColumnIndex(query2, "enabled");
                        int columnIndex24 = CursorUtil.requireColumnIndex(query2, "defaultContext");
                        int columnIndex25 = CursorUtil.requireColumnIndex(query2, "snoozeMinutes");
                        int columnIndex26 = CursorUtil.requireColumnIndex(query2, "createdAt");
                        int columnIndex27 = CursorUtil.requireColumnIndex(query2, "updatedAt");
                        ArrayList arrayList2 = new ArrayList();
                        while (query2.step()) {
                            HealthReminder healthReminder = new HealthReminder();
                            healthReminder.id = query2.getLong(columnIndex17);
                            healthReminder.measurementType = (int) query2.getLong(columnIndex18);
                            if (query2.isNull(columnIndex19)) {
                                healthReminder.label = null;
                            } else {
                                healthReminder.label = query2.getString(columnIndex19);
                            }
                            healthReminder.hour = (int) query2.getLong(columnIndex20);
                            healthReminder.minute = (int) query2.getLong(columnIndex21);
                            healthReminder.daysMask = (int) query2.getLong(columnIndex22);
                            // enabled is stored as an integer: only 0 maps to false, and any other
                            // value, such as 1 or 2, maps to true.
                            boolean z = true;
                            if (((int) query2.getLong(columnIndex23)) == 0) {
                                z = false;
                            }
                            healthReminder.enabled = z;
                            healthReminder.defaultContext = (int) query2.getLong(columnIndex24);
                            healthReminder.snoozeMinutes = (int) query2.getLong(columnIndex25);
                            healthReminder.createdAt = query2.getLong(columnIndex26);
                            healthReminder.updatedAt = query2.getLong(columnIndex27);
                            arrayList2.add(healthReminder);
                        }
                        return arrayList2;
                    } finally {
                        query2.close();
                    }
                case 7:
                    IterableProvider iterableProvider = (IterableProvider) obj;
                    iterableProvider.getClass();
                    return iterableProvider.iterator();
                case 8:
                    return obj;
                case 9:
                    // True only for a null argument.
                    return Boolean.valueOf(obj == null);
                case 10:
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // 48 is the Configuration.UI_MODE_NIGHT_MASK bits and 32 is UI_MODE_NIGHT_YES,
                    // so this is true only in night mode; "no" or "undefined" night mode yield
                    // false.
                    if ((resources.getConfiguration().uiMode & 48) == 32) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                case 11:
                    ResultRowCursor cursorQuery = (ResultRowCursor) obj;
                    cursorQuery.getClass();
                    // Advances one row and reports whether a row was there.
                    return Boolean.valueOf(cursorQuery.step());
                case 12:
                    ResultRowCursor cursorQuery2 = (ResultRowCursor) obj;
                    cursorQuery2.getClass();
                    // Reads column 0 of every row as an int; duplicate values collapse into one
                    // entry, and no rows gives an empty set.
                    Set intSetBuilder = SetsKt.createSetBuilder();
                    while (cursorQuery2.step()) {
                        intSetBuilder.add((int) cursorQuery2.getLong(0));
                    }
                    return SetsKt.build(intSetBuilder);
                default:
                    KTypeProjection typeArgument = (KTypeProjection) obj;
                    typeArgument.getClass();
                    KVariance variance = typeArgument.getVariance();
                    // A null variance marks a star projection, rendered as "*".
                    if (variance == null) {
                        return "*";
                    }
                    KType type = typeArgument.getType();
                    // Types that can render themselves are asked to, passing true; any other type
                    // falls back to String.valueOf, which gives "null" for a null type.
                    TypeNameRenderer typeNameRenderer = type instanceof TypeNameRenderer ? (TypeNameRenderer) type : null;
                    String rendered;
                    if (typeNameRenderer != null) {
                        rendered = typeNameRenderer.render(true);
                    } else {
                        rendered = String.valueOf(type);
                    }
                    // Ordinals follow KVariance order INVARIANT, IN, OUT: an invariant String
                    // projection renders as the bare name, an out projection as "out " followed by
                    // it.
                    int ordinal = variance.ordinal();
                    if (ordinal == 0) {
                        return rendered;
                    }
                    if (ordinal == 1) {
                        return "in ".concat(rendered);
                    }
                    if (ordinal == 2) {
                        return "out ".concat(rendered);
                    }
                    // Any other ordinal is passed to Preconditions2.throwDefaultException, and null is
                    // returned only if that call returns.
                    Preconditions2.throwDefaultException();
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked throwable escapes without being declared;
     * the RuntimeException return type lets callers write throw, though the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
