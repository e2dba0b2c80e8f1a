/*
 * Tracks buffers taken from a BufferPool for one user.
 */
package unnamed;

/**
 * Holds buffers taken from a pool and hands the byte buffer back to the pool on release.
 */
public class PooledBuffer {
    public final BufferPool pool;
    public final boolean reusable;

    public final Object lock;

    public int count;
    public byte[] byteBuffer;
    public char[] charBuffer;

    public byte[] auxBytes;
    public char[] auxChars;

    public PooledBuffer(BufferPool bufferPool, Object syncLock, boolean rsuable) {
        pool = bufferPool;
        lock = syncLock;
        reusable = rsuable;
    }

    public final void release(byte[] pooledBuffer) {
        if (pooledBuffer != null) {
            byte[] original = byteBuffer;
            // A different array may be handed back only if it is at least as long as the original.
            // For example, with a 4000-byte original, a 2000-byte array is logged and rejected,
            // and both fields stay unchanged. A null argument does nothing.
            if (pooledBuffer != original && pooledBuffer.length < original.length) {
                Logger2.log("Trying to release buffer smaller than original");
                return;
            }
            byteBuffer = null;
            pool.byteBuffers[0] = pooledBuffer;
        }
    }
}
