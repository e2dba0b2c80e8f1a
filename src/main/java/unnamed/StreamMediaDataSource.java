/*
 * Serves MediaDataSource reads from a SeekableStream. The position field remembers where the last
 * read stopped, so consecutive reads skip seeking. A position of -1 marks an unknown place after a
 * failure and forces a seek on the next call.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
   public final SeekableStream stream;
   public long position;

   public StreamMediaDataSource(SeekableStream stream) {
      this.stream = stream;
   }

   @Override
   public final void close() {
   }

   @Override
   public final long getSize() {
      // -1 tells the media framework that the total size is unknown.
      return -1L;
   }

   @Override
   public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) {
      SeekableStream stream = this.stream;
      InputStream source = stream.source;
      if (size == 0) {
         return 0;
      }
      try {
         if (offset < 0L) {
            return -1;
         }

         long current = this.position;
         if (current != offset) {
            // Example: at position 100 with 50 bytes available, a request for offset 150 or beyond
            // returns -1 as end of data without seeking.
            if (current >= 0L && offset >= current + (long) source.available()) {
               return -1;
            }

            stream.seek(offset);
            this.position = offset;
         }

         // Caps each read at the byte count the source reports as available.
         int read = stream.read(buffer, bufferOffset, size > source.available() ? source.available() : size);
         if (read >= 0) {
            this.position += (long) read;
            return read;
         }
      } catch (IOException e) {
         // A failed read falls through and invalidates the position
      }

      this.position = -1L;
      return -1;
   }
}
