package unnamed;

// The route (proxy and address) that a request is authenticated for; plain: its one user names it only as a parameter type.
public final class HandlerRequest {
}
