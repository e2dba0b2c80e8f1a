/*
 * Builds a command packet that adds a repeat count and a delay to the base packet fields and
 * serialises them in a fixed order, with an optional length byte.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class CommandPacket extends BasePacket {

    public final int repeatCount;
    public final int delay;

    // Bit 0x40 of the mask marks the length argument as omitted.
    public CommandPacket(int commandId, int status, int type, int repeatCount, int delay,
                         byte[] data, int len, int mask) {
        // With mask 0x41 the 0x40 bit is set, so len becomes -1 and toBytes leaves out the length
        // byte.
        this(commandId, status, type, repeatCount, delay, data, (mask & 0x40) != 0 ? -1 : len);
    }

    public CommandPacket(int commandId, int status, int type,
                         int repeatCount, int delay, byte[] data, int len) {
        super(commandId, status, type, data, len);
        this.repeatCount = repeatCount;
        this.delay = delay;
    }

    @Override
    public final byte[] toBytes() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // write(int) keeps only the low 8 bits, so commandId, len, status and type each take one
        // byte and values above 255 are cut down.
        byteArrayOutputStream.write(3);
        byteArrayOutputStream.write(this.commandId);
        // A negative len marks the length as omitted.
        if (this.len >= 0) {
            byteArrayOutputStream.write(this.len);
        }
        byteArrayOutputStream.write(this.status);
        byteArrayOutputStream.write(this.type);
        byteArrayOutputStream.write(ByteUtils2.intToBytes(this.repeatCount));
        // delay is narrowed to a short first, so only its low 16 bits are encoded.
        byteArrayOutputStream.write(ByteUtils2.shortToBytes((short) this.delay));
        byteArrayOutputStream.write(this.data);
        return byteArrayOutputStream.toByteArray();
    }
}
