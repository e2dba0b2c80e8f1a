/*
 * Immutable event record of a channel number, three flags and a timestamp, with a nested decoder
 * that reads a versioned byte payload. Equality covers all five fields, and hashCode treats a null
 * timestamp as 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Sample extends DeviceEvent {
    public static final Decoder Companion = new Decoder(null);
    public final int channel;
    public final boolean enabled;
    public final boolean muted;
    public final boolean locked;
    public final Long timestamp;

    public static final class Decoder {
        public Decoder(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Null or empty input is ignored; only payloads whose first byte is 1 are decoded further.
         */
        public static void parse(byte[] bArr) {
            if (bArr == null || bArr.length == 0) {
                return;
            }
            ByteArrayReader reader = new ByteArrayReader(bArr);
            byte version;
            // A missing version byte still advances the position and reads as 0
            if (reader.data.length - reader.position < 1) {
                reader.position++;
                version = 0;
            } else {
                version = reader.data[reader.position];
                reader.position++;
            }
            if ((version & 0xff) != 1) {
                return;
            }
            int channel = reader.readInt(0, 1);
            // enabled needs both a flag byte of 1 and a channel of at least 2; for example,
            // channel 1 with flag 1 yields false.
            boolean enabled = reader.readInt(0, 1) == 1 && channel >= 2;
            boolean muted = reader.readInt(0, 1) == 1;
            boolean locked = reader.readInt(0, 1) == 1;
            int length = reader.data.length - reader.position;
            long value = 0;
            // The timestamp is four little-endian unsigned bytes: hex 10 27 00 00 gives 0x2710 =
            // 10000. With fewer than four bytes left, the position still moves by four and the
            // value stays 0.
            if (length < 4) {
                reader.position += 4;
            } else {
                for (int i = 0; i < 4; i++) {
                    value |= (((long) reader.data[reader.position]) & 255) << (i * 8);
                    reader.position++;
                }
            }
            new Sample(channel, enabled, muted, locked, Long.valueOf(value));
        }
    }

    public Sample(int channel, boolean enabled, boolean muted, boolean locked, Long timestamp) {
        this.channel = channel;
        this.enabled = enabled;
        this.muted = muted;
        this.locked = locked;
        this.timestamp = timestamp;
    }

    /**
     * Kotlin defaults constructor: mask bits 2, 4 and 8 force enabled, muted and locked to false,
     * while channel and timestamp are always taken as passed.
     */
    public Sample(int channel, boolean enabled, boolean muted, boolean locked, Long timestamp, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        this(channel, (defaultsMask & 2) != 0 ? false : enabled, (defaultsMask & 4) != 0 ? false : muted, (defaultsMask & 8) != 0 ? false : locked, timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) obj;
        return this.channel == sample.channel && this.enabled == sample.enabled && this.muted == sample.muted && this.locked == sample.locked && AppUtils2.areEqual(this.timestamp, sample.timestamp);
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. Each field folds in as h * 31 +
        // next, in the order channel, enabled, muted, locked, timestamp.
        int i = ((this.channel * 31) + (this.enabled ? 1231 : 1237)) * 31;
        int i2 = this.muted ? 1231 : 1237;
        int i3 = this.locked ? 1231 : 1237;
        Long l = this.timestamp;
        return ((i3 + ((i + i2) * 31)) * 31) + (l != null ? l.hashCode() : 0);
    }
}
