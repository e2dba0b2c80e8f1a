/*
 * Record holding a single long, with a static CREATOR whose decode method builds a new LongValue2
 * from a byte array by reading the long through ByteUtils2.readLongLE.
 */
package unnamed;

public final class LongValue2 extends BaseRecord {
    public static final Creator CREATOR = new Creator(null);
    public final long value;

    public LongValue2(long value) {
        super(0L);
        this.value = value;
    }

    public static final class Creator implements ByteDecoder {
        /**
         * The PlaceholderType argument is ignored; this constructor only delegates to the
         * no-argument one.
         */
        public Creator(PlaceholderType marker) {
            this();
        }

        @Override
        public final Object decode(byte[] bytes) {
            // The arguments 4 and 8 are fixed, so every decoded record reads from the same place
            // in the byte array.
            long longLE = ByteUtils2.readLongLE(4, 8, bytes);
            return new LongValue2(longLE);
        }

        public Creator() {
        }
    }
}
