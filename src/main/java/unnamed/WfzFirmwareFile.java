package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A .wfz watch face picked for upload (the format of the bands that isSpecialBand selects): the
 * file is a zip archive, as AmazfitWatchfaceUploadActivity.unzipWatchface reads it, so only data
 * that starts with a zip entry header is valid. The whole stream is read at once and is not
 * closed here.
 */
public class WfzFirmwareFile implements FileInfo2 {
    // "PK\3\4", the local file header of a zip archive
    public static final byte[] zipMagic = {80, 75, 3, 4};

    public final byte[] data;
    public final ResourceType type;
    public final int checksum;

    public WfzFirmwareFile(InputStream inputStream) throws IOException {
        this(FileUtils2.readStreamBytes(new BufferedInputStream(inputStream), Integer.MAX_VALUE));
    }

    /**
     * The same file already read into bytes.
     */
    public WfzFirmwareFile(byte[] bytes) {
        this.data = bytes == null ? new byte[0] : bytes;
        this.type = ByteMatcher.matchesAt(this.data, 0, zipMagic) ? ResourceType.WATCHFACE : ResourceType.INVALID;
        this.checksum = Checksums.crc16(this.data);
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
    public long getTimestamp() {
        return 0;
    }

    @Override
    public int getChecksum() {
        return this.checksum;
    }

    @Override
    public boolean isValid(boolean flag) {
        return this.type != ResourceType.INVALID;
    }
}
