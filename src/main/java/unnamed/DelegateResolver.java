package unnamed;

/**
 * What CommonUtils.resolveDispatcher resolves a connection state to: one shared instance per
 * state (DelegateResolvers).
 */
public final class DelegateResolver {
    public final ConnectionState state;

    DelegateResolver(ConnectionState state) {
        this.state = state;
    }
}
