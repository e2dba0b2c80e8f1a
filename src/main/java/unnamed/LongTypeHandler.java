/*
 * Converts between Long values, boxed or primitive, and their decimal text under the key "long".
 */
package unnamed;

public class LongTypeHandler implements ValueResolver
{
    @Override
    public final Class[] getClassTypes() {
        return new Class[]{Long.class, Long.TYPE};
    }
    
    @Override
    public final String getKey() {
        return "long";
    }
    
    @Override
    public final String resolve(final Object o, final Interceptor interceptor) {
        return Long.toString(Long.class.cast(o));
    }
    
    @Override
    public final Object find(final String s) {
        // Throws NumberFormatException for text that is not a decimal long.
        return Long.parseLong(s);
    }
}
