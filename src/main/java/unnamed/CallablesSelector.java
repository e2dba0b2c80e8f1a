package unnamed;

/**
 * The callable member behind each callable that SourceWrapper lists: the member itself, as a
 * callable.
 */
public final class CallablesSelector implements Function1 {
    public static final CallablesSelector INSTANCE = new CallablesSelector();

    @Override
    public final Object invoke(Object member) {
        return (CallableMember) member;
    }
}
