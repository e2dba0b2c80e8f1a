/*
 * Decodes raw bytes into a ByteBuffer that wraps the array, and reports ByteBuffer as its type.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferCodec implements TypedDecoder {

    @Override
    public final Class getType() {
        return ByteBuffer.class;
    }

    @Override
    public final Object decode(byte[] value) {
        return ByteBuffer.wrap(value);
    }
}
