/*
 * Adapts one Netty HttpRequest to the server's request context. The base class receives the URI
 * and the keep-alive decision from HttpUtil, while the header and request-info adapters are built
 * once in the constructor and the same objects are returned on every call.
 */
package unnamed;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.multipart.HttpPostMultipartRequestDecoder;

public final class HttpRequestContext extends BaseRequestContext {
    public final HttpRequest request;
    public final NettyHeadersAdapter requestAttributes;
    public final NettyRequestInfo requestAdapter;

    public HttpRequestContext(ServerCall call, CoroutineContext coroutineContext, ChannelHandlerContext context, HttpRequest request, WorkerCallbacks callbacks) {
        super(call, coroutineContext, context, callbacks,
                request.uri()
                , HttpUtil.isKeepAlive(request)
        );
        this.request = request;
        this.requestAdapter = new NettyRequestInfo(request, context);
        this.requestAttributes = new NettyHeadersAdapter(request);
    }

    @Override
    public final ChannelConstants getHeaders() {
        return this.requestAttributes;
    }

    @Override
    public final RequestInfo getRequestInfo() {
        return this.requestAdapter;
    }

    @Override
    public final HttpPostMultipartRequestDecoder createMultipartDecoder() {
        // Creates a fresh multipart decoder on each call, so each caller owns the decoder it
        // obtains.
        return new HttpPostMultipartRequestDecoder(this.request);
    }
}
