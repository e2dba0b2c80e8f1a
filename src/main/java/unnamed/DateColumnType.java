/*
 * Converts Date fields to and from the text of a "long" column: resolve writes the epoch
 * milliseconds as decimal text, and find parses it back.
 */
package unnamed;

import java.util.Date;

/**
 * Column type of Date fields: stored as the time in milliseconds.
 */
public class DateColumnType implements ValueResolver {
    @Override
    public final String getKey() {
        return "long";
    }

    @Override
    public final String resolve(Object value, Interceptor interceptor) {
        return Long.toString(((Date) value).getTime());
    }

    @Override
    public final Object find(String text) {
        // Text that is not a decimal long throws NumberFormatException.
        return new Date(Long.parseLong(text));
    }

    @Override
    public final Class[] getClassTypes() {
        return new Class[]{Date.class};
    }
}
