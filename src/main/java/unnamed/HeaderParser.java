/*
 * Parses an 18-byte copy of the header: byte 0 is the version, the field at offset 5 masked to an
 * unsigned 16-bit length, and byte 7 the flags. Bytes 1 and 2 must both be 1; otherwise it logs a
 * warning and throws.
 */
package unnamed;

import java.util.Arrays;

public class HeaderParser {

    public byte[] header = new byte[18];
    public byte version = 5;
    public int length;
    public byte flags;

    public HeaderParser(byte[] header) throws Exception {
        this.header = Arrays.copyOfRange(header, 0, 18);
        byte[] headerBytes = this.header;
        this.version = headerBytes[0];
        this.length = AppUtils2.readField(5, headerBytes) & 65535;
        this.flags = headerBytes[7];
        AppUtils2.readField(12, headerBytes);
        AppUtils2.readField(14, headerBytes);
        byte[] checkedHeader = this.header;
        if (checkedHeader[1] != 1 || checkedHeader[2] != 1) {
            Logger5.logWarning("Invalid header");
            throw null;
        }
    }
}
