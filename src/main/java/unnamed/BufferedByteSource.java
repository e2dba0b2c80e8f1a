/*
 * Declares a buffered byte source that is also an NIO ReadableByteChannel. It offers fixed-width
 * and decimal number reads, byte-string and text reads, skipping, option selection, a line read, a
 * whole-array read and an InputStream view. Most reads declare EOFException for reaching the end
 * of input.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;
import okio.Options;

public interface BufferedByteSource extends StreamSource, ReadableByteChannel {
    DataBuffer buffer();

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readDecimalLong() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    void skip(long byteCount) throws EOFException;

    /**
     * Takes okio Options, a set of candidate ByteStrings, and reports the outcome as an int
     * instead of throwing.
     */
    int select(Options options);

    String readUtf8(long byteCount) throws EOFException;

    String readString(Charset charset);

    String readUtf8LineStrict() throws EOFException;

    byte[] readByteArray() throws EOFException;

    InputStream inputStream();
}
