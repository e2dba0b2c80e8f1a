package unnamed;

public final class ByteBufferModelLoader implements ResourceDecoder {
    public final BitmapPool2 model;

    public ByteBufferModelLoader(BitmapPool2 bitmapPool2) {
        this.model = bitmapPool2;
    }

    @Override
    public final boolean canDecode(Object source, FileContext options) {
        DecoderInput input = (DecoderInput) source;
        return true;
    }

    @Override
    public final ValueHolder5 decode(Object source, int width, int height, FileContext options) {
        // Width, height and options are not used.
        return ImageDecoders.toValueHolder(((ByteBufferWrapper) (DecoderInput) source).getBytes(), this.model);
    }
}
