/*
 * Flattens a graph of JsonModel objects into per-class rows by reflection, recursing depth-first
 * into fields that hold a registered model or a list of one. All output goes into the maps the
 * caller passes in, which accumulate across the recursion. rowsMap gets one RowData per visited
 * object, and columnsMap gets the field names of the first object seen per class. parentRefs
 * collects parent ids per link table name, and nestedLists collects parent–child pairs per link
 * table name. Every visited class and nested type needs a TableInfo in schemaCache, or
 * ModelNotRegisteredException is thrown; the graph must be acyclic, as no visited set is kept.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ObjectGraphWalker
{
    public final EntryQueryCallback schemaRegistry;
    /**
     * Supplies the options handed to FieldCollector.collectFields for each visited class.
     */
    public final CollectorConfig fieldProvider;

    public ObjectGraphWalker(EntryQueryCallback schemaRegistry, CollectorConfig fieldProvider)
    {
        this.schemaRegistry = schemaRegistry;
        this.fieldProvider = fieldProvider;
    }

    // Traverses the graph rooted at the given object, collecting scalar field values and
    // nested model relations into the given maps.
    public final void traverse(JsonModel root, ArrayList rootModels, HashMap schemaCache,
                          Interceptor interceptor, ReflectFieldMapper reflectMapper,
                          HashMap rowsMap, HashMap columnsMap, HashMap parentRefs,
                          HashMap nestedLists)
    {
        TableInfo meta = (TableInfo) schemaCache.get(root.getClass());
        if (meta == null) {
            throw new ModelNotRegisteredException(root.getClass());
        }

        // Added before its fields are walked, so every object precedes its descendants in
        // rootModels.
        rootModels.add(root);

        // fieldNames and values grow in step, so the value at each index belongs to the column
        // name at the same index.
        List<String> fieldNames = new ArrayList();
        ArrayList<String> values = new ArrayList();

        ArrayList<Field> fields = (ArrayList<Field>) FieldCollector.collectFields(schemaCache, root.getClass(), fieldProvider.getOptions());

        for (Field field : fields) {
            TableInfo info = (TableInfo) schemaCache.get(root.getClass());
            // Ignored fields yield neither a column nor a nested relation.
            if (info.ignoredFields.contains(field.getName())) {
                continue;
            }
            field.setAccessible(true);

            List<LabeledPair> nestedPairs = new ArrayList();
            String nestedTableName = null;

            // Case 1: field is a direct JsonModel (one-to-one).
            if (JsonModel.class.isAssignableFrom(field.getType())) {
                TableInfo nestedInfo = (TableInfo) schemaCache.get(field.getType());
                if (nestedInfo == null) {
                    throw new ModelNotRegisteredException(root.getClass());
                }
                TableInfo rootInfo = (TableInfo) schemaCache.get(root.getClass());
                // The link table name joins parent table, child table and field name; for example,
                // tables user and address with field home give user_address_home.
                nestedTableName = rootInfo.tableName + "_" + nestedInfo.tableName + "_" + field.getName();
                try {
                    JsonModel child = (JsonModel) field.get(root);
                    if (child != null) {
                        // A null child adds no pair, but nestedTableName stays set, so the field
                        // is still treated as a relation and never becomes a column.
                        nestedPairs.add(new LabeledPair(nestedTableName, root, child));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            // Case 2: field has a registered element type (one-to-many).
            } else if (meta.listElementTypes.containsKey(field.getName())
                    && !ManagedList.class.isAssignableFrom(field.getType())) {
                Class elementType = (Class) meta.listElementTypes.get(field.getName());
                TableInfo elementInfo = (TableInfo) schemaCache.get(elementType);
                if (elementInfo == null) {
                    throw new ModelNotRegisteredException(root.getClass());
                }
                TableInfo rootInfo = (TableInfo) schemaCache.get(root.getClass());
                nestedTableName = rootInfo.tableName + "_" + elementInfo.tableName + "_" + field.getName();

                if (JsonModel.class.isAssignableFrom(elementType)) {
                    try {
                        if (List.class.isAssignableFrom(field.getType())) {
                            List children = (List) field.get(root);
                            if (children != null) {
                                for (Object child : children) {
                                    nestedPairs.add(new LabeledPair(nestedTableName, root, (JsonModel) child));
                                }
                            }
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (nestedTableName == null) {
                // Plain scalar field: convert via reflect mapper and add to current row.
                if (reflectMapper.converters.containsKey(field.getType())) {
                    try {
                        String value = reflectMapper.getFieldString(root, field, interceptor);
                        fieldNames.add(field.getName());
                        values.add(value);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Nested model field: register parent->child edges and recurse.
                if (root.getId() != null) {
                    // The parent id is recorded once per relation field, even when the field
                    // yields no children; objects with a null id record nothing.
                    if (!parentRefs.containsKey(nestedTableName)) {
                        parentRefs.put(nestedTableName, new ArrayList());
                    }
                    ((List) parentRefs.get(nestedTableName)).add(root.getId());
                }
                for (LabeledPair entry : nestedPairs) {
                    // Recursing before appending means a child's own pairs are stored before the
                    // pair that links it to this object.
                    traverse(entry.right, rootModels, schemaCache, interceptor, reflectMapper,
                            rowsMap, columnsMap, parentRefs, nestedLists);
                    if (!nestedLists.containsKey(entry.name)) {
                        nestedLists.put(entry.name, new ArrayList());
                    }
                    ((List) nestedLists.get(entry.name)).add(entry);
                }
            }
        }

        // Record the columns and the row collected for this object.
        if (!columnsMap.containsKey(root.getClass())) {
            // Only the first object's names are kept per class; later objects of the class are
            // assumed to produce their values in the same column order.
            columnsMap.put(root.getClass(), fieldNames);
        }
        if (!rowsMap.containsKey(root.getClass())) {
            rowsMap.put(root.getClass(), new ArrayList());
        }
        ((List) rowsMap.get(root.getClass())).add(new RowData(values, root));
    }
}
