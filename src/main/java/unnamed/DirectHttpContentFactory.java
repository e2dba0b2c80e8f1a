/*
 * Produces plain Netty HTTP content objects for a response. Buffers are wrapped in
 * DefaultHttpContent, the end of the body is the shared empty LastHttpContent, and the
 * HttpServerCodec in the pipeline can be replaced by a DirectEncoder. The asByteBuf flag has no
 * effect here, and INSTANCE is the only instance this class creates.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultHttpContent;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.LastHttpContent;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DirectHttpContentFactory extends NettyContentFactory {
    public static final DirectHttpContentFactory INSTANCE = new DirectHttpContentFactory(null);

    @Override // unnamed.NettyContentFactory
    public final Object createLastContent(boolean asByteBuf) {
        return LastHttpContent.EMPTY_LAST_CONTENT;
    }

    @Override // unnamed.NettyContentFactory
    public final Object wrapContent(ByteBuf content, boolean asByteBuf) {
        return new DefaultHttpContent(content);
    }

    @Override // unnamed.NettyContentFactory
    public final void replaceEncoder(ChannelHandlerContext ctx) {
        // ChannelPipeline.replace throws NoSuchElementException when no HttpServerCodec is in the
        // pipeline, so this must run before that codec is removed. The new handler is registered
        // under the name "direct-encoder".
        ctx.pipeline().replace(HttpServerCodec.class, "direct-encoder", new DirectEncoder());
    }

    public DirectHttpContentFactory(DefaultConstructorMarker marker) {
        super(marker);
    }
}
