/*
 * Converts between Integer values and their decimal strings under the key integer, covering boxed
 * and primitive int.
 */
package unnamed;

public class IntegerConverter implements ValueResolver {
    @Override
    public final String resolve(Object obj, Interceptor paramsProvider) {
        // Unboxes directly, so a null or non-Integer value throws.
        return Integer.toString(((Integer) obj).intValue());
    }

    @Override
    public final Object find(String str) {
        // Non-numeric text throws NumberFormatException; e.g. "42" gives 42.
        return Integer.parseInt(str);
    }

    @Override
    public final Class[] getClassTypes() {
        return new Class[]{Integer.class, Integer.TYPE};
    }

    @Override
    public final String getKey() {
        return "integer";
    }
}
