/*
 * Zero-argument lambda that creates a new SessionHolder for the owner provider on every call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SessionFactoryLambda extends Lambda implements ValueSupplier {
    public final SessionProvider owner;

    public SessionFactoryLambda(SessionProvider owner) {
        // Arity 0 matches getValue2 taking no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object getValue2() {
        return new SessionProvider.SessionHolder(owner);
    }
}
