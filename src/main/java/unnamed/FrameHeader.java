/*
 * Decodes a byte array into a FrameHeader. PARSER builds a new ByteArrayReader for each decode
 * call, reads four integer values and passes them to the constructor. The constructor hands only
 * the timestamp to BaseRecord, and this class does not store the three type values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FrameHeader extends BaseRecord {

    public FrameHeader(long serverTimeStamp, int packetTypeA, int packetTypeB, int packetTypeC) {
        super(serverTimeStamp);
    }

    public static final class Parser2 implements ByteDecoder {
        public Parser2() {
        }

        public Parser2(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public final Object decode(byte[] data) {
            ByteArrayReader binaryReader = new ByteArrayReader(data);
            long serverTimeStamp = binaryReader.readInt(0, 2);
            int packetTypeA = binaryReader.readInt(0, 2);
            int packetTypeB = binaryReader.readInt(0, 2);
            int packetTypeC = binaryReader.readInt(0, 1);
            return new FrameHeader(serverTimeStamp, packetTypeA, packetTypeB, packetTypeC);
        }
    }

    /**
     * Parser2 has no fields, so this one instance can be shared by every caller.
     */
    public static final Parser2 PARSER = new Parser2(null);
}
