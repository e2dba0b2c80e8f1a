package unnamed;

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

    public SuspendAction(ClientConfig database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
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
