/*
 * A file cache keyed by a digest of each CacheKey4, backed by a FileDownloader that is opened
 * lazily over directory with a size limit of maxSize. A read looks up the digest and returns the
 * first file of the entry, or null. A write takes a per-digest lock from lockPool and skips keys
 * that are already stored. Otherwise it opens an edit, lets the writer's processor fill the file,
 * and commits only when the processor reports success. The lock is then released.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class DiskLruCacheWrapper implements CacheStore2 {
    public final File directory;
    public final long maxSize;
    public FileDownloader diskLruCache;
    public final TaskDispatcher lockPool;
    public final DigestCache safeKeyGenerator;

    public DiskLruCacheWrapper(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.lockPool = new TaskDispatcher(15);
        this.safeKeyGenerator = new DigestCache();
    }

    @Override
    public File getCacheFile(CacheKey4 key) {
        File file = null;
        // The same digest serves as the cache key and as the key for the per-digest write lock.
        String digest = this.safeKeyGenerator.getDigest(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        try {
            // An IOException from opening or reading the cache is swallowed, so a failure returns
            // null just like a miss.
            CallbackDispatcher value = this.getDiskCache().get(digest);
            if (value != null) {
                // The entry's target is treated as an array of files, and only index 0 is
                // returned.
                file = ((File[])value.target)[0];
            }
        } catch (IOException ignored) {
        }
        return file;
    }

    /**
     * Synchronized so that concurrent first calls open the cache only once; later calls get the
     * same instance.
     */
    public synchronized FileDownloader getDiskCache() throws IOException {
        FileDownloader fileDownloader;
        if (this.diskLruCache == null) {
            this.diskLruCache = FileDownloader.open(this.directory, this.maxSize);
        }
        fileDownloader = this.diskLruCache;
        return fileDownloader;
    }

    @Override
    public void saveCache(CacheKey4 key, CycleChartData writer) {
        WriteLock value;
        String digest = this.safeKeyGenerator.getDigest(key);
        TaskDispatcher lockPool = this.lockPool;
        synchronized (lockPool) {
            // lockPool.first maps each digest to its WriteLock. When no lock is mapped, one is
            // taken from the pool in lockPool.second. The count of interested threads is raised
            // under the pool's monitor, and release(digest) in the finally block balances it.
            value = (WriteLock) ((HashMap) lockPool.first).get(digest);
            if (value == null) {
                value = ((WriteLockPool) lockPool.second).obtain();
                ((HashMap) lockPool.first).put(digest, value);
            }
            ++value.interestedThreads;
        }
        // The lock is taken outside the monitor, so a thread waiting on one digest does not block
        // writers of other digests.
        value.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }
            try {
                FileDownloader diskCache = this.getDiskCache();
                // An existing entry means another write already stored this key, so nothing is
                // written.
                if (diskCache.get(digest) == null) {
                    FileRequest writer2 = diskCache.edit(digest);
                    if (writer2 != null) {
                        try {
                            File file = writer2.getFile();
                            // The edit is committed only when the processor returns true; isActive
                            // then records that the edit was committed.
                            if (((FileProcessor) writer.processor).process(writer.source, file, (FileContext) writer.context)) {
                                ((FileDownloader) writer2.owner).completeEdit(writer2, true);
                                writer2.isActive = true;
                            }
                        } catch (Throwable throwable) {
                            // If the processing throws before a commit, start() is called on the
                            // edit, any IOException from it is ignored, and the original throwable
                            // is rethrown.
                            if (!(writer2.isActive)) {
                                try {
                                    writer2.start();
                                } catch (IOException ignored) {}
                            }
                            throw throwable;
                        }
                        if (!(writer2.isActive)) {
                            try {
                                writer2.start();
                            } catch (IOException ignored) {}
                        }
                    } else {
                        // This exception is not an IOException, so the catch below does not take
                        // it; it propagates after the finally block releases the lock.
                        throw new IllegalStateException("Had two simultaneous puts for: " + digest);
                    }
                }
            } catch (IOException ignored) {
            }
        } finally {
            // Runs on every path, including rethrown errors, so the lock count taken above is
            // always balanced.
            this.lockPool.release(digest);
        }
    }
}
