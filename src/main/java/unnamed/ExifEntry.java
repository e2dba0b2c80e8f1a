package unnamed;

import java.nio.ByteOrder;

/**
 * One EXIF attribute as ExifInterface gives it (decoded text).
 */
public final class ExifEntry {
    public final String value;

    public ExifEntry(String value) {
        this.value = value;
    }

    /**
     * The attribute as a whole number; the text is decoded already, so the byte order is not
     * needed. Throws NumberFormatException when it is not one.
     */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(this.value.trim());
    }
}
