package unnamed;

/**
 * The authenticator that knows no credentials: it never answers a challenge.
 */
public final class HandlerHelper implements RequestHandler {
    @Override
    public final HttpRequest2 process(HandlerRequest request, HttpResponse response) {
        return null;
    }
}
