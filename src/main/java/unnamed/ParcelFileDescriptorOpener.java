/*
 * Opens files as ParcelFileDescriptor objects for a FileAccessor. It reports that class as the
 * handled type and closes objects by casting them back.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorOpener implements FileAccessor {

    @Override
    public final Object openFile(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public final Class getHandledType() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }
}
