/*
 * Shared zero-length Object and String arrays, reusable instead of allocating new empty ones.
 */
package unnamed;

public class EmptyArrays {
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final String[] EMPTY_STRINGS = new String[0];
}
