/*
 * Declares a byte sink that is also a flushable sink and a writable NIO channel. Most write
 * methods return the sink itself, so calls can be chained, and buffer2 returns a DataBuffer.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface ByteSink2 extends FlushableSink, WritableByteChannel {
    ByteSink2 write(byte[] bytes);

    ByteSink2 writeByte(int value);

    ByteSink2 writeInt(int value);

    ByteSink2 writeShort(int value);

    /**
     * Unlike the chained writes, this returns a long rather than the sink.
     */
    long writeAll(StreamSource source);

    ByteSink2 writeRange(int offset, byte[] bytes);

    @Override
    void flush();

    ByteSink2 writeUtf8(String text);

    ByteSink2 writeDecimalLong(long value);

    ByteSink2 writeByteString(ByteString byteString);

    ByteSink2 writeHexadecimalLong(long value);

    DataBuffer buffer2();
}
