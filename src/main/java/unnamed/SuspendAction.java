package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

/**
 * A database's invalidation tracker: the tables that observers may watch, with the database's
 * shadow (FTS) tables and views mapped to the tables they stand for.
 */
public class SuspendAction {
    public final ClientConfig database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final String[] tableNames;
    public boolean initialized;

    public SuspendAction(ClientConfig database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }

    /**
     * Sets up, once, the temporary table in which the change triggers of observed tables mark
     * them as invalidated.
     */
    public void internalInit(SupportSQLiteDatabase database) {
        synchronized (this) {
            if (this.initialized) {
                return;
            }
            database.execSQL("PRAGMA temp_store = MEMORY;");
            database.execSQL("PRAGMA recursive_triggers='ON';");
            database.execSQL("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            this.initialized = true;
        }
    }

    /**
     * Watches a set of tables and is told the names of those that were written.
     */
    public abstract static class Observer {
        public final String[] tables;

        public Observer(String[] tables) {
            this.tables = tables;
        }

        public abstract void onTablesInvalidated(Set tables);
    }
}
