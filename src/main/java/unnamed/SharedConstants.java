/*
 * Holds a shared static FlagMask created when the class loads.
 */
package unnamed;

public abstract class SharedConstants {

    public static final FlagMask instance = JsonPathContext.createRoot();

    static {
        JsonPathContext.offsetOf(JsonPathContext.createRoot());
    }

}
