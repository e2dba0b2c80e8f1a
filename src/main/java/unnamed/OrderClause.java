package unnamed;

/**
 * One ORDER BY term: a column and its direction (ASC or DESC).
 */
public class OrderClause {
    public final String field;
    public final String order;

    public OrderClause(String field, String order) {
        this.field = field;
        this.order = order;
    }

    public String getStatement() {
        return field + " " + order;
    }
}
