/*
 * Decodes a ByteBuffer by wrapping it as a platform ImageDecoder source and handing it to a
 * BitmapSourceDecoder that each instance creates once.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder2 implements ResourceDecoder {

    public final BitmapSourceDecoder decoder = new BitmapSourceDecoder();

    @Override
    public final boolean canDecode(Object obj, FileContext options) {
        ByteBuffer source = (ByteBuffer) obj;
        // Every buffer is accepted; an argument that is not a ByteBuffer fails the cast above with
        // ClassCastException.
        return true;
    }

    @Override
    public final ValueHolder5 decode(Object obj, int i, int i2, FileContext options) throws IOException {
        ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) obj);
        return this.decoder.decode(createSource, i, i2, options);
    }
}
