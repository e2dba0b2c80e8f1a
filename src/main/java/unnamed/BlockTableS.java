package unnamed;

/**
 * Static helpers shared by several callers.
 */
public abstract class BlockTableS {
    /**
     * The object's identity hash code in hexadecimal, as debug strings show it after '@'.
     */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
