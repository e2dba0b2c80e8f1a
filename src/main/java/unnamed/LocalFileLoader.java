package unnamed;

import java.io.File;

public class LocalFileLoader implements DataLoader {

    public static class Factory implements DataLoaderFactory {
        @Override // unnamed.DataLoaderFactory
        public final DataLoader build(LoaderRegistry registry) {
            return new LocalFileLoader();
        }
    }

    @Override // unnamed.DataLoader
    public final ResourceBundle2 buildLoadData(Object obj, int i10, int i11, FileContext fileContext) {
        File file = (File) obj;
        return new ResourceBundle2(new CacheKey(file), new FileFetcher(file, 0));
    }

    @Override // unnamed.DataLoader
    public final boolean canHandle(Object obj) {
        return true;
    }
}
