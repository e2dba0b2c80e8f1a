package unnamed;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.multipart.HttpPostMultipartRequestDecoder;

/**
 * A request that the embedded Netty server received, as its call sees it: the call, its
 * coroutine context, the channel, the body channel, the URI and whether the connection stays
 * open. The HTTP version decides where headers and connection data come from.
 */
public abstract class BaseRequestContext {
    public final HttpExchange call;
    public final CoroutineContext coroutineContext;
    public final ChannelHandlerContext context;
    public final WorkerCallbacks body;
    public final String path;
    public final boolean keepAlive;

    public BaseRequestContext(HttpExchange call, CoroutineContext coroutineContext, ChannelHandlerContext context, WorkerCallbacks body, String path, boolean keepAlive) {
        this.call = call;
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.body = body;
        this.path = path;
        this.keepAlive = keepAlive;
    }

    public abstract ChannelConstants getHeaders();

    public abstract RequestInfo getRequestInfo();

    public abstract HttpPostMultipartRequestDecoder createMultipartDecoder();
}
