/*
 * A record whose nested Decoder builds a DataFrame from a byte array by reading two ints through
 * ByteArrayReader; the static parser holds the shared decoder instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataFrame extends BaseRecord {

    public static final Decoder parser = new Decoder(null);

    public DataFrame(long userId, int currentHeight) {
        super(userId);
    }

    public static final class Decoder implements ByteDecoder {
        @Override
        public final Object decode(byte[] data) {
            ByteArrayReader reader = new ByteArrayReader(data);
            // The int read here is widened to long when it is passed on as the user id that
            // BaseRecord receives.
            int userId = reader.readInt(0, 2);
            int currentHeight = reader.readInt(0, 2);
            return new DataFrame(userId, currentHeight);
        }

        public Decoder() {
        }

        public Decoder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
