/*
 * Holds a timestamp from BaseRecord plus an int flags value. The shared DECODER builds one from
 * raw bytes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimedValue4 extends BaseRecord {

    public static final Decoder DECODER = new Decoder(null);
    public final int flags;

    public TimedValue4(long timestamp, int flags) {
        super(timestamp);
        this.flags = flags;
    }

    public static final class Decoder implements ByteDecoder {
        public Decoder(DefaultConstructorMarker marker) {
        }

        // A 2-byte timestamp followed by a 1-byte value.
        @Override
        public final Object decode(byte[] rawData) {
            // Reads the timestamp from offset 0 over 2 bytes and flags from offset 2 over 1 byte.
            return new TimedValue4(
                    ByteUtils2.readLongLE(0, 2, rawData),
                    ByteUtils2.readIntLE(2, 1, rawData));
        }
    }
}
