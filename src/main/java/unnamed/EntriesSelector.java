package unnamed;

/**
 * The callable member behind each of SourceWrapper's properties: the member itself.
 */
public final class EntriesSelector implements Function1 {
    public static final EntriesSelector INSTANCE = new EntriesSelector();

    @Override
    public final Object invoke(Object member) {
        return member;
    }
}
