package unnamed;

/**
 * The JVM built-ins as LazyBuiltinsHolder reads them: the provider of their settings, which is
 * consumed by the first read and then cleared. Nothing in the checkout builds one.
 */
public class BuiltinsRegistry {
    public SourceProviderLambda settingsProvider;

    /** The settings that the provider hands over; no caller reads a member of them. */
    public static final class Settings {
    }
}
