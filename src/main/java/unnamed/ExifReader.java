package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * The EXIF data of an image stream, read through androidx ExifInterface. Attributes come back
 * decoded, so byteOrder is only handed back to ExifEntry and stays null.
 */
public final class ExifReader {
    public final ExifInterface exif;
    public final ByteOrder byteOrder = null;

    public ExifReader(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    /** The attribute of that tag, or null when the image has none. */
    public ExifEntry getAttribute(String tag) {
        String value = this.exif.getAttribute(tag);
        return value == null ? null : new ExifEntry(value);
    }
}
