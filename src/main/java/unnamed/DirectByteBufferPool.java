/*
 * Supplies direct ByteBuffers of one fixed capacity through ObjectPool, which receives
 * maxPoolSize. New instances are allocated direct, reset clears a buffer for reuse, and validate
 * rejects a buffer that is not direct or has another capacity.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DirectByteBufferPool extends ObjectPool {
    public final int capacity;

    public DirectByteBufferPool(int capacity, int maxPoolSize) {
        super(maxPoolSize);
        this.capacity = capacity;
    }

    @Override // unnamed.ObjectPool
    public final Object createInstance() {
        ByteBuffer byteBufferAllocateDirect = ByteBuffer.allocateDirect(this.capacity);
        byteBufferAllocateDirect.getClass();
        return byteBufferAllocateDirect;
    }

    @Override // unnamed.ObjectPool
    public final Object reset(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ((Buffer) byteBuffer).clear();
        return byteBuffer;
    }

    @Override // unnamed.ObjectPool
    public final void validate(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        byteBuffer.getClass();
        if (!byteBuffer.isDirect()) {
            Logger2.fail("Failed requirement.");
            return;
        }
        if (byteBuffer.capacity() != this.capacity) {
            Logger2.fail("Failed requirement.");
        }
    }
}
