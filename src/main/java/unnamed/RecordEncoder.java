/*
 * Builds a byte record from a type, format, flags, an optional tag and a payload, which encode
 * serialises.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class RecordEncoder {
    public final byte[] payload;
    public final int format;
    public final int tag;
    public final int flags;
    public final int type;

    static {
        new Holder();
        new RecordEncoder(-1, -1, -1, new byte[0], 0, 16);
    }

    /**
     * When the 16 bit of the last argument is set, there is no tag: tag becomes -1 and i4 is
     * ignored, as in the static instance.
     */
    public RecordEncoder(int i, int i2, int i3, byte[] bArr, int i4, int i5) {
        this(i, i2, i3, bArr, (i5 & 16) != 0 ? -1 : i4);
    }

    /**
     * Output is 3, type, tag only when tag >= 0, format, flags, then payload. write keeps only the
     * low 8 bits, so a type of -1 becomes 0xFF.
     */
    public byte[] encode() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byteArrayOutputStream.write(3);
        byteArrayOutputStream.write(type);
        int i = this.tag;
        if (i >= 0) {
            byteArrayOutputStream.write(i);
        }
        byteArrayOutputStream.write(format);
        byteArrayOutputStream.write(flags);
        byteArrayOutputStream.write(this.payload);
        return byteArrayOutputStream.toByteArray();
    }

    public RecordEncoder(int i, int i2, int i3, byte[] bArr, int i4) {
        this.type = i;
        this.format = i2;
        this.flags = i3;
        this.payload = bArr;
        this.tag = i4;
    }


    public static final class Holder {
    }
}
