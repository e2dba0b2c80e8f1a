/*
 * Converts values under the "tinyint" key between Short and text. resolve casts the value to Short
 * and prints it, and find parses a string back. Both the boxed and primitive short classes are
 * declared as handled types.
 */
package unnamed;

public class TinyIntHandler implements ValueResolver {
    @Override
    public final String getKey() {
        return "tinyint";
    }

    @Override
    public final String resolve(Object value, Interceptor protocol) {
        short b = (Short) value;
        return Short.toString(b);
    }

    @Override
    public final Object find(String string) {
        // Non-numeric text, or text outside the short range, throws NumberFormatException.
        return Short.parseShort(string);
    }

    @Override
    public final Class[] getClassTypes() {
        return new Class[]{Short.class, Short.TYPE};
    }
}
