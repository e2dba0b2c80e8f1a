package unnamed;

// The embedded server's HTTP/2 channel handler that its responses belong to; its callers only pass it on, so it is plain.
public class Http2Handler {
}
