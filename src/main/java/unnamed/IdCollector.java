package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Recursively iterates over the object graph, descending into nested models and model lists, and collects the id
 * of every model into a map from table names to lists of ids contained in those tables.
 */
public class IdCollector {

    public final CollectorConfig config;

    public IdCollector(final CollectorConfig config) {
        this.config = config;
    }

    /**
     * @param model         the model whose id (and nested ids) are collected
     * @param tableInfos    per-class table info
     * @param idsByTable    output map
     * @param loadedObjects passed on to recursive calls
     */
    public final void collectIds(
            final JsonModel model,
            HashMap<Class, TableInfo> tableInfos,
            final HashMap<String, List<String>> idsByTable,
            Result2 loadedObjects) {
        // A model without an id contributes nothing. Its nested models are not visited either,
        // even if they have ids.
        if (model.getId() == null) return;

        final String id = model.getId();
        for (Field f : FieldCollector.collectFields(tableInfos, model.getClass(), config.getClassFilter())) {
            // This is required before f.get() so that private fields can be read.
            f.setAccessible(true);
            // This lookup assumes tableInfos already holds an entry for the model's class. A
            // missing entry throws NullPointerException here.
            if (tableInfos.get(model.getClass()).ignoredFields.contains(f.getName())) {
                continue;
            }
            if (JsonModel.class.isAssignableFrom(f.getType())) {
                try {
                    final JsonModel member = (JsonModel) f.get(model);
                    if (member != null && !tableInfos.get(model.getClass()).skipRecursion.contains(f.getName())) {
                        collectIds(member, tableInfos, idsByTable, loadedObjects);
                    }
                } catch (IllegalAccessException e) {
                    // An access failure is only printed. That field is skipped and collection
                    // carries on with the rest.
                    e.printStackTrace();
                }
            } else if (tableInfos.get(model.getClass()).listElementTypes.containsKey(f.getName())) {
                try {
                    if (List.class.isAssignableFrom(f.getType())) {
                        final List members = (List) f.get(model);
                        // Each element is cast to JsonModel. A foreign element throws
                        // ClassCastException, and a null element throws NullPointerException at
                        // getId().
                        if (members != null && members.size() > 0 && !tableInfos.get(model.getClass()).skipRecursion.contains(f.getName())) {
                            for (Object o : members) {
                                collectIds((JsonModel) o, tableInfos, idsByTable, loadedObjects);
                            }
                        }
                    } else if (RefModel.class.isAssignableFrom(f.getType())) {
                        // nothing is collected for reference fields
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }
        // The model's own id is added after all nested ids, so children come before their parent.
        // Ids are not de-duplicated: a model reached twice is listed twice, and a cycle without
        // skipRecursion never ends.
        String name = tableInfos.get(model.getClass()).tableName;
        if (!idsByTable.containsKey(name)) {
            idsByTable.put(name, new ArrayList<String>());
        }

        idsByTable.get(name).add(id);
    }

}
