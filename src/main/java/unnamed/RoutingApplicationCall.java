/*
 * Wraps an incoming HTTP exchange for a matched route. Request and response are replaced by
 * wrappers built around the original's, while body and attributes are read straight from the
 * original call. Parameters are built on first use.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class RoutingApplicationCall implements HttpExchange {
    public final PathNode route;
    public final HttpExchange origin;
    public final DelegatingContext request;
    public final StatusForwarder response;
    public final Tracker2 parametersLazy;

    public RoutingApplicationCall(
            HttpExchange call,
            PathNode route,
            KeyProvider2 parameters,
            ResponseInfo typeInfo,
            Parameters parameters2) {
        this.origin = call;
        this.route = route;
        // Both wrappers are built once here from the original call's request and response and are
        // returned unchanged by the getters.
        this.request = new DelegatingContext(this, parameters, call.getRequest());
        this.response = new StatusForwarder(this, typeInfo, call.getResponse());
        // NONE asks for no synchronisation, so the first getParameters call computes the value;
        // concurrent first calls from several threads are not guarded.
        this.parametersLazy = TrackerFactory.createTracker(LazyThreadSafetyMode.NONE, new DispatchFunction2(19, this, parameters2));
    }

    @Override
    public SourceProvider3 getRequest() {
        return this.request;
    }

    @Override
    public RequestBody getRequestBody() {
        return this.origin.getRequestBody();
    }

    @Override
    public AbstractDataSource getAttributes() {
        return this.origin.getAttributes();
    }

    @Override
    public Parameters getParameters() {
        // The cast assumes the lazy producer yields a Parameters object.
        return (Parameters) this.parametersLazy.getValue();
    }

    @Override
    public Response getResponse() {
        return this.response;
    }

    @Override
    public String toString() {
        return "RoutingApplicationCall(route=" + route + ')';
    }
}
