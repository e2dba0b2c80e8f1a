/*
 * Decodes an InputStream source: it reads the stream through SharedState.readStream, wraps the
 * result as an android ImageDecoder source, and hands it with the requested size and options to
 * BitmapSourceDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoderLoader implements ResourceDecoder {
    public final BitmapSourceDecoder decoder = new BitmapSourceDecoder();

    @Override
    public final ValueHolder5 decode(Object source, int width, int height, FileContext options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(SharedState.readStream((InputStream) source));
        return this.decoder.decode(imageSource, width, height, options);
    }

    @Override
    public final boolean canDecode(Object source, FileContext options) {
        return true;
    }
}
