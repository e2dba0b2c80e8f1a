/*
 * Keeps the current tile source in an atomic reference and gives osmdroid's threaded loader one
 * SqlTileLoader per task. Each task looks up one tile's blob and expiry, decodes the blob with the
 * source, and updates the osmdroid file-cache counters. The source can be replaced at any time
 * through deliverResult, and each load reads it once at its start.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.ExpirableBitmapDrawable;
import org.osmdroid.tileprovider.util.Counters;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tile cache source that reads the tiles which NoopCallback, ResourcePipeline's default tile sink,
 * stores in its SQLite database (table tiles: key, provider, tile, expires). A tile past its
 * expiry is still returned, marked expired, so that the next loader fetches a fresh one.
 */
public class SqlCache extends BaseArchive {
    /**
     * Written by deliverResult and read by the loader threads and the zoom getters, so the next
     * read sees a swapped source without any locking.
     */
    public final AtomicReference<CacheValue> tileSourceRef = new AtomicReference<>();

    public SqlCache(ArchiveKey key, CacheValue tileSource) {
        // The thread count and queue size come from the global osmdroid configuration, read when
        // the cache is built.
        super(key, Configuration.getInstance().getTileFileSystemThreads(), Configuration.getInstance().getTileFileSystemMaxQueueSize());
        deliverResult(tileSource);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getMaxLevel() {
        CacheValue tileSource = this.tileSourceRef.get();
        // Without a source this falls back to MercatorProjection.maxZoom.
        return tileSource != null ? ((CachedImageDecoder) tileSource).height : MercatorProjection.maxZoom;
    }

    @Override
    public final int getMinLevel() {
        CacheValue tileSource = this.tileSourceRef.get();
        return tileSource != null ? ((CachedImageDecoder) tileSource).width : 0;
    }

    @Override
    public final String getThreadName() {
        return "sqlcache";
    }

    @Override
    public final ThreadedLoader.LoaderTask createTask() {
        return new SqlTileLoader();
    }

    @Override
    public final void deliverResult(CacheValue tileSource) {
        this.tileSourceRef.set(tileSource);
    }

    public class SqlTileLoader extends ThreadedLoader.LoaderTask {
        @Override
        public final Drawable loadDrawable(long tile) throws LoadException {
            CacheValue tileSource = SqlCache.this.tileSourceRef.get();
            SQLiteDatabase db = NoopCallback.getDatabase();
            // Without a source or an open database nothing is queried, and the null return counts
            // as neither a hit nor a miss.
            if (tileSource == null || db == null || !db.isOpen()) {
                return null;
            }
            CachedImageDecoder source = (CachedImageDecoder) tileSource;
            byte[] bytes = null;
            long expires = 0;
            Cursor cursor = null;
            try {
                // The tile number is matched as its decimal text against key, and the source's key
                // against provider; only the first row is read.
                cursor = db.query("tiles", new String[]{"tile", "expires"}, "key = ? and provider = ?",
                        new String[]{String.valueOf(tile), source.getKey()}, null, null, null);
                if (cursor.moveToFirst()) {
                    bytes = cursor.getBlob(0);
                    expires = cursor.getLong(1);
                }
            } catch (Exception e) {
                // A failed query goes to NoopCallback's error handler and is reported as no tile.
                NoopCallback.handleError(e);
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (bytes == null) {
                Counters.fileCacheMiss++;
                return null;
            }
            try {
                Drawable drawable = source.decode(new ByteArrayInputStream(bytes));
                // A blob that decodes to nothing returns null without touching either counter.
                if (drawable == null) {
                    return null;
                }
                Counters.fileCacheHit++;
                if (expires < System.currentTimeMillis()) {
                    ExpirableBitmapDrawable.setState(drawable, ExpirableBitmapDrawable.EXPIRED);
                }
                return drawable;
            } catch (CachedImageDecoder.DecodeException e) {
                // A decode failure is counted under fileCacheOOM and rethrown as LoadException
                // rather than returned as null.
                Counters.fileCacheOOM++;
                throw new LoadException(e);
            }
        }
    }
}
