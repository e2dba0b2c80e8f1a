package unnamed;

/**
 * The built-in classes of the language, loaded under one storage manager. Subclasses say which
 * platform-dependent declarations they keep.
 */
public abstract class BuiltInsProvider {
    public final CacheScope storageManager;

    public BuiltInsProvider(CacheScope storageManager) {
        this.storageManager = storageManager;
    }

    public abstract ResultAcceptor p();
}
