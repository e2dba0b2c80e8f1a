/*
 * Collects HTTP/2 response headers for a server call and turns them into a Netty headers frame.
 * The headers start with the default status, setStatus overwrites it, and buildFrame strips
 * transfer-encoding before wrapping them. getHeadersCodec exposes a HeaderAdapter built over this
 * object for header access.
 */
package unnamed;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http2.DefaultHttp2Headers;
import io.netty.handler.codec.http2.DefaultHttp2HeadersFrame;

public final class Http2ResponseHeaders extends Http2HeadersBase {
    public final DefaultHttp2Headers headers;
    public final HeaderAdapter headerAdapter;

    public Http2ResponseHeaders(ServerCall serverCall, Http2Handler http2Handler, ChannelHandlerContext channelHandlerContext, CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
        super(serverCall, channelHandlerContext, coroutineContext, coroutineContext2);
        // Each argument is null-checked here, and a null one throws NullPointerException.
        serverCall.getClass();
        http2Handler.getClass();
        channelHandlerContext.getClass();
        coroutineContext.getClass();
        coroutineContext2.getClass();
        DefaultHttp2Headers defaultHttp2Headers = new DefaultHttp2Headers();
        DelegateSource.Companion.getClass();
        // The status is stored as its decimal string, so a response has a status even when
        // setStatus is never called.
        defaultHttp2Headers.status(String.valueOf(DelegateSource.DEFAULT.code));
        this.headers = defaultHttp2Headers;
        this.headerAdapter = new HeaderAdapter(this, 1);
    }

    @Override
    public final HeadersCodec getHeadersCodec() {
        return this.headerAdapter;
    }

    @Override
    public final Object upgrade(Http2Upgrade.Context context, InterceptedContinuation interceptedContinuation) {
        // Protocol upgrade cannot happen on an HTTP/2 stream, so every call fails.
        throw new UnsupportedOperationException("HTTP/2 doesn't support upgrade");
    }

    @Override
    public final void setStatus(DelegateSource status) {
        this.headers.status(String.valueOf(status.code));
    }

    @Override
    public final Object buildFrame(boolean z) {
        // HTTP/2 does not allow connection-specific headers such as transfer-encoding. It is
        // removed from the shared header object each time a frame is built.
        this.headers.remove("transfer-encoding");
        // endStream is false, which leaves the stream open for data frames after the headers.
        return new DefaultHttp2HeadersFrame(this.headers, false);
    }
}
