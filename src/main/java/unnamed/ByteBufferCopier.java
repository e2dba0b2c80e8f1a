/*
 * Turns a GIF drawable resource into a byte-array resource holding the bytes of its buffer,
 * sharing the backing array when it can and copying otherwise.
 */
package unnamed;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class ByteBufferCopier implements ResultTransformer {
    @Override
    public final ValueHolder5 transform(ValueHolder5 resource, FileContext fileContext) {
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        ByteBuffer readOnlyByteBuffer = gifDrawable.getBuffer();
        AtomicReference atomicReference = SharedState.bufferRef;
        ByteSegment byteSegment;
        if (!readOnlyByteBuffer.isReadOnly() && readOnlyByteBuffer.hasArray()) {
            byte[] array = readOnlyByteBuffer.array();
            int index = readOnlyByteBuffer.arrayOffset();
            int limit = readOnlyByteBuffer.limit();
            byteSegment = new ByteSegment(array, index, limit);
        } else {
            byteSegment = null;
        }
        byte[] bArr;
        // Sharing happens only when the buffer is writable, array-backed, starts at array offset 0
        // and its limit equals the array length; a 100-byte array with limit 100 is shared, while
        // limit 60 forces a 60-byte copy.
        if (byteSegment != null && byteSegment.offset == 0 && byteSegment.length == byteSegment.data.length) {
            bArr = readOnlyByteBuffer.array();
        } else {
            // The read-only view has its own position, so rewinding it to 0 and reading limit
            // bytes leaves the drawable buffer's position untouched.
            ByteBuffer asReadOnlyBuffer = readOnlyByteBuffer.asReadOnlyBuffer();
            bArr = new byte[asReadOnlyBuffer.limit()];
            ByteBuffer position = (ByteBuffer) ((Buffer) asReadOnlyBuffer).position(0);
            asReadOnlyBuffer.get(bArr);
        }
        return new BytesResource(bArr);
    }
}
