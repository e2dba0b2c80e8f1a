/*
 * Declares how to read an image's orientation and format from either a ByteBuffer or an
 * InputStream; only the orientation reads take a BufferPool, and every read may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderReader {
    int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException;

    int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser.ImageType getType(InputStream inputStream) throws IOException;
}
