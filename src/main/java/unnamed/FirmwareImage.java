/*
 * Wraps raw image bytes, computes their CRC-16 once, and classifies them as font, firmware or
 * invalid unless the caller supplies a type; the FileInfo2 getters expose the result.
 */
package unnamed;

public class FirmwareImage implements FileInfo2 {
    public static final byte[] firmwareMagic = {};
    public static final byte[] fontMagic = {};
    public final byte[] data;
    public final int checksum;
    public ResourceType type = ResourceType.INVALID;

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
    public long getTimestamp() {
        return 0;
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
    public boolean isValid(boolean isAdmin) {
        // Admin callers accept any image; all others reject only INVALID.
        return isAdmin || this.type != ResourceType.INVALID;
    }

    public FirmwareImage(byte[] data2, boolean useGivenType, ResourceType resourceType) {
        this.data = data2;
        this.checksum = Checksums.crc16(data2);
        // A given type other than UNKNOWN is used as is, even INVALID. Detection checks the font
        // marker at offset 0 before the firmware marker at offset 336, so data matching both
        // becomes FONT.
        if (!useGivenType || resourceType == ResourceType.UNKNOWN) {
            // Detect the kind of image from its magic bytes
            this.type = ByteMatcher.matchesAt(data2, 0, fontMagic) ? ResourceType.FONT : ByteMatcher.matchesAt(data2, 336, firmwareMagic) ? ResourceType.FIRMWARE : ResourceType.INVALID;
            return;
        }
        this.type = resourceType;
    }
}
