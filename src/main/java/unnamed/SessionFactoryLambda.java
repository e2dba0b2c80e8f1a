package unnamed;

public final class SessionFactoryLambda extends LambdaBase implements ValueSupplier {
    public final SessionProvider owner;

    public SessionFactoryLambda(SessionProvider owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Each call builds a new holder bound to the same owner.
     */
    @Override
    public final Object getValue2() {
        return new SessionProvider.SessionHolder(owner);
    }
}
