/*
 * Model loader that accepts any model and returns load data keyed by an ObjectKey of the model
 * itself, with an ObjectFetcher built from the model and 1. Width, height and options are ignored.
 * Its Factory always hands out the shared INSTANCE.
 */
package unnamed;

public class ObjectDataLoader implements ModelLoader {
   public static final ObjectDataLoader INSTANCE = new ObjectDataLoader();

   @Override
   public final boolean canHandle(Object model) {
      return true;
   }

   @Override
   public final ResourceBundle2 buildLoadData(Object model, int width, int height, FileContext options) {
      return new ResourceBundle2(new ObjectKey(model), new ObjectFetcher(model, 1));
   }

   @Deprecated
   public ObjectDataLoader() {
   }

   public static class Factory implements ModelLoaderFactory {
      public static final ObjectDataLoader.Factory INSTANCE = new ObjectDataLoader.Factory();

      @Override
      public final ModelLoader build(ModelRegistry multiFactory) {
         return ObjectDataLoader.INSTANCE;
      }

      @Deprecated
      public Factory() {
      }
   }
}
