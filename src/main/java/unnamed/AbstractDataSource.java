/*
 * Abstract data source exposing all values as a map and keyed reads.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractDataSource {
    public abstract Map getValues();

    public abstract Object read(AttributeKey key, ValueSupplier supplier);
}
