package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Image loader's fetcher of data that is at hand on the device: nothing to cancel, and nothing to
 * release unless the subclass opened something.
 */
public abstract class LocalDataFetcher implements CancellableRequest {
    @Override
    public final DataSource getSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public void release() {
    }
}
