package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Image loader's fetcher of a content Uri: opens it through the content resolver when the load
 * starts (openData, as the subclass reads it), hands it to the callback, and closes it at cleanup.
 */
public abstract class ContentFetcher implements DataFetcher {
    public final Uri uri;
    public final ContentResolver contentResolver;
    public Object data;

    public ContentFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public abstract void closeData(Object data) throws IOException;

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        try {
            this.data = openData(this.contentResolver, this.uri);
            callback.onDataReady(this.data);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        if (this.data == null) {
            return;
        }
        try {
            closeData(this.data);
        } catch (IOException ignored) {
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
