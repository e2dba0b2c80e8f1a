/*
 * Exposes one shared BuiltInsProvider instance, built in the static initializer with a cache scope
 * of its own.
 */
package unnamed;

public final class FallbackBuiltIns extends BuiltInsProvider {
    public static final FallbackBuiltIns g;
    public static final ConfigHolder2 f = new ConfigHolder2(null);

    public FallbackBuiltIns(CacheScope cacheScope) {
        super(cacheScope);
    }

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new CacheProvider("FallbackBuiltIns"));
        // initModule(true) runs before the instance is assigned to g, so any code that reads g
        // gets a module that is already initialized.
        fallbackBuiltIns.initModule(true);
        g = fallbackBuiltIns;
    }

    @Override
    public ResultAcceptor p() {
        return UiHelper.KIND_28;
    }
}
