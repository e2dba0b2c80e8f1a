/*
 * Adapts ImageDownsampler to decode images from a ByteBuffer. handles accepts every source it is
 * given. decode wraps the buffer, together with the downsampler's parsers and array pool, in a
 * CycleChartData and delegates with the requested size and EMPTY_CALLBACKS.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferImageDecoder implements ResourceDecoder {
    public final ImageDownsampler downsampler;

    public ByteBufferImageDecoder(ImageDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean handles(Object source, FileContext fileContext) {
        // The cast and the getClass call throw on a non-ByteBuffer source or a null downsampler;
        // otherwise the answer is always true.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        this.downsampler.getClass();
        return true;
    }

    @Override
    public final ValueHolder5 decode(Object source, int width, int height, FileContext fileContext) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        ImageDownsampler downsampler = this.downsampler;
        return downsampler.decode(new CycleChartData(10, byteBuffer, downsampler.parsers, downsampler.arrayPool), width, height, fileContext, ImageDownsampler.EMPTY_CALLBACKS);
    }
}
