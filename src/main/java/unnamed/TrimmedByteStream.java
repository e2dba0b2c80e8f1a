/*
 * Byte buffer whose text form decodes its bytes with the owning LineReader's charset.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmedByteStream extends ByteArrayOutputStream {
    public final LineReader owner;

    public TrimmedByteStream(LineReader owner, int size) {
        super(size);
        this.owner = owner;
    }

    @Override
    public final String toString() {
        // drop a trailing carriage return
        int length = count > 0 && buf[count - 1] == '\r' ? count - 1 : count;
        // E.g. the bytes a, b, CR decode to ab, but only one CR is dropped; an unknown charset
        // name is reported and null is returned.
        try {
            return new String(buf, 0, length, owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            Logger2.report(e);
        }
        return null;
    }
}
