package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the model store knows about one model class: its table ("rush_" and the class name with
 * dots as underscores, as the stored tables are named), the key it is grouped under in JSON, its
 * key column (the class's NamedAnnotation), the fields that get no column (marked DbColumn) and,
 * for each List field of a known element type, that type and the list class to create.
 */
public final class TableInfo {

    public final String prefix;
    public final String tableName;
    public final String className;
    public final String jsonKey;
    public final String keyField;
    public final List<String> ignoredFields = new ArrayList<>();
    /** Relations the id collector does not follow; no model field is marked so. */
    public final List<String> skipRecursion = new ArrayList<>();
    public final HashMap<String, Class> listElementTypes = new HashMap<>();
    public final HashMap<String, Class> listClasses = new HashMap<>();
    /** Set from the database once it is open: whether the table has the rush_id column. */
    public boolean hasRushId;
    public boolean enabled = true;

    /**
     * The table layout depends on the class and its collected fields only; the collector
     * settings have already decided which fields are listed and in what order.
     */
    public TableInfo(Class<?> modelClass, List<Field> fields, CollectorConfig config) {
        this.prefix = "rush_";
        this.tableName = prefix + modelClass.getName().replace('.', '_');
        this.className = modelClass.getSimpleName();
        this.jsonKey = className;
        NamedAnnotation key = modelClass.getAnnotation(NamedAnnotation.class);
        this.keyField = key == null ? null : key.name();
        for (Field field : fields) {
            String name = field.getName();
            if (field.getAnnotation(DbColumn.class) != null) {
                ignoredFields.add(name);
                continue;
            }
            if (!List.class.isAssignableFrom(field.getType())) {
                continue;
            }
            Type generic = field.getGenericType();
            if (generic instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) generic).getActualTypeArguments();
                if (arguments.length == 1 && arguments[0] instanceof Class) {
                    listElementTypes.put(name, (Class) arguments[0]);
                    // An interface or abstract list type is filled as an ArrayList.
                    Class listType = field.getType();
                    boolean concrete = !listType.isInterface() && !Modifier.isAbstract(listType.getModifiers());
                    listClasses.put(name, concrete ? listType : ArrayList.class);
                }
            }
        }
    }
}
