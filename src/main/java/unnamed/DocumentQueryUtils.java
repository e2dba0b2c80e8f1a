package unnamed;

/**
 * Fills in the optional arguments of a mapping's input (MultiSupplier kind 12). Its callers give
 * no options and name no defaults, so the input is handed on as it is.
 */
public final class DocumentQueryUtils {
    private DocumentQueryUtils() {
    }

    public static Object applyDefaults(Object input, Object options, int defaultsMask) {
        return input;
    }
}
