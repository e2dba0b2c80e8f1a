/*
 * Turns a java.io.InputStream into pooled BufferSegment chunks. Each fill() reads at most one
 * chunk through a borrowed scratch array, copies it into a pooled segment and returns that
 * segment, or returns null once the stream reports its end. closeSource closes the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;

public final class InputStreamSource extends SegmentSource {
   public final InputStream input;

   public InputStreamSource(InputStream input, ScopeArg pool) {
      super(null, 0L, pool, 3, null);
      this.input = input;
   }

   @Override
   public final void closeSource() throws IOException {
      this.input.close();
   }

   @Override
   public final BufferSegment fill() {
      try {
         byte[] bytes = (byte[]) LruCacheHolder.cache.borrow();

         BufferSegment segment;
         try {
            int reserved = BufferSegment.reservedSize;
            // Reads at most 4096 minus the reserved gap, so the gap plus the payload fits 4096
            // bytes; for example, a gap of 16 allows 4080 bytes.
            int read = this.input.read(bytes, 0, 4096 - reserved);
            if (read >= 0) {
               segment = (BufferSegment) this.pool.borrow();
               segment.reserveStartGap(reserved);
               // After this copy, the read buffer's limit is set to the write position, so readers
               // see exactly the copied bytes that follow the gap.
               segment.writeBuffer.put(bytes, 0, read);
               ((Buffer) segment.readBuffer).limit(segment.writeBuffer.position());
            } else {
               segment = null;
            }
         } finally {
            // Returns the scratch array to the cache even when read throws.
            LruCacheHolder.cache.recycle(bytes);
         }

         return segment;
      } catch (IOException e) {
         // Lets the IOException escape unchecked, since fill() declares no checked exceptions.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
