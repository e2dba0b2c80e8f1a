package unnamed;

/**
 * Where a served HTTP request came from and what it asked for: scheme, host, port, remote host, method, URI
 * and protocol version. NettyRequestInfo reads them from a Netty request and its channel.
 */
public interface RequestInfo {
    int getPort();

    String getRemoteHost();

    String getScheme();

    String getHost();

    RequestMethod getMethod();

    String getUri();

    String getVersion();
}
