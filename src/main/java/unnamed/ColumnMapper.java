package unnamed;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Builds the table of a model class: one column per mapped field, named as the field and typed by
 * the key of the field's ValueResolver, the model's key column (TableInfo.keyField) as primary
 * key. The model store runs it for each class when its tables are missing, and the database
 * compaction to rebuild a table without the old rush_id column.
 */
public class ColumnMapper {
    public final CollectorConfig config;

    public ColumnMapper(CollectorConfig config) {
        this.config = config;
    }

    /**
     * The column of one mapped field: its name and SQL type.
     */
    public static final class ColumnInfo {
        public final String name;
        public final String type;

        public ColumnInfo(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }

    /**
     * Null for a field of a type that no ValueResolver handles, such as a nested model or a list,
     * which live in tables of their own.
     */
    public final ColumnInfo columnFor(Field field, ReflectFieldMapper mapper) {
        ValueResolver resolver = (ValueResolver) mapper.converters.get(field.getType());
        if (resolver == null) {
            return null;
        }
        return new ColumnInfo(field.getName(), resolver.getKey());
    }

    /**
     * The statement that creates tableName for modelClass, whose TableInfo must be in tables. An
     * existing table is left as it is.
     */
    public final String createTableSql(Class modelClass, ReflectFieldMapper mapper, HashMap tables, String tableName) {
        TableInfo info = (TableInfo) tables.get(modelClass);
        StringBuilder columns = new StringBuilder();
        for (Field field : FieldCollector.collectFields(tables, modelClass, this.config.sortColumns())) {
            if (info.ignoredFields.contains(field.getName())) {
                continue;
            }
            ColumnInfo column = columnFor(field, mapper);
            if (column == null) {
                continue;
            }
            if (columns.length() > 0) {
                columns.append(",\n");
            }
            columns.append(column.name).append(' ').append(column.type);
            if (column.name.equals(info.keyField)) {
                columns.append(" primary key");
            }
        }
        return "CREATE TABLE IF NOT EXISTS " + tableName + " (\n" + columns + "\n);";
    }
}
