/*
 * Adapts one HTTP/2 request, given as Netty Http2Headers, to the BaseRequest model. The
 * constructor takes the path from the headers and starts a RequestPipeline coroutine with a
 * RequestHandler. That coroutine runs on a context built from this request and a shared
 * dispatcher. The constructor also records the local socket address. Parameters are computed
 * lazily on the first getParameters call, and multipart bodies are decoded by replaying the
 * headers as an HTTP/1.1 POST.
 */
package unnamed;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.DefaultHttpRequest;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.multipart.HttpPostMultipartRequestDecoder;
import io.netty.handler.codec.http2.Http2Headers;

import java.net.InetSocketAddress;
import kotlinx.coroutines.CoroutineStart;
import java.net.SocketAddress;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

public final class Http2RequestAdapter extends BaseRequest {
    public static final KPropertyRef[] PROPERTIES;
    public final LazyValue2 lazyValue;
    public final CombinedListener requestContext;
    public final RequestInfoImpl requestInfo;
    public final Http2Headers http2Headers;
    public final RequestPipeline pipeline;
    static {
        ClassRef classRef = ImplLoader.instance;
        KClass kClass = classRef.createKotlinClass(Http2RequestAdapter.class);
        vi5 field = new vi5(kClass, "headers", "getHeaders()Lio/ktor/http/Headers;");
        PROPERTIES = new KPropertyRef[]{classRef.property(field)};
    }

    public Http2RequestAdapter(HttpExchange exchange, CoroutineContext coroutineContext, ChannelHandlerContext ctx, Http2Headers http2Headers, CombinedListener requestContext) {
        // The :path pseudo-header gives the path; when it is absent, Objects.toString falls back
        // to "/".
        super(exchange, coroutineContext, ctx, requestContext, Objects.toString(http2Headers.get(":path"), "/"), true);

        this.http2Headers = http2Headers;
        this.requestContext = requestContext;
        // Evaluated once, on the first getParameters call, by Initializer with code 27.
        this.lazyValue = TrackerFactory.createDefaultTracker(new Initializer(this, 27));
        CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
        RequestHandler handler = new RequestHandler(this, null, 5);
        CoroutineStart start = CoroutineStart.DEFAULT;
        CoroutineContext context = CoroutineUtils.newContext(this, dispatcher);
        // The channel is built with Integer.MAX_VALUE as its first argument and handed to the
        // pipeline before start runs the handler on it.
        BoundedChannel channel = ArrayUtils.createChannel(Integer.MAX_VALUE, 6, null);
        CoroutineStart start2 = CoroutineStart.DEFAULT;
        RequestPipeline pipeline = new RequestPipeline(context, channel, true);
        pipeline.start(start, pipeline, handler);
        this.pipeline = pipeline;

        SocketAddress address = ctx.channel().localAddress();
        // Only an InetSocketAddress is kept; any other local address type is passed on as null.
        this.requestInfo = new RequestInfoImpl(http2Headers, address instanceof InetSocketAddress ? (InetSocketAddress) address : null);
    }

    public Http2RequestAdapter(HttpExchange exchange, CoroutineContext coroutineContext, ChannelHandlerContext ctx, Http2Headers http2Headers, CombinedListener requestContext, int mask, DefaultConstructorMarker markerFactory) {
        // Kotlin default-argument bridge: bit 16 of mask means requestContext was omitted, so
        // BlockTableG.create() takes its place.
        this(exchange, coroutineContext, ctx, http2Headers, (mask & 16) != 0 ? BlockTableG.create() : requestContext);
    }

    @Override
    public final ChannelConstants getParameters() {
        return (ChannelConstants) this.lazyValue.getValue();
    }

    @Override
    public final HttpPostMultipartRequestDecoder createMultipartDecoder() {
        // Validation is off, so each HTTP/2 header, pseudo-headers included, is copied as is into
        // the HTTP/1.1 request that Netty's multipart decoder needs.
        DefaultHttpHeaders defaultHttpHeaders = new DefaultHttpHeaders(false);
        for (Map.Entry<CharSequence, CharSequence> httpHeader : this.http2Headers) {
            defaultHttpHeaders.add(httpHeader.getKey(), httpHeader.getValue());
        }
        DefaultHttpRequest request = new DefaultHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.POST, this.path, defaultHttpHeaders);
        return new HttpPostMultipartRequestDecoder(request);
    }

    @Override
    public final RequestInfo getConnectionInfo() {
        return this.requestInfo;
    }
}
