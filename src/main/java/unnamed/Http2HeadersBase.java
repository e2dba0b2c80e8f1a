package unnamed;

import io.netty.channel.ChannelHandlerContext;

/**
 * The base of the embedded server's responses on a Netty channel (Http2ResponseHeaders): it keeps
 * the call, the channel context and the engine's and the user's coroutine contexts. Each kind of
 * response gives its headers, its status, its headers frame and its answer to an upgrade.
 */
public abstract class Http2HeadersBase implements HeaderSource {
    public final ServerCall call;
    public final ChannelHandlerContext context;
    public final CoroutineContext engineContext;
    public final CoroutineContext userContext;

    public Http2HeadersBase(ServerCall call, ChannelHandlerContext context, CoroutineContext engineContext, CoroutineContext userContext) {
        this.call = call;
        this.context = context;
        this.engineContext = engineContext;
        this.userContext = userContext;
    }

    public abstract HeadersCodec getHeadersCodec();

    public abstract Object upgrade(Http2Upgrade.Context context, InterceptedContinuation continuation);

    public abstract void setStatus(DelegateSource status);

    public abstract Object buildFrame(boolean last);
}
