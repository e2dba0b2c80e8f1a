package unnamed;

import android.content.Context;

/**
 * A file picked for the bands that isSpecialBand selects, given as bytes: as with WfzFirmwareFile
 * (the same bands' .wfz watch face read from a stream), only data that starts with a zip entry
 * header is valid, and then it is a watch face.
 */
public class SpecialBandFileInfo implements FileInfo2 {
    public final Context context;
    public final byte[] data;
    public final ResourceType type;
    public final int checksum;

    public SpecialBandFileInfo(Context context, byte[] data) {
        this.context = context;
        this.data = data == null ? new byte[0] : data;
        this.type = ByteMatcher.matchesAt(this.data, 0, WfzFirmwareFile.zipMagic) ? ResourceType.WATCHFACE : ResourceType.INVALID;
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
