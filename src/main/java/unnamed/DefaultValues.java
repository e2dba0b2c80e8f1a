package unnamed;

/**
 * The shared defaults of a member lookup (KeyedDataSource.DEFAULT): the name filter that lets
 * every name through.
 */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
    public static final Function1 NO_FILTER = AlwaysTrueFunction.INSTANCE;

    private DefaultValues() {
    }
}
