/*
 * A record built from bytes: the companion decoder reads an integer with arguments 0 and 2, then a
 * float, and passes both to the constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DurationValue extends BaseRecord {

    public static final Companion Companion = new Companion(null);

    public DurationValue(long i, float f) {
        // Only the long reaches BaseRecord.
        super(i);
    }

    public static final class Companion implements ByteDecoder {
        public Companion() {
        }

        @Override
        public Object decode(byte[] bytes) {
            ByteArrayReader byteArrayReader = new ByteArrayReader(bytes);
            return new DurationValue(byteArrayReader.readInt(0, 2), byteArrayReader.readFloat());
        }

        /**
         * The Kotlin default-constructor marker overload just delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
