/*
 * Passes each inbound buffer downstream as a copy and marks the original as fully read.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

public final class CopyingByteDecoder extends ByteToMessageDecoder {
    @Override
    public final void decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, List list) {
        ByteBuf copy = byteBuf.copy();
        list.add(copy);
        // Setting the reader index to the writer index consumes every readable byte, so the base
        // decoder does not present them again.
        byteBuf.readerIndex(byteBuf.writerIndex());
    }
}
