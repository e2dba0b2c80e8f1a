/*
 * Pairs a query handler with an item map in final fields, storing the map reference as given.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {

    public final AbstractQueryHandler source;
    public final HashMap table;

    public MapHolder(final AbstractQueryHandler source, final HashMap itemMap, HashMap extraMap) {
        this.source = source;
        this.table = itemMap;
    }
}
