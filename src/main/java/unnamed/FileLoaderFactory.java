/*
 * Model loader factory that builds a ContextUriLoader for the stored data class, combining the
 * registry's File and Uri loaders with the stored context. context must be a Context and dataClass
 * a Class, or build throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public abstract class FileLoaderFactory implements ModelLoaderFactory {
    public final Object context;
    public final Object dataClass;

    public FileLoaderFactory(Object context, Object dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override
    public ModelLoader build(ModelRegistry multiFactory) {
        Class dataClass = (Class) this.dataClass;
        return new ContextUriLoader((Context) context, multiFactory.build(File.class, dataClass), multiFactory.build(Uri.class, dataClass), dataClass);
    }
}
