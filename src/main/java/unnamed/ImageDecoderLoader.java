package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoderLoader implements yy5 {
    public final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override
    public final ValueHolder5 b(Object source, int width, int height, FileContext options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(SharedState.readStream((InputStream) source));
        return this.decoder.decodeSource(imageSource, width, height, options);
    }

    @Override
    public final boolean a(Object source, FileContext options) {
        return true;
    }
}
