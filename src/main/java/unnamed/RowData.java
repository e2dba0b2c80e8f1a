package unnamed;

import java.util.List;

/**
 * One row that ObjectGraphWalker collects for a model: the model's column values, already
 * SQL-formatted and in the order of the table's column names, and the model they came from.
 * SqlStatementWriter turns each into an INSERT or an UPDATE.
 */
public final class RowData {
    public final List<String> values;
    public final JsonModel model;

    public RowData(List<String> values, JsonModel model) {
        this.values = values;
        this.model = model;
    }
}
