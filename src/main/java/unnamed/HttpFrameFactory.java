package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds the frames that a server response is written in, for one HTTP version
 * (Http2FrameFactory): a data frame for a chunk of the body, the frame that ends the body, and
 * the answer to a protocol upgrade.
 */
public abstract class HttpFrameFactory {
    public HttpFrameFactory(DefaultConstructorMarker marker) {
    }

    public abstract Object createDataFrame(ByteBuf data, boolean endStream);

    /** The frame that ends the body, or null when an errored body gets none. */
    public abstract Object createEmptyFrame(boolean isErrored);

    public abstract void throwOnUpgrade(ChannelHandlerContext context);
}
