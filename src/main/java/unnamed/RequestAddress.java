package unnamed;

/**
 * The address of a request's server, as the certificate check reads it: key is the host name.
 */
public final class RequestAddress {
    public final String key;

    public RequestAddress(String key) {
        this.key = key;
    }
}
