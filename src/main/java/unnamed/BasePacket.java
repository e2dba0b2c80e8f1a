package unnamed;

import java.io.IOException;

/**
 * A command packet for the band (CommandPacket): its command id, status and type bytes, its
 * payload, and the length byte (-1 when the packet leaves it out). Each kind lays its bytes out
 * in toBytes. Nothing in the checkout builds one; the band's packet kinds are not in it.
 */
public abstract class BasePacket {
    public final int commandId;
    public final int status;
    public final int type;
    public final byte[] data;
    public final int len;

    public BasePacket(int commandId, int status, int type, byte[] data, int len) {
        this.commandId = commandId;
        this.status = status;
        this.type = type;
        this.data = data;
        this.len = len;
    }

    public abstract byte[] toBytes() throws IOException;
}
