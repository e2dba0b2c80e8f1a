package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Lists the fields of a model class that the model store maps: the instance fields the class and
 * its superclasses declare, static and compiler-made fields left out. The model store, its JSON
 * reader and writer and the id collector all take a model's fields from here.
 */
public final class FieldCollector {

    private FieldCollector() {
    }

    /** SQLite binds at most 999 values in one statement; ids go in slices well below that. */
    public static final int BATCH_SIZE = 500;

    /**
     * Hands the ids 0 to count - 1 to batch in slices of at most BATCH_SIZE.
     */
    public static void runInBatches(int count, LocalBroadcastHelper batch) {
        for (int start = 0; start < count; start += BATCH_SIZE) {
            batch.deleteRange(start, Math.min(count, start + BATCH_SIZE));
        }
    }

    /**
     * Adds modelClass's own fields, then those of each superclass up to Object, to fields.
     */
    public static void collectFields(Class modelClass, List fields) {
        for (Class cls = modelClass; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
    }

    /**
     * The fields of modelClass, ordered by name when sorted is set (the config's sort setting),
     * as the store's tables were created with them.
     */
    public static ArrayList<Field> collectFields(Map tables, Class modelClass, boolean sorted) {
        ArrayList<Field> fields = new ArrayList<>();
        collectFields(modelClass, fields);
        if (sorted) {
            Collections.sort(fields, new MultiComparator(13));
        }
        return fields;
    }
}
