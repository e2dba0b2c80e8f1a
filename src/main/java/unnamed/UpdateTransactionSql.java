package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Writes changed models back: walks each model's graph into rows and relations, as
 * ModelStore.updateInChunks does, and has the statement writer turn them into the row and
 * relation statements, which go to the given sink (ModelStore.loadRelated runs them on its
 * database under its open transaction). ModelStore first typed it QueryBuilder2, the name of the
 * model query builder.
 */
public class UpdateTransactionSql {
    public final EntryQueryCallback writer;
    public final CollectorConfig config;

    public UpdateTransactionSql(EntryQueryCallback writer, CollectorConfig config) {
        this.writer = writer;
        this.config = config;
    }

    public final void query(List models, HashMap tables, Interceptor interceptor, ReflectFieldMapper mapper, StatementSink sink) {
        ObjectGraphWalker walker = new ObjectGraphWalker(this.writer, this.config);
        ArrayList visited = new ArrayList();
        HashMap rows = new HashMap();
        HashMap columns = new HashMap();
        HashMap parentRefs = new HashMap();
        HashMap relations = new HashMap();
        for (Object model : models) {
            walker.traverse((JsonModel) model, visited, tables, interceptor, mapper, rows, columns, parentRefs, relations);
        }
        // Rows first, so each relation refers to rows that are already stored.
        this.writer.queryMultiEntries(rows, columns, tables, sink);
        this.writer.queryEntries(relations, sink);
    }
}
