package unnamed;

/**
 * The callable member behind each of SourceWrapper's functions: the member itself.
 */
public final class ValuesSelector implements Function1 {
    public static final ValuesSelector INSTANCE = new ValuesSelector();

    @Override
    public final Object invoke(Object member) {
        return member;
    }
}
