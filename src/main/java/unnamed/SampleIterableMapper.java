/*
 * Singleton ItemsProvider that treats each item as a DataTrace and returns the values of its
 * substitute() result as that item's items.
 */
package unnamed;

public class SampleIterableMapper implements ItemsProvider {

    public static final SampleIterableMapper INSTANCE = new SampleIterableMapper();

    @Override
    public final Iterable getItems(Object item) {
        // An item that is not a DataTrace throws ClassCastException here.
        DataTrace trace = (DataTrace) item;
        KPropertyRef[] kPropertyRefArr = PropertyHolder.DELEGATED_PROPERTIES;
        return (Iterable) trace.substitute().values();
    }
}
