/*
 * Record that hands its first long to BaseRecord, with a Creator companion that decodes one from a
 * byte array through ByteArrayReader.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LongPair extends BaseRecord {

    public LongPair(long p1, long p2) {
        super(p1);
    }

    public static final Creator Companion = new Creator(null);

    public static final class Creator implements ByteDecoder {
        public Creator() {
        }

        @Override
        public final LongPair decode(byte[] arr) {
            ByteArrayReader r = new ByteArrayReader(arr);
            // The int read here is widened to long for the first parameter.
            return new LongPair(r.readInt(0, 2), ByteArrayReader.readLong(r));
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
