/*
 * Sink for length-tagged data buffers; close and flush are redeclared without checked exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface FlushableSink extends Closeable, Flushable {
   void writeChunk(long length, DataBuffer buffer);

   @Override
   void close();

   @Override
   void flush();

   OutputState getOutputState();
}
