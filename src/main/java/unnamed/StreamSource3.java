/*
 * Wraps an input stream in a pooled buffered stream that can be rewound, so the same data can be
 * read again from its start. The nested factory builds one wrapper per input stream and reports
 * InputStream as its handled type.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public final class StreamSource3 implements StreamRewinder {
    public final RecyclableBufferedInputStream stream;

    public StreamSource3(InputStream stream, ArrayPool allocator) {
        this.stream = new RecyclableBufferedInputStream(stream, allocator);
        // allow reset() within the first 5 MiB
        this.stream.mark(5 * 1024 * 1024);
    }

    @Override
    public final void release() {
        stream.release();
    }

    @Override
    public final Object getStream() throws java.io.IOException {
        // Rewinds to the mark set in the constructor so each caller reads from the start; reading
        // past 5 MiB may make this throw.
        stream.reset();
        return stream;
    }

    public static final class StreamSourceFactory implements BoxedTypeResolver {
        public final ArrayPool allocator;

        public StreamSourceFactory(ArrayPool allocator) {
            this.allocator = allocator;
        }

        @Override
        public final Class getJavaClass() {
            return InputStream.class;
        }

        @Override
        public final StreamRewinder toWrapper(Object value) {
            return new StreamSource3((InputStream) value, allocator);
        }
    }
}
