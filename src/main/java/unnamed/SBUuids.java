package unnamed;

import java.util.UUID;

/**
 * The band characteristics that TaskRunnable6 writes the workout status and the keep-alive byte
 * to. Their UUIDs are hidden like those of BleUuids and are not in the checkout, so they are blank.
 */
public final class SBUuids {
    public static final UUID uuidStatus = UUID.fromString(new String(new byte[]{}));
    public static final UUID uuidWrite = UUID.fromString(new String(new byte[]{}));
}
