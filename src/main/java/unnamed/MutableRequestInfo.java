// Where a request came from as a proxy or forwarding header reports it (OriginConnectionPoints stores it in the call's attributes): starts from the local connection point and each value can be replaced.
package unnamed;

public class MutableRequestInfo implements RequestInfo {
    public int port;
    public String remoteHost;
    public String scheme;
    public String host;
    public RequestMethod method;
    public String uri;
    public String version;

    public MutableRequestInfo(RequestInfo local) {
        this.port = local.getPort();
        this.remoteHost = local.getRemoteHost();
        this.scheme = local.getScheme();
        this.host = local.getHost();
        this.method = local.getMethod();
        this.uri = local.getUri();
        this.version = local.getVersion();
    }

    @Override
    public int getPort() {
        return this.port;
    }

    @Override
    public String getRemoteHost() {
        return this.remoteHost;
    }

    @Override
    public String getScheme() {
        return this.scheme;
    }

    @Override
    public String getHost() {
        return this.host;
    }

    @Override
    public RequestMethod getMethod() {
        return this.method;
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public String getVersion() {
        return this.version;
    }
}
