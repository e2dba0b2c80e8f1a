/*
 * Presents one Netty HTTP request and its channel as a RequestInfo. Method, URI and version come
 * straight from the request, port and remote host from the channel's socket addresses, host from
 * the Host header with the local address as fallback, and scheme from a value holder created in
 * the constructor. Each accessor has a fixed fallback when an address is not an InetSocketAddress
 * or a value is missing.
 */
package unnamed;

import kotlin.reflect.KClass;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpRequest;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class NettyRequestInfo implements RequestInfo {
    /**
     * Holds one property reference for scheme, built in the static block through the class
     * reference factory.
     */
    public static final KPropertyRef[] PROPERTIES;
    public final HttpRequest request;
    public final ChannelHandlerContext context;
    /**
     * Created once in the constructor; getScheme returns its value.
     */
    public final LazyValue2 scheme;

    @Override
    public final int getPort() {
        SocketAddress localAddress = this.context.channel().localAddress();
        // Any address that is not an InetSocketAddress becomes null so the cast below cannot fail;
        // the port then defaults to 80.
        if (!(localAddress instanceof InetSocketAddress)) {
            localAddress = null;
        }

        InetSocketAddress address = (InetSocketAddress) localAddress;
        return address != null ? address.getPort() : 80;
    }

    @Override
    public final String getRemoteHost() {
        SocketAddress remoteAddress = this.context.channel().remoteAddress();
        if (!(remoteAddress instanceof InetSocketAddress)) {
            remoteAddress = null;
        }

        InetSocketAddress address = (InetSocketAddress) remoteAddress;
        // Falls back to "unknown" when the remote address is missing, not an InetSocketAddress, or
        // has no host string.
        String remoteHost;
        if (address != null) {
            String hostString = address.getHostString();
            if (hostString != null) {
                remoteHost = hostString;
                return remoteHost;
            }
        }

        remoteHost = "unknown";
        return remoteHost;
    }

    @Override
    public final String getScheme() {
        KPropertyRef property = PROPERTIES[0];
        return (String) this.scheme.getValue();
    }

    @Override
    public final String getHost() {
        String hostHeader = this.request.headers().get("Host");
        String host;
        if (hostHeader != null) {
            // Keeps the text before the first colon, so a header "host:8080" gives "host"; without
            // a colon the whole header is kept.
            String withoutPort = kotlin.text.StringsKt.substringBefore(hostHeader, ":", hostHeader);
            host = withoutPort;
        } else {
            SocketAddress localAddress = this.context.channel().localAddress();
            if (!(localAddress instanceof InetSocketAddress)) {
                localAddress = null;
            }

            InetSocketAddress address = (InetSocketAddress) localAddress;
            host = address != null ? address.getHostString() : null;
        }

        // If neither the header nor the local address yields a host, "localhost" is returned.
        return host != null ? host : "localhost";
    }

    @Override
    public final RequestMethod getMethod() {
        RequestMethod.Companion companion = RequestMethod.Companion;
        String methodName = this.request.method().name();
        // The request's method name is turned into a RequestMethod by the companion's parse.
        return companion.parse(methodName);
    }

    @Override
    public final String getUri() {
        String uri = this.request.uri();
        return uri;
    }

    @Override
    public final String getVersion() {
        String version = this.request.protocolVersion().text();
        return version;
    }

    public NettyRequestInfo(HttpRequest request, ChannelHandlerContext context) {
        this.request = request;
        this.context = context;
        // The scheme holder is built from an initializer bound to this instance with code 26.
        this.scheme = TrackerFactory.createDefaultTracker(new Initializer(this, 26));
    }

    static {
        ClassRef factory = ImplLoader.instance;
        KClass classRef = factory.kotlinClass(NettyRequestInfo.class);
        PROPERTIES = new KPropertyRef[]{factory.property(new vi5(classRef, "scheme", "getScheme()Ljava/lang/String;"))};
    }
}
