package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Gathers the parts of the model database before DatabaseBootstrap builds the ModelStore from
 * them: each part is made once and kept here, so later steps share the instance. The model
 * classes are the tables' source; the column types, in the order added, become the field mapper's
 * converters.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final ArrayList modelClasses;
    /** The classes that DatabaseInitCallback lists when it checks the tables. */
    public final ArrayList classSource;
    public ClassList classList;
    public CollectorConfig config;
    public DatabaseHelper2 dbHelper;
    public ConnectionFactory connectionFactory;
    public DatabaseInitCallback callback;
    public DeleteTransactionList deleteTransactionList;
    public ListenerHolder insertTransaction;
    public SqlLoader deleteTransactionSql;
    public SqlStatementWriter dbManager;
    public UpdateTransactionSql updateTransactionSql;
    public IdCollector sqlTransaction;
    public DefaultTransaction defaultTransaction;
    public ClassList tableInfoList;
    public ColumnMapper queryTransaction;
    public ReflectiveFactory selectTransaction;
    public DeletionFlagField deletionFlagField;
    public JsonSerializer2 insertTransactionLite;
    public JsonObjectMapper updateTransactionLite;
    public ReflectFieldMapper fieldMapper;
    public final ArrayList columnTypes = new ArrayList();

    public DatabaseBuilder(Context context, ArrayList modelClasses) {
        this.context = context;
        this.modelClasses = modelClasses;
        this.classSource = modelClasses;
    }

    public final void addColumnType(ValueResolver columnType) {
        this.columnTypes.add(columnType);
    }

    public final CollectorConfig getConfig() {
        return this.config;
    }

    public final DatabaseHelper2 getDbHelper() {
        return this.dbHelper;
    }

    /** The helper whose database holds the tables' columns: the same helper as getDbHelper. */
    public final DatabaseHelper2 getColumnRepository() {
        return this.dbHelper;
    }
}
