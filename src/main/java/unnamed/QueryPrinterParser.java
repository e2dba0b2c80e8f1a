package unnamed;

import java.time.temporal.TemporalQuery;

/**
 * Prints what a query finds in the temporal, such as its zone id, described by its name in
 * toString.
 */
public final class QueryPrinterParser implements ZoneFormatter {
    public final TemporalQuery query;
    public final String description;

    public QueryPrinterParser(TemporalQuery query, String description) {
        this.query = query;
        this.description = description;
    }

    @Override
    public final boolean appendTo(SessionHandler context, StringBuilder sb) {
        Object value = context.extractValue(this.query);
        if (value == null) {
            return false;
        }
        sb.append(value);
        return true;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
