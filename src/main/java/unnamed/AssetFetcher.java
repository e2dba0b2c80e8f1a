package unnamed;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Image loader's fetcher of one asset by its path: opens it when the load starts (open, as the
 * subclass reads it), hands it to the callback, and closes it at cleanup.
 */
public abstract class AssetFetcher implements DataFetcher {
    public final String assetPath;
    public final AssetManager assetManager;
    public Object data;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract Object open(AssetManager assetManager, String path) throws IOException;

    public abstract void closeResource(Object data) throws IOException;

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        try {
            this.data = open(this.assetManager, this.assetPath);
            callback.onDataReady(this.data);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        if (this.data == null) {
            return;
        }
        try {
            closeResource(this.data);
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
