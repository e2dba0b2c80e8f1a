package unnamed;

/**
 * Static helpers over declarations. DEFAULT_ID is the class's load marker, read before a
 * helper is used; it is always 0.
 */
public final class TypeUtilsKt {
    public static final int DEFAULT_ID = 0;

    private TypeUtilsKt() {
    }
}
