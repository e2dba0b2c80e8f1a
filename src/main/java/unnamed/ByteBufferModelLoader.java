package unnamed;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

public final class ByteBufferModelLoader implements ResourceDecoder {
    public final BitmapPool2 model;

    public ByteBufferModelLoader(BitmapPool2 bitmapPool2) {
        this.model = bitmapPool2;
    }

    @Override
    public final boolean canDecode(Object source, FileContext options) {
        GifDecoder input = (GifDecoder) source;
        return true;
    }

    @Override
    public final ValueHolder5 decode(Object source, int width, int height, FileContext options) {
        // The GIF decoder's next frame, as a bitmap resource; width, height and options are not used.
        return BitmapResource.obtain(((StandardGifDecoder) (GifDecoder) source).getNextFrame(), this.model);
    }
}
