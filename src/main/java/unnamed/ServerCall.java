package unnamed;

// One call (request and response) of the embedded Netty server; nothing in the checkout creates one, so it adds nothing to the exchange it is.
public abstract class ServerCall implements HttpExchange {
}
