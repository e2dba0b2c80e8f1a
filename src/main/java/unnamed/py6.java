/*
 * Adapts string models to loaders that take a Uri. A path or URI string is turned into a Uri and
 * passed to a wrapped ModelLoader. The three nested factories get that wrapped loader from the
 * registry for ParcelFileDescriptor, InputStream or AssetFileDescriptor data, so the same
 * string-to-Uri step serves each data type.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class py6 implements ModelLoader {

    /**
     * Uri loader that does the actual loading; its own canHandle decides whether a converted Uri
     * is accepted.
     */
    public final ModelLoader delegate;

    public static class ParcelUriFactory implements ModelLoaderFactory {
        @Override
        public final ModelLoader build(ModelRegistry multiFactory) {
            return new py6(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class StreamUriFactory implements ModelLoaderFactory {
        @Override
        public final ModelLoader build(ModelRegistry multiFactory) {
            return new py6(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public py6(ModelLoader concreteLoader) {
        this.delegate = concreteLoader;
    }

    @Override
    public final boolean canHandle(Object model) {
        // Accepts every string. Bad input is turned away later, in buildLoadData.
        String path = (String) model;
        return true;
    }

    @Override
    public final ResourceBundle2 buildLoadData(Object model, int width, int height, FileContext options) {
        String path = (String) model;
        Uri uri;
        // TextUtils.isEmpty is true for both null and an empty string. No Uri is built in either
        // case, and the method returns null.
        if (TextUtils.isEmpty(path)) {
            uri = null;
        } else if (path.charAt(0) == '/') {
            uri = Uri.fromFile(new File(path));
        } else {
            // Other strings are parsed as URIs. A relative path such as images/a.png has no
            // scheme, so it too is treated as a file.
            uri = Uri.parse(path);
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(path));
            }
        }

        if (uri == null) {
            return null;
        } else {
            ModelLoader parser = this.delegate;
            // Null is returned both when the delegate refuses the Uri and for empty input, so
            // callers cannot tell the two apart.
            return parser.canHandle(uri) ? parser.buildLoadData(uri, width, height, options) : null;
        }
    }

    public static final class AssetUriFactory implements ModelLoaderFactory {
        @Override
        public final ModelLoader build(ModelRegistry multiFactory) {
            return new py6(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }
}
