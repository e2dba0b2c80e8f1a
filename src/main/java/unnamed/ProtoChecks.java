package unnamed;

/**
 * Argument checks of the message runtime.
 */
public final class ProtoChecks {
    private ProtoChecks() {
    }

    /** Throws NullPointerException naming the argument when it is null. */
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
