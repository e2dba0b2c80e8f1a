/*
 * Accepts any model whose string form starts with "data:image" and builds load data keyed by the
 * model itself. That load data holds a DataUriLoader which decodes the string through the shared
 * DataUrlLoader. The nested Factory creates one DataUrlLoader and reuses it for every loader it
 * builds.
 */
package unnamed;

public final class DataUriModelLoader implements ModelLoader {
   public final DataUrlLoader decoder;

   public DataUriModelLoader(DataUrlLoader decoder) {
      this.decoder = decoder;
   }

   @Override
   public final boolean canHandle(Object model) {
      // The match is made on toString, so any model type qualifies, and the prefix check is
      // case-sensitive.
      return model.toString().startsWith("data:image");
   }

   @Override
   public final ResourceBundle2 buildLoadData(Object model, int width, int height, FileContext options) {
      return new ResourceBundle2(new ObjectKey(model), new DataUriLoader(model.toString(), this.decoder, 0));
   }

   public static final class Factory implements ModelLoaderFactory {
      public final DataUrlLoader loaderFactory = new DataUrlLoader();

      @Override
      public final ModelLoader build(ModelRegistry multiFactory) {
         return new DataUriModelLoader(this.loaderFactory);
      }
   }
}
