package unnamed;

/**
 * Fills in the optional arguments of a mapping's input (MultiSupplier kind 12). Its callers give
 * no options and name no defaults, so the input is handed on as it is.
 */
public final class DocumentQueryUtils {
    private DocumentQueryUtils() {
    }

    /**
     * The value of a property delegated to a lazy value: the lazy value's result, computed on the
     * first read.
     */
    public static Object getProperty(ValueSupplier lazyValue, KPropertyRef property) {
        return lazyValue.getValue();
    }

    public static Object applyDefaults(Object input, Object options, int defaultsMask) {
        return input;
    }

    /**
     * The entries of scope that kindFilter lets through, with no name filter. Bit 1 of
     * defaultsMask puts every kind (Comparator2.ALL) in place of kindFilter.
     */
    public static java.util.Collection query(KeyedDataSource scope, Comparator2 kindFilter, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            kindFilter = Comparator2.ALL;
        }
        return scope.filterBy(kindFilter, DefaultValues.NO_FILTER);
    }
}
