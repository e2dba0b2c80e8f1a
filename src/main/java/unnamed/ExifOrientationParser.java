package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Header parser that only reads the EXIF orientation; image types are always reported as unknown.
 */
public final class ExifOrientationParser implements ImageHeaderParser {

    public ExifOrientationParser() {
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Wraps the buffer as a stream so that both overloads share one parsing path.
     */
    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool)
            throws IOException {
        // ByteBufferUtil's shared buffer is private in the served Glide; toStream below loads it.
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
    }

    /**
     * Returns the EXIF orientation, 1 when it is missing or unreadable, and -1 when it is 0.
     */
    @Override
    public final int getOrientation(InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        ExifReader exifReader = new ExifReader(is);
        ExifEntry orientAttr = exifReader.getAttribute("Orientation");
        // Stays 1 when the attribute is absent or its value is not numeric.
        int orientation = 1;
        if (orientAttr != null) {
            try {
                orientation = orientAttr.getIntValue(exifReader.byteOrder);
            } catch (final NumberFormatException e) {
                orientation = 1;
            }
        }

        // Only 0 is remapped, to -1. Every other value, including values outside 1..8, is returned
        // unchanged.
        return orientation == 0  ? -1 : orientation;
    }
}
