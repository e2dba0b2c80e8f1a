/*
 * Opens a content URI read-only through a ContentResolver, yields its ParcelFileDescriptor, and
 * closes that descriptor when it is released. ContentFetcher is given the resolver and URI, while
 * openData, getDataClass and closeData supply the descriptor-specific steps.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A data fetcher that returns a {@link ParcelFileDescriptor} for content backed by a file.
 */
public class FileDescriptorFetcher extends ContentFetcher {

    public FileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void closeData(Object data) throws IOException {
        // Only objects returned by openData belong here; any other type fails the cast with a
        // ClassCastException.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor)data;
        descriptor.close();
    }

    @Override
    public final Object openData(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor assetDescriptor = resolver.openAssetFileDescriptor(uri, "r");
        // When openAssetFileDescriptor returns null, the URI is reported to ErrorReporter and the
        // method returns null instead of throwing.
        if (assetDescriptor != null) {
            ParcelFileDescriptor descriptor = assetDescriptor.getParcelFileDescriptor();
            return descriptor;
        } else {
            ErrorReporter.report(uri, "FileDescriptor is null for: ");
            return null;
        }
    }
}
