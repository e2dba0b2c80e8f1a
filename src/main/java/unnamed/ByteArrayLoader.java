package unnamed;

/**
 * Loader for byte array models. a accepts any model, but b casts the model to byte[].
 */
public class ByteArrayLoader implements or4 {
  public final TypedDecoder decoder;

  public ByteArrayLoader(TypedDecoder decoder)
  {
    this.decoder = decoder;
  }

  @Override public final boolean a(Object model) {
    return true;
  }

  @Override
  public final ResourceBundle2 b(Object model, int width, int height, FileContext options) {
    byte[] bytes = (byte[]) model;
    return new ResourceBundle2(new f55(bytes), new ByteArrayEncoder(1, bytes, decoder));
  }

  /**
   * The two factories differ only in the decoder they pass in.
   */
  public static class ByteArrayLoaderFactoryG implements pr4 {
    @Override
    public final or4 c(LoaderContext loaderContext) {
      return new ByteArrayLoader(new ByteBufferCodec());
    }
  }

  public static class ByteArrayLoaderFactoryJ implements pr4 {
    @Override
    public final or4 c(LoaderContext loaderContext) {
      return new ByteArrayLoader(new ByteDecoderJ());
    }
  }
}
