/*
 * Converts floats to and from text under the key float, for both the boxed and the primitive type.
 * find throws NumberFormatException on text that is not a number.
 */
package unnamed;

public class FloatConverter implements ValueResolver {
    @Override
    public final String getKey() {
        return "float";
    }

    @Override
    public final String resolve(Object obj, Interceptor interceptor) {
        return Float.toString(((Float) obj).floatValue());
    }

    @Override
    public final Object find(String str) {
        return Float.valueOf(Float.parseFloat(str));
    }

    @Override
    public final Class[] getClassTypes() {
        return new Class[]{Float.class, Float.TYPE};
    }
}
