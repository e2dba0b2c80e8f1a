/*
 * Holds a required configuration and a key store built from it, and hands both out through the
 * SourceProvider3 accessors.
 */
package unnamed;

public abstract class ComponentHolder2 implements SourceProvider3 {
    public final HolderConfig config;
    public final KeyProvider2 store;

    public ComponentHolder2(HolderConfig config) {
        // Throwing null raises a NullPointerException, so a missing config fails at construction.
        if (config == null) throw null;
        this.config = config;
        KeyProvider2 sb = new KeyProvider2();
        // The key is copied from the config's request body once, here in the constructor.
        sb.setKey(config.getRequestBody().key);
        this.store = sb;
    }

    @Override // unnamed.SourceProvider3
    public final KeyProvider2 getSecondSource() {
        return store;
    }

    @Override // unnamed.SourceProvider3
    public final HolderConfig getFifthSource() {
        return config;
    }
}
