/*
 * Wraps a raw file image and classifies it from its bytes. The data constructor stores the bytes
 * and an optional caller-supplied type, then init stores the Checksums.crc16 result in version and
 * the Checksums.crc32 result in timestamp, and either keeps the supplied type or runs detectType.
 * detectType tests marker byte patterns at fixed offsets or inside search windows and returns the
 * first that matches. getName then uses the stored type to choose where in the bytes to read a
 * label, and the FileInfo2 getters hand back the stored values.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class FileInfo implements FileInfo2 {
    // Magic byte patterns used to detect the file type
    public static final byte[] FIRMWARE_MARKER_A = {};

    public static final byte[] FIRMWARE_MARKER_B = {};

    public static final byte[] FONT_MARKER = {};

    public static final byte[] FONT_LATIN_MARKER = {};

    public static final byte[] RES_MARKER = {};

    public static final byte[] PACKAGE_MARKER = {};

    public static final byte[] WATCHFACE_MARKER = {};

    public byte[] data;
    /**
     * Caller-supplied type; init uses it only when hasKnownType is true and it is not UNKNOWN.
     */
    public ResourceType knownType;
    public boolean hasKnownType;
    /**
     * Holds the Checksums.crc32 result, not a clock time.
     */
    public long timestamp;
    /**
     * Holds the Checksums.crc16 result, which getChecksum returns.
     */
    public int version;
    /**
     * Stays INVALID until init runs on non-null data.
     */
    public ResourceType type = ResourceType.INVALID;

    public FileInfo(byte[] data, boolean hasKnownType, ResourceType knownType) {
        this.data = data;
        this.hasKnownType = hasKnownType;
        this.knownType = knownType;
        // init must run after data and the known-type fields are assigned, because it reads all
        // three.
        init();
    }

    /**
     * Leaves data null and type INVALID; a caller must assign data and call init before the other
     * members can use it.
     */
    public FileInfo() {}

    @Override
    public final int getSize() {
        return data.length;
    }

    @Override
    public final String getName() {
        // Branches on the enum ordinal, so reordering ResourceType constants changes which branch
        // each type takes.
        switch (type.ordinal()) {
            case 0: {
                ByteBuffer buffer = ByteBuffer.wrap(data);
                buffer.order(ByteOrder.BIG_ENDIAN);

                // Each pass consumes one byte; on a zero byte it tests whether the following bytes
                // form a dotted four-part version.
                while (buffer.remaining() > 6) {
                    byte current = buffer.get();
                    int position = buffer.position();
                    if (current == 0) {
                        // Look for a dotted version "d.d.d.d" right after a zero byte
                        byte first = buffer.get();
                        if (AppUtils2.isNumeric(new String(new byte[]{first})) && buffer.get() == '.') {
                            byte second = buffer.get();
                            if (AppUtils2.isNumeric(new String(new byte[]{second})) && buffer.get() == '.') {
                                byte third = buffer.get();
                                if (AppUtils2.isNumeric(new String(new byte[]{third})) && buffer.get() == '.') {
                                    byte fourth = buffer.get();
                                    if (AppUtils2.isNumeric(new String(new byte[]{fourth}))) {
                                        ((Buffer) buffer).position(buffer.position() - 1);

                                        // Scan backward to the zero byte before the name
                                        while (buffer.position() > 2 && buffer.get() != 0) {
                                            ((Buffer) buffer).position(buffer.position() - 2);
                                        }

                                        if (buffer.position() <= 2) {
                                            return null;
                                        }

                                        ArrayList<Byte> nameBytes = new ArrayList<>();

                                        while (buffer.remaining() > 6 && nameBytes.size() < 20) {
                                            byte next = buffer.get();
                                            if (next == 0) {
                                                break;
                                            }
                                            nameBytes.add(next);
                                        }

                                        return new String(AppUtils2.toByteArray(nameBytes));
                                    }
                                }
                            }
                        }
                        ((Buffer) buffer).position(position);
                    }
                }
                return null;
            }
            case 1:
            case 21:
                // Uses the signed byte, so 0xFF yields "-1".
                return new String("" + (int) data[4]);
            case 2:
                return new String("" + (int) data[5]);
            case 3: {
                byte selector;
                // Files whose bytes 11 to 13 spell RES keep the number at byte 14; all others keep
                // it at byte 18, masked to unsigned, so 0xFF yields "255".
                if (data[11] == 'R' && data[12] == 'E' && data[13] == 'S') {
                    selector = data[14];
                } else {
                    selector = data[18];
                }
                return new String("" + (selector & 255));
            }
            default:
                return null;
        }
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final ResourceType getType() {
        return type;
    }

    @Override
    public final byte[] getData() {
        return data;
    }

    @Override
    public final boolean isValid(boolean allowInvalid) {
        // Passing true accepts any file; false accepts only one whose type is not INVALID.
        return allowInvalid || type != ResourceType.INVALID;
    }

    @Override
    public final int getChecksum() {
        return version;
    }

    // Detects file type by scanning data for marker byte patterns.
    // Order of checks: FONT -> FONT_LATIN -> WATCHFACE -> RES/PACKAGE (RES_COMPRESSED) -> FIRMWARE -> INVALID
    public ResourceType detectType(byte[] data) {
        if (data == null) {
            return ResourceType.INVALID;
        }

        // Check FONT marker
        boolean isFont = ByteMatcher.matchesAt(data, 0, FONT_MARKER);
        if (isFont) {
            // A font-marker match is still rejected unless byte 9 is 3, 4, 5 or 6.
            byte fontByte = data[9];
            if (fontByte == 3 || fontByte == 4 || fontByte == 5 || fontByte == 6) {
                return ResourceType.FONT;
            }
            return ResourceType.INVALID;
        }

        // Check FONT_LATIN marker
        if (ByteMatcher.matchesAt(data, 0, FONT_LATIN_MARKER)) {
            byte fontLatinByte = data[10];

            // Only byte values 2 and 10 give FONT_LATIN; every other value, including 1, gives
            // FONT.
            if (fontLatinByte == 1) {
                return ResourceType.FONT;
            }
            if (fontLatinByte != 2 && fontLatinByte != 10) {
                return ResourceType.FONT;
            }
            return ResourceType.FONT_LATIN;
        }

        // Check WATCHFACE marker (exact position)
        boolean isWatchface = ByteMatcher.matchesAt(data, 0, WATCHFACE_MARKER);
        if (isWatchface) {
            return ResourceType.WATCHFACE;
        }

        // Check WATCHFACE marker within the first 31 bytes
        if (AppUtils2.indexOf(data, WATCHFACE_MARKER, 0, 31) > 0) {
            return ResourceType.WATCHFACE;
        }

        // Check RESOURCE marker
        if (ByteMatcher.matchesAt(data, 0, RES_MARKER)) {
            return ResourceType.RES_COMPRESSED;
        }

        // Check PACKAGE marker at position 0
        if (ByteMatcher.matchesAt(data, 0, PACKAGE_MARKER)) {
            return ResourceType.RES_COMPRESSED;
        }

        // Check PACKAGE marker at position 9
        if (ByteMatcher.matchesAt(data, 9, PACKAGE_MARKER)) {
            return ResourceType.RES_COMPRESSED;
        }

        // Check PACKAGE marker at position 13
        boolean isPackage = ByteMatcher.matchesAt(data, 13, PACKAGE_MARKER);
        if (isPackage) {
            return ResourceType.RES_COMPRESSED;
        }

        System.currentTimeMillis();
        // The first firmware marker is searched only inside this fixed offset window; the second
        // marker is searched over the whole array.
        if (AppUtils2.indexOf(data, FIRMWARE_MARKER_A, 830122, 904942) > 0) {
            return ResourceType.FIRMWARE;
        }

        System.currentTimeMillis();
        if (AppUtils2.indexOf(data, FIRMWARE_MARKER_B, 0, data.length) > 0) {
            return ResourceType.FIRMWARE;
        }

        return ResourceType.INVALID;
    }

    public final void init() {
        if (data == null) {
            type = ResourceType.INVALID;
        } else {
            // When data is null these two fields keep whatever they held before.
            version = Checksums.crc16(data);
            timestamp = Checksums.crc32(data);
            if (!hasKnownType || knownType == ResourceType.UNKNOWN) {
                type = detectType(data);
            } else {
                type = knownType;
            }
        }
    }
}
