package unnamed;

/**
 * The kind of connection a server endpoint (ServerAddress) accepts: a name that the endpoint
 * prints and the URL scheme its "Responding at" line gives. DEFAULT is plain HTTP, the only kind
 * that ServerConfigLambda creates. ServerAddress first named it ConnectionSettings, the name of
 * the HTTP/2 connection's settings that CallbackTask hands to its listener.
 */
public final class ConnectorType {
    public static final ConnectorType DEFAULT = new ConnectorType("HTTP", "http");

    public final String name;
    public final String scheme;

    public ConnectorType(String name, String scheme) {
        this.name = name;
        this.scheme = scheme;
    }
}
