/*
 * Converts between Boolean values and text: resolve renders a Boolean as "true" or "false" and
 * passes it through the interceptor, find parses text back, and getClassTypes lists the boxed and
 * primitive boolean types it serves.
 */
package unnamed;

/**
 * Value resolver for boolean values.
 */
public class BooleanConverter implements ValueResolver {

    public BooleanConverter() {
    }

    @Override
    public final String getKey() {
        return "boolean";
    }

    @Override
    public final String resolve(Object value, Interceptor interceptor) {
        return interceptor.transform(Boolean.toString(((Boolean)value).booleanValue()));
    }

    @Override
    public final Object find(String text) {
        // "0" and "1" are matched first; any other text goes to Boolean.parseBoolean, so "TRUE"
        // gives true while "yes" or "2" give false.
        return (Object)(text.equals("0") ? Boolean.valueOf(false) : (text.equals("1") ? Boolean.valueOf(true) : Boolean.valueOf(Boolean.parseBoolean(text))));
    }

    @Override
    public final Class[] getClassTypes() {
        Class[] types = new Class[2];
        types[0] = Boolean.class;
        types[1] = Boolean.TYPE;
        return types;
    }
}
