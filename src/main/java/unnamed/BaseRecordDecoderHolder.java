/*
 * Decodes a byte array into a BaseRecord subtype that holds a long value, which goes to the
 * superclass, and an int kind. Both values are read little-endian through ByteUtils2, and the
 * shared DECODER instance serves as the ByteDecoder.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseRecordDecoderHolder extends BaseRecord {
    public static final Decoder DECODER = new Decoder(null);
    public final int kind;

    public static final class Decoder implements ByteDecoder {
        public Decoder(DefaultConstructorMarker marker) {
        }

        @Override // unnamed.ByteDecoder
        public final Object decode(byte[] bArr) {
            long readLongLE = ByteUtils2.readLongLE(0, 2, bArr);
            return new BaseRecordDecoderHolder(readLongLE, ByteUtils2.readIntLE(2, 4, bArr));
        }
    }

    public BaseRecordDecoderHolder(long j, int i) {
        super(j);
        this.kind = i;
    }
}
