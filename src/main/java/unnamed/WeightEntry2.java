/*
 * Record that pairs the long handed to BaseRecord with a float weight; PARSER builds it from raw
 * bytes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeightEntry2 extends BaseRecord {
    public static final Parser2 PARSER = new Parser2(null);
    public final float weight;

    public WeightEntry2(long j10, float f10) {
        super(j10);
        this.weight = f10;
    }

    public static final class Parser2 implements ByteDecoder {
        public Parser2(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override // unnamed.ByteDecoder
        public final Object decode(byte[] bArr) {
            // The int read is divided by 100, so a stored 7250 becomes 72.5f.
            return new WeightEntry2(ByteUtils2.readLongLE(0, 2, bArr), ByteUtils2.readIntLE(2, 4, bArr) / 100.0f);
        }
    }
}
