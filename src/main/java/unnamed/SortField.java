/*
 * Holds a field name and sort order and renders them as a JSON object with "field" and "order"
 * keys.
 */
package unnamed;

public class SortField {
    public final String field;
    public final String order;

    public SortField(String field, String order) {
        this.field = field;
        this.order = order;
    }

    @Override
    public final String toString() {
        return StringUtils.finishJson(new StringBuilder("{\"field\":\"").append(this.field).append("\",\"order\":\""), this.order, "\"}");
    }
}
