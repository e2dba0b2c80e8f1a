/*
 * Converts a service UUID field of 2, 4 or 16 bytes into a full ParcelUuid, rejecting null input
 * and any other length with IllegalArgumentException.
 */
package unnamed;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * Service UUIDs as an advertisement carries them: 2 or 4 bytes (little-endian, a short UUID on
 * the Bluetooth base UUID 0000xxxx-0000-1000-8000-00805F9B34FB) or 16 bytes (a full UUID, least
 * significant byte first).
 */
public final class UuidUtils {
    public static final UUID BASE_UUID = UUID.fromString("00000000-0000-1000-8000-00805F9B34FB");

    private UuidUtils() {
    }

    public static ParcelUuid parseUuidFrom(byte[] uuidBytes) {
        if (uuidBytes == null) {
            throw new IllegalArgumentException("uuidBytes cannot be null");
        }
        int length = uuidBytes.length;
        if (length != 2 && length != 4 && length != 16) {
            throw new IllegalArgumentException("uuidBytes length invalid - " + length);
        }
        if (length == 16) {
            // Bytes 0-7 read little-endian give the low half of the UUID and bytes 8-15 the high
            // half.
            ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            long lsb = buf.getLong(0);
            long msb = buf.getLong(8);
            return new ParcelUuid(new UUID(msb, lsb));
        }
        long shortUuid;
        if (length == 2) {
            shortUuid = (uuidBytes[0] & 0xFF) | ((uuidBytes[1] & 0xFF) << 8);
        } else {
            // Byte 3 is widened to long before the 24-bit shift, so a value of 0x80 or more cannot
            // turn the int negative and sign-extend.
            shortUuid = (uuidBytes[0] & 0xFF) | ((uuidBytes[1] & 0xFF) << 8) | ((uuidBytes[2] & 0xFF) << 16) | ((long) (uuidBytes[3] & 0xFF) << 24);
        }
        // The base UUID's top 32 bits are zero, so adding places the short UUID there: bytes
        // {0x0D, 0x18} give 0x180D and 0000180D-0000-1000-8000-00805F9B34FB.
        long msb = BASE_UUID.getMostSignificantBits() + (shortUuid << 32);
        return new ParcelUuid(new UUID(msb, BASE_UUID.getLeastSignificantBits()));
    }
}
