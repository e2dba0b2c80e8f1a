package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Saves models: walks each model's graph into rows and relations, has the statement writer turn
 * them into INSERT OR REPLACE / UPDATE and relation INSERT statements, and runs those on the model
 * store's database under the given unit of work.
 */
public class SqlLoader {
    public final EntryQueryCallback writer;
    public final CollectorConfig config;

    public SqlLoader(EntryQueryCallback writer, CollectorConfig config) {
        this.writer = writer;
        this.config = config;
    }

    public final void load(List models, HashMap tables, Interceptor interceptor, ReflectFieldMapper mapper, Result2 result) {
        ObjectGraphWalker walker = new ObjectGraphWalker(this.writer, this.config);
        ArrayList visited = new ArrayList();
        HashMap rows = new HashMap();
        HashMap columns = new HashMap();
        HashMap parentRefs = new HashMap();
        HashMap relations = new HashMap();
        for (Object model : models) {
            walker.traverse((JsonModel) model, visited, tables, interceptor, mapper, rows, columns, parentRefs, relations);
        }
        StatementSink sink = new StatementSink() {
            @Override
            public void addStatement(String statement) {
                ((ListenerNotifier) result.store.listenerHolder).notifyListeners();
                result.store.dbHelper.execute(statement, result.resultValue);
            }
        };
        // Rows first, so each relation refers to rows that are already stored.
        this.writer.queryMultiEntries(rows, columns, tables, sink);
        this.writer.queryEntries(relations, sink);
    }
}
