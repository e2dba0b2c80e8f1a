/*
 * Turns grouped rows into SQL text and passes each statement to a StatementSink, one statement per
 * row or pair. queryEntries writes parent and child ids into a link table. queryMultiEntries looks
 * up each table's TableInfo and field list by the same key. It inserts rows whose model has an
 * empty id and updates the rest by key. Only ids go through quoteLiteral; row values are pasted in
 * as given, so they must already be SQL literals.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SqlStatementWriter implements EntryQueryCallback {
    public SqlStatementWriter(CollectorConfig dev) {
    }

    /**
     * Wraps the text in single quotes and doubles any quotes inside, so it's becomes 'it''s'. A
     * null value becomes the text null in quotes.
     */
    private static String quoteLiteral(Object value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Each item is followed by a comma and the last comma is then cut, so a and b give a,b. An
     * empty list makes the length negative and throws.
     */
    public static String joinWithComma(List strs) {
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < strs.size(); i++) {
            ret.append((String) strs.get(i)).append(",");
        }
        ret.setLength(ret.length() - 1);
        return ret.toString();
    }

    @Override
    public final void queryEntries(HashMap entriesPerTable, StatementSink sink) {
        for (Map.Entry entry : (Set<Map.Entry>) entriesPerTable.entrySet()) {
            for (LabeledPair pair : (List<LabeledPair>) entry.getValue()) {
                String parent = pair.left.getId();
                String child = pair.right.getId();
                String values = "(" + quoteLiteral(parent) + "," + quoteLiteral(child) + ")";
                String query = String.format("INSERT INTO %s (parent, child)\nVALUES %s;", entry.getKey(), values);
                sink.addStatement(query);
            }
        }
    }

    @Override
    public final void queryMultiEntries(HashMap entriesPerTable, HashMap entriesPerTableFields, HashMap tableEntries, StatementSink collector) {
        String query;
        for (Map.Entry entry : (Set<Map.Entry>) entriesPerTable.entrySet()) {
            TableInfo info = (TableInfo) tableEntries.get(entry.getKey());
            StringBuilder fields = new StringBuilder();
            // The insert branch puts the generated UUID first, so it lines up with this leading
            // column.
            if (info.hasRushId) {
                fields.append("rush_id,");
            }
            fields.append(joinWithComma((List) entriesPerTableFields.get(entry.getKey())));
            String fieldStr = fields.toString();
            for (RowData row : (List<RowData>) entry.getValue()) {
                JsonModel obj = row.model;
                List<String> rowEntries = row.values;
                if (IdUpdateChecker.isIdEmpty(obj)) {
                    String values = "(";
                    if (info.hasRushId) {
                        values = values + "'" + UUID.randomUUID().toString() + "'" + ",";
                    }
                    values = values + joinWithComma(rowEntries) + ")";
                    query = "INSERT OR REPLACE INTO " + info.tableName + " (" + fieldStr + ")\nVALUES " + values + ";";
                    collector.addStatement(query);
                } else {
                    StringBuilder fields2 = new StringBuilder();
                    List<String> names = (List<String>) entriesPerTableFields.get(entry.getKey());
                    // Field names and row values pair up by position, so a row needs at least as
                    // many values as there are names.
                    for (int i = 0; i < names.size(); i++) {
                        fields2.append(names.get(i)).append(" = ").append(rowEntries.get(i)).append(", ");
                    }
                    // Drops the trailing comma and space; an empty field list throws here.
                    fields2.setLength(fields2.length() - 2);
                    // Rows are keyed by the table's key column where the model names one, else by rush_id.
                    String idField = info.keyField != null ? info.keyField : "rush_id";
                    String value = quoteLiteral(row.model.getIdUpdate());
                    query = "UPDATE " + info.tableName + " SET " + fields2 + "\nWHERE " + idField + " = " + value + ";";
                    collector.addStatement(query);
                }
            }
        }
    }
}
