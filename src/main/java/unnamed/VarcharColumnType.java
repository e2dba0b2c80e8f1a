/*
 * Column type for strings stored as varchar(255): values pass through the dialect's transform when
 * written and a read string is returned unchanged.
 */
package unnamed;

public class VarcharColumnType implements ValueResolver {
    @Override
    public final String getKey() {
        return "varchar(255)";
    }

    @Override
    public final String resolve(Object obj, Interceptor dialect) {
        // A non-String value fails here with ClassCastException.
        return dialect.transform((String) obj);
    }

    @Override
    public final Object find(String cursor) {
        return cursor;
    }

    @Override
    public final Class[] getClassTypes() {
        return new Class[]{String.class};
    }
}
