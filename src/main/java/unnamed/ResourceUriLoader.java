/*
 * Loads Android resources by integer id: each id is turned into an android.resource URI and handed
 * to a delegate loader. The nested factories choose the delegate. One uses
 * ObjectDataLoader.INSTANCE; the other two ask the registry for a Uri loader that yields an
 * AssetFileDescriptor or an InputStream.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public class ResourceUriLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader delegate;

    public ResourceUriLoader(Resources resources, ModelLoader delegate) {
        this.resources = resources;
        this.delegate = delegate;
    }

    @Override
    public final boolean canHandle(Object model) {
        // Every model is accepted, but buildLoadData casts it to Integer, so any other type fails
        // there.
        return true;
    }

    @Override
    public final ResourceBundle2 buildLoadData(Object model, int width, int height, FileContext options) {
        Integer integer = (Integer) model;
        Uri uri = null;

        Resources res = resources;
        try {
            // The URI path is the resource's package, type and entry names, in that order. An
            // unknown id throws NotFoundException, which leaves uri null.
            uri = Uri.parse("android.resource://" + res.getResourcePackageName(integer) + '/' + res.getResourceTypeName(integer) + '/' + res.getResourceEntryName(integer));
        } catch (Resources.NotFoundException e) {
        }

        // An unknown id returns null without calling the delegate.
        return uri != null ? delegate.buildLoadData(uri, width, height, options) : null;
    }

    public static class ResourceLoaderFactory implements ModelLoaderFactory {
        public final Resources resources;

        public ResourceLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final ModelLoader build(ModelRegistry multiFactory) {
            return new ResourceUriLoader(resources, ObjectDataLoader.INSTANCE);
        }
    }

    public final static class AssetFileDescriptorLoaderFactory implements ModelLoaderFactory {
        public final Resources resources;


        public AssetFileDescriptorLoaderFactory(Resources resources) {
            this.resources = resources;
        }


        @Override
        public final ModelLoader build(ModelRegistry multiFactory) {
            // The delegate is fetched from the registry when the loader is built, not when each
            // load happens.
            return new ResourceUriLoader(resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class InputStreamLoaderFactory implements ModelLoaderFactory {
        public final Resources resources;

        public InputStreamLoaderFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final ModelLoader build(ModelRegistry multiFactory) {
            return new ResourceUriLoader(resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }
}
