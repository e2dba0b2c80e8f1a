package unnamed;

/**
 * The name filter used where a caller gives none (SharedDefaults2.firstDefaults): it lets every
 * name through.
 */
public final class PrimaryDefault implements Function1 {
    public static final PrimaryDefault INSTANCE = new PrimaryDefault();

    @Override
    public final Object invoke(Object name) {
        return Boolean.TRUE;
    }
}
