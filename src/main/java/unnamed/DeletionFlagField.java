package unnamed;

/**
 * The model store's value interceptor: a text column value (strings, booleans, blobs) becomes an
 * SQL string literal, quoted and with embedded quotes doubled, so O'Brien becomes 'O''Brien'.
 * Numbers are written by their column types without it.
 */
public final class DeletionFlagField implements Interceptor {
    @Override
    public final String transform(String str) {
        return "'" + str.replace("'", "''") + "'";
    }
}
