package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;

/**
 * Decodes an ImageDecoder source into a bitmap (ByteBufferImageDecoder2): scaled to the requested
 * width and height when both are given, else at its own size.
 */
public final class BitmapSourceDecoder {
    public ValueHolder5 decode(ImageDecoder.Source source, int width, int height, FileContext options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        return new ValueResource(bitmap);
    }
}
