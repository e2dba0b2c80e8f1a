package unnamed;

/**
 * The JVM built-ins as LazyBuiltinsHolder reads them: the provider of their settings, which is
 * consumed by the first read and then cleared. Nothing in the checkout builds one.
 */
public class BuiltinsRegistry {
    public SourceProviderLambda settingsProvider;

    /** The settings that the provider hands over: the module the built-ins belong to, and a flag. */
    public static final class Settings {
        public final ModuleDescriptor module;
        public final boolean flag;

        public Settings(ModuleDescriptor module, boolean flag) {
            this.module = module;
            this.flag = flag;
        }
    }
}
