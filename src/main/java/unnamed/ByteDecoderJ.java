package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Decodes raw bytes into a stream over them (ByteArrayLoader's stream factory).
 */
public final class ByteDecoderJ implements TypedDecoder {

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final Object decode(byte[] value) {
        return new ByteArrayInputStream(value);
    }
}
