package unnamed;

/**
 * Passes headers and status straight to the delegate but reports the given send pipeline (the
 * route's) as its call.
 */
public final class StatusForwarder implements Response {
    public final Response delegate;
    public final ResponseInfo call;

    public StatusForwarder(RoutingApplicationCall routingCall, ResponseInfo call, Response delegate) {
        this.delegate = delegate;
        this.call = call;
    }

    @Override
    public final HeadersCodec headers() {
        return delegate.headers();
    }

    @Override
    public final ResponseInfo call() {
        return call;
    }

    @Override
    public final DelegateSource status() {
        return delegate.status();
    }
}
