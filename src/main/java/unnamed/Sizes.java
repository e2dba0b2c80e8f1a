/*
 * Holds one shared pool of direct byte buffers, created with 4096 and 4096.
 */
package unnamed;

public abstract class Sizes {

    public static final DirectByteBufferPool POOL = new DirectByteBufferPool(4096, 4096);
}
