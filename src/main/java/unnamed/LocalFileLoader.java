/*
 * Loads any model as a File: the load data pairs an ObjectKey of the file with a FileFetcher for
 * it, and the factory ignores the registry and builds a new loader each time.
 */
package unnamed;

import java.io.File;

public class LocalFileLoader implements ModelLoader {

    public static class Factory implements ModelLoaderFactory {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader build(ModelRegistry registry) {
            return new LocalFileLoader();
        }
    }

    @Override // unnamed.ModelLoader
    public final ResourceBundle2 buildLoadData(Object obj, int i10, int i11, FileContext fileContext) {
        File file = (File) obj;
        return new ResourceBundle2(new ObjectKey(file), new FileFetcher(file, 0));
    }

    @Override // unnamed.ModelLoader
    public final boolean canHandle(Object obj) {
        // Every model is accepted, so a non-File model fails with a ClassCastException in
        // buildLoadData.
        return true;
    }
}
