/*
 * Supplies HTTP/2 data frames to the shared HttpFrameFactory logic through a single INSTANCE.
 * Payload frames carry the buffer and the end-of-stream flag, and protocol upgrade is refused.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http2.DefaultHttp2DataFrame;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Http2FrameFactory extends HttpFrameFactory {
    public static final Http2FrameFactory INSTANCE = new Http2FrameFactory(null);

    @Override
    public final Object createDataFrame(ByteBuf data, boolean endStream) {
        return new DefaultHttp2DataFrame(data, endStream);
    }

    @Override
    public final Object createEmptyFrame(boolean isErrored) {
        // An errored stream gets no closing frame; otherwise an empty data frame with
        // end-of-stream set closes the stream.
        if (isErrored) {
            return null;
        }
        return new DefaultHttp2DataFrame(true);
    }

    @Override
    public final void throwOnUpgrade(ChannelHandlerContext channelHandlerContext) {
        throw new IllegalStateException("HTTP/2 doesn't support upgrade");
    }

    public Http2FrameFactory(DefaultConstructorMarker marker) {
        super(marker);
    }
}
