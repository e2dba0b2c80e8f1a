/*
 * Presents a SourceProvider3 whose second and fifth sources are the given KeyProvider2 and
 * RoutingApplicationCall. The first, third and fourth sources are fetched from the wrapped
 * delegate on every call.
 */
package unnamed;

public final class DelegatingContext implements SourceProvider3 {
    public final SourceProvider3 delegate;
    public final RoutingApplicationCall config;
    public final KeyProvider2 sourceKey;

    public DelegatingContext(RoutingApplicationCall routingApplicationCall, KeyProvider2 keyProvider2, SourceProvider3 sourceProvider3) {
        // Each getClass() call throws NullPointerException on a null argument, so none of the
        // three fields can be null.
        routingApplicationCall.getClass();
        keyProvider2.getClass();
        sourceProvider3.getClass();
        this.delegate = sourceProvider3;
        this.config = routingApplicationCall;
        this.sourceKey = keyProvider2;
    }

    @Override
    public final ChannelConstants getFirstSource() {
        return this.delegate.getFirstSource();
    }

    @Override
    public final KeyProvider2 getSecondSource() {
        return this.sourceKey;
    }

    @Override
    public final RequestInfo getThirdSource() {
        return this.delegate.getThirdSource();
    }

    @Override
    public final WorkerCallbacks getFourthSource() {
        return this.delegate.getFourthSource();
    }

    @Override
    public final HttpExchange getFifthSource() {
        return this.config;
    }
}
