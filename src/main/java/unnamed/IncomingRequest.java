package unnamed;

// A request that the embedded server received; plain: its one user (the query-parameter view) only reads its URI, and nothing in the checkout makes one.
public class IncomingRequest {
    public final String uri;

    public IncomingRequest(String uri) {
        this.uri = uri;
    }
}
