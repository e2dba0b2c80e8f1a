package unnamed;

public final class ByteBufferModelLoader implements yy5 {
    public final BitmapPool2 model;

    public ByteBufferModelLoader(BitmapPool2 bitmapPool2) {
        this.model = bitmapPool2;
    }

    @Override
    public final boolean a(Object source, FileContext options) {
        DecoderInput input = (DecoderInput) source;
        return true;
    }

    @Override
    public final ValueHolder5 b(Object source, int width, int height, FileContext options) {
        // Width, height and options are not used.
        return ImageDecoders.toValueHolder(((ByteBufferWrapper) (DecoderInput) source).getBytes(), this.model);
    }
}
