package unnamed;

import java.util.UUID;

/**
 * Band characteristics named by the text display, control, init, chunked data and firmware
 * notification jobs. Their UUIDs are hidden like those of BleUuids and are not in the
 * checkout, so they are blank.
 */
public final class BandUuids {
    public static final UUID UUID_TEXT_DISPLAY = UUID.fromString(new String(new byte[]{}));
    public static final UUID CHARACTERISTIC_TEXT = UUID.fromString(new String(new byte[]{}));
    public static final UUID CHARACTERISTIC_CONTROL = UUID.fromString(new String(new byte[]{}));
    public static final UUID initUuid = UUID.fromString(new String(new byte[]{}));
    public static final UUID chunkedData = UUID.fromString(new String(new byte[]{}));
    public static final UUID characteristicUuid = UUID.fromString(new String(new byte[]{}));

    private BandUuids() {
    }
}
