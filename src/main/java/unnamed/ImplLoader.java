/*
 * Holds one ClassRef made at class initialization: a reflectively built ClassRefImpl when that
 * succeeds, otherwise a plain ClassRef.
 */
package unnamed;

public class ImplLoader {
    public static final ClassRef instance;

    static {
        ClassRef loaded = null;
        try {
            loaded = (ClassRef) ClassRefImpl.class.newInstance();
        } catch (ClassCastException | InstantiationException | IllegalAccessException e) {
            // falls back to the default implementation below
        }
        instance = loaded == null ? new ClassRef() : loaded;
    }
}
