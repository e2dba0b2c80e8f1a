package unnamed;

/**
 * Value resolver that stores booleans as the numbers 1 and 0. DatabaseBootstrap adds it after
 * BooleanConverter, so it is the one that ReflectFieldMapper picks for boolean fields.
 */
public class BooleanNumericColumnType implements ValueResolver {

    @Override
    public final String getKey() {
        return "boolean";
    }

    @Override
    public final String resolve(Object value, Interceptor interceptor) {
        // value must be a Boolean; a number needs no quoting, so the interceptor is not used.
        return ((Boolean) value).booleanValue() ? "1" : "0";
    }

    @Override
    public final Object find(String text) {
        // Rows written as text by BooleanConverter ("true"/"false") read back as well.
        return Boolean.valueOf(text.equals("1") || Boolean.parseBoolean(text));
    }

    @Override
    public final Class[] getClassTypes() {
        return new Class[]{Boolean.class, Boolean.TYPE};
    }
}
