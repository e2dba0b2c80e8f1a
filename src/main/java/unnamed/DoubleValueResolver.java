/*
 * Converts between Double values and their text form under the key "double": resolve formats with
 * Double.toString and find parses with Double.parseDouble, for both the boxed and primitive types.
 */
package unnamed;

public class DoubleValueResolver implements ValueResolver {
    @Override
    public final String getKey() {
        return "double";
    }

    @Override
    public final String resolve(Object o, Interceptor interceptor) {
        // Any non-Double argument throws ClassCastException, and null throws when unboxed.
        return Double.toString((Double) o);
    }

    @Override
    public final Object find(String json) {
        return Double.parseDouble(json);
    }

    @Override
    public final Class[] getClassTypes() {
        return new Class[]{
                Double.class,
                double.class,
        };
    }
}
