/*
 * Collects bytes in a list and reports whether a full frame is present. A set top bit in the first
 * byte means the frame length comes from that byte's low seven bits.
 */
package unnamed;

import java.util.ArrayList;

final public class ByteFrameBuffer {

    public final ArrayList bytes = new ArrayList();

    // True while the buffered bytes are fewer than the length announced by the first byte
    public final boolean isIncomplete() {
        ArrayList buffer = this.bytes;
        if (!buffer.isEmpty()) {
            int length = (Byte) PacketMappings.firstOrNull(buffer);
            byte hasLength;
            if ((length & 0x80) == 128) {
                hasLength = 1;
            } else {
                hasLength = 0;
            }

            if (hasLength != 0) {
                // Example: a first byte 0x83 sets the flag and needs 3 + 1 = 4 bytes. A first byte
                // without the top bit needs only 1, so any nonempty buffer is then complete. An
                // empty buffer counts as incomplete.
                length = (length & 0x7f) + 1;
            } else {
                length = 1;
            }

            if (length <= buffer.size()) {
                return false;
            }
        }

        return true;
    }
}
