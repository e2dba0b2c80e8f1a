/*
 * Turns a byte array model into load data: a key built from the array, and an encoder that holds
 * the bytes and this loader's decoder. width, height and options play no part. The two nested
 * factories differ only in the decoder they give each new loader, and neither reads the registry.
 */
package unnamed;

/**
 * Loader for byte array models. canHandle accepts any model, but buildLoadData casts the model to byte[].
 */
public class ByteArrayLoader implements ModelLoader {
  public final TypedDecoder decoder;

  public ByteArrayLoader(TypedDecoder decoder)
  {
    this.decoder = decoder;
  }

  @Override public final boolean canHandle(Object model) {
    return true;
  }

  @Override
  public final ResourceBundle2 buildLoadData(Object model, int width, int height, FileContext options) {
    byte[] bytes = (byte[]) model;
    return new ResourceBundle2(new ObjectKey(bytes), new ByteArrayEncoder(1, bytes, decoder));
  }

  public static class ByteArrayLoaderFactoryG implements ModelLoaderFactory {
    @Override
    public final ModelLoader build(ModelRegistry registry) {
      return new ByteArrayLoader(new ByteBufferCodec());
    }
  }

  public static class ByteArrayLoaderFactoryJ implements ModelLoaderFactory {
    @Override
    public final ModelLoader build(ModelRegistry registry) {
      return new ByteArrayLoader(new ByteDecoderJ());
    }
  }
}
