/*
 * Builds buffer objects of one of two shapes, chosen by the kind given at construction. Kind 0
 * yields a BufferSegment of BufferSegment.SIZE bytes, direct or heap depending on a static flag.
 * Any other kind yields a BufferChunk over a direct buffer of BufferSizes.DEFAULT bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class BufferAllocator extends ScopeArg {

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                ByteBuffer buf;
                if (BufferSegment.DIRECT_MODE != 0) {
                    buf = ByteBuffer.allocateDirect(BufferSegment.SIZE);
                } else {
                    buf = ByteBuffer.allocate(BufferSegment.SIZE);
                }
                return new BufferSegment(Objects.requireNonNull(buf), null, null);
            default:
                return new BufferChunk(Objects.requireNonNull(ByteBuffer.allocateDirect(BufferSizes.DEFAULT)), 0, 2, null);
        }
    }

    public BufferAllocator(int i) {
        super();
        this.kind = i;
    }

    public final int kind;
}
