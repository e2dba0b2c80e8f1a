/*
 * Loads URL models by wrapping each URL in a UrlCacheKey and handing it to a delegate loader. The
 * factory gets that delegate from the registry for UrlCacheKey models and InputStream data.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader {
    public final ModelLoader delegate;

    public UrlModelLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canHandle(Object obj) {
        // Accepts any model. buildLoadData casts it to URL, so a model that is not a URL throws
        // ClassCastException.
        return true;
    }

    @Override
    public final ResourceBundle2 buildLoadData(Object obj, int i, int j, FileContext fileContext) {
        URL url = (URL) obj;
        return this.delegate.buildLoadData(new UrlCacheKey(url), i, j, fileContext);
    }

    public static class UrlLoaderFactory implements ModelLoaderFactory {
        @Override
        public final ModelLoader build(ModelRegistry registry) {
            return new UrlModelLoader(registry.build(UrlCacheKey.class, InputStream.class));
        }
    }

}
