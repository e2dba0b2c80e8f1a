/*
 * Classifies a raw file by fixed byte patterns and its size, and keeps its CRC-16 so callers can
 * read data, type, size and checksum through FileInfo2. The constructor runs the checks once, in a
 * fixed order where the first match wins, and type stays INVALID when nothing matches. Name and
 * timestamp are not tracked and come back as null and 0.
 */
package unnamed;

public class BinaryFileInfo implements FileInfo2 {
    // "HMDIAL"
    public static final byte[] watchfaceMagic = {72, 77, 68, 73, 65, 76};
    // "NEZK"
    public static final byte[] fontMagic = {78, 69, 90, 75};
    public static final byte[] firmwareMagic = {0, -104, 0, 32, -91, 4, 0, 32, -83, 4, 0, 32, -59, 4, 0, 32};
    public static final byte[] resourceMagicA = {6, 72, 0, 71, -2, -25, -2, -25, -2, -25, -2, -25, -2, -25, -2, -25};
    // "NERES"
    public static final byte[] resourceMagicB = {78, 69, 82, 69, 83};
    // "HMRES"
    public static final byte[] resourceMagicC = {72, 77, 82, 69, 83};

    /**
     * Held by reference, not copied; the checksum is computed from it once, in the constructor.
     */
    public final byte[] data;
    public ResourceType type = ResourceType.INVALID;
    public final int checksum;

    public BinaryFileInfo(byte[] data, boolean miBand4Mode, ResourceType resourceType) {
        this.data = data;
        this.checksum = Checksums.crc16(data);
        // In Mi Band 4 mode a caller-given type other than UNKNOWN is taken as is, and no bytes
        // are inspected.
        if (miBand4Mode && resourceType != ResourceType.UNKNOWN) {
            type = resourceType;
        } else {
            // HMRES at offset 0 counts as RES only for files of at least 700000 bytes; a smaller
            // one is INVALID and does not fall through to the later checks.
            if (ByteMatcher.matchesAt(data, 0, resourceMagicC)) {
                // res, hmres
                type = data.length >= 700000 ? ResourceType.RES : ResourceType.INVALID;
            } else if (ByteMatcher.matchesAt(data, 9, resourceMagicC)) {
                // compressed res
                type = ResourceType.RES_COMPRESSED;
            } else if (ByteMatcher.matchesAt(data, 9, resourceMagicB) || ByteMatcher.matchesAt(data, 13, resourceMagicB)) {
                // compressed res
                type = ResourceType.RES_COMPRESSED;
            } else if (!ByteMatcher.matchesAt(data, 0, firmwareMagic) || !AppUtils2.matchesBytes(new FileSignatureTable(0).toString(), data)) {
                // Reached unless both the firmware header and the signature table match. Firmware
                // patterns deep in the file win over the watchface and font headers. A font whose
                // byte 10 is not 1, 2 or 10 leaves type INVALID.
                if (ByteMatcher.matchesAt(data, 37680, resourceMagicA) || ByteMatcher.matchesAt(data, 37696, resourceMagicA) || ByteMatcher.matchesAt(data, 37512, firmwareMagic)) {
                    type = ResourceType.FIRMWARE;
                } else if (ByteMatcher.matchesAt(data, 0, watchfaceMagic)) {
                    // watchface file
                    type = ResourceType.WATCHFACE;
                } else if (ByteMatcher.matchesAt(data, 0, fontMagic)) {
                    // font file
                    if (data[10] == 1) {
                        type = ResourceType.FONT;
                    } else if (data[10] == 2 || data[10] == 10) {
                        type = ResourceType.FONT_LATIN;
                    }
                }
            } else {
                // firmware bin
                type = ResourceType.FIRMWARE;
            }
        }
    }

    @Override
    public byte[] getData() {
        return this.data;
    }

    @Override
    public ResourceType getType() {
        return this.type;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getSize() {
        return this.data.length;
    }

    @Override
    public int getChecksum() {
        return this.checksum;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public boolean isValid(boolean miBand4Mode) {
        // In Mi Band 4 mode every file counts as valid, even one typed INVALID.
        return miBand4Mode || (this.type != ResourceType.INVALID);
    }
}
