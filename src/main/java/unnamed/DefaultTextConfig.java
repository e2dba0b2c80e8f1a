/*
 * Supplies the fixed value 20 through getId, overriding BaseIdProvider.
 */
package unnamed;

/**
 * Default configuration.
 */
public class DefaultTextConfig
        extends BaseIdProvider {

    /**
     * Maximum length.
     */
    private static final int LENGTH_MESSAGE = 20;

    @Override
    public final int getId() {
        return LENGTH_MESSAGE;
    }
}
