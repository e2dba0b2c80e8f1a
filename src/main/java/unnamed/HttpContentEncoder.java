/*
 * Writes the body bytes of HTTP content messages to the outbound stream, and before each write
 * allocates an output buffer sized exactly to that body.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;
import io.netty.handler.codec.http.HttpContent;

public final class HttpContentEncoder extends MessageToByteEncoder {

   @Override
   public final ByteBuf allocateBuffer(ChannelHandlerContext context, Object message, boolean preferDirect) {
      HttpContent content = (HttpContent) message;
      ByteBuf contentBuffer;
      int readableBytes;
      if (content != null && (contentBuffer = content.content()) != null) {
         readableBytes = contentBuffer.readableBytes();
      } else {
         readableBytes = 0;
      }

      ByteBuf buffer;
      // A null message or body counts as zero bytes, and zero bytes get the shared empty buffer
      // instead of a new allocation.
      if (readableBytes == 0) {
         buffer = Unpooled.EMPTY_BUFFER;
         return buffer;
      } else {
         // Honours the preferDirect flag: a direct I/O buffer when it is set, a heap buffer
         // otherwise.
         if (preferDirect) {
            buffer = context.alloc().ioBuffer(readableBytes);
         } else {
            buffer = context.alloc().heapBuffer(readableBytes);
         }

         return buffer;
      }
   }

   @Override
   public final void encode(ChannelHandlerContext context, Object message, ByteBuf out) {
      HttpContent content = (HttpContent) message;
      out.writeBytes(content.content());
   }
}
