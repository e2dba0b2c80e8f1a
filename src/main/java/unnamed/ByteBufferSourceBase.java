/*
 * Copies a ByteBuffer's remaining bytes into this sink's buffer segments, taking a new segment
 * each time one fills.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class ByteBufferSourceBase extends ByteSink {

    public ByteBufferSourceBase(ScopeArg scopeArg) {
        super(scopeArg);
    }

    public final void writeBuffer(ByteBuffer byteBuffer) {
        // Throws NullPointerException on a null buffer before any segment is taken.
        byteBuffer.getClass();
        int limit = byteBuffer.limit();
        BufferSegment segment = CommonUtils.selectBuffer(this, null);
        try {
            while (true) {
                ((Buffer) byteBuffer).limit(byteBuffer.position() + Math.min(byteBuffer.remaining(), segment.writeBuffer.remaining()));
                segment.writeFrom(byteBuffer);
                ((Buffer) byteBuffer).limit(limit);
                if (!byteBuffer.hasRemaining()) {
                    return;
                }
                segment = CommonUtils.selectBuffer(this, segment);
            }
        } finally {
            CommonUtils.resetBuffer(this, segment);
        }
    }
}
