/*
 * Holds a long value passed to the base record, and provides a static decoder that builds
 * instances from a byte array.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SequenceId extends BaseRecord {
    public static final Deserializer DECODER = new Deserializer(null);

    public SequenceId(long first, int second) {
        super(first);
    }

    public static final class Deserializer implements ByteDecoder {
        public Deserializer(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public final Object decode(byte[] bytes) {
            ByteArrayReader byteArrayReader = new ByteArrayReader(bytes);
            // Builds a SequenceId from two values read through ByteArrayReader; the first one
            // becomes the base record's value.
            return new SequenceId(byteArrayReader.readInt(0, 2), byteArrayReader.readInt(0, 4));
        }

        public Deserializer() {
        }
    }
}
