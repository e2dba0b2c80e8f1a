/*
 * Stores map tiles as ".tile" files under the osmdroid cache directory, reads them back as
 * reusable bitmaps and keeps the directory near a byte limit. A static running total, totalSize,
 * is shared by all instances: calculateSize adds existing files to it, offer adds each written
 * tile and trimCache subtracts deleted files. When a write pushes the total past the max-bytes
 * setting, trimCache deletes files in comparator order until the total is at or below the
 * trim-bytes setting. The first instance constructed starts a low-priority background thread, and
 * getTile marks tiles older than maxAgeMillis as expired.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.ExpirableBitmapDrawable;
import org.osmdroid.tileprovider.ReusableBitmapDrawable;
import org.osmdroid.tileprovider.util.Counters;
import org.osmdroid.util.MapTileIndex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

public class TileWriter implements DataSink {

    /**
     * This flag is static, so only the first TileWriter constructed starts the background thread.
     * Later instances keep cleanupThread null.
     */
    public static boolean cleanupStarted = false;

    public BackgroundWorkerThread cleanupThread = null;

    /**
     * Running byte count of the cached tile files, shared across instances. It changes only
     * through calculateSize, offer and trimCache and is not re-read from disk.
     */
    public static long totalSize = 0;

    /**
     * Walks dir recursively and adds the length of each regular file to totalSize. It never resets
     * the total first, so each call adds on top of the current value.
     */
    public static void calculateSize(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a readable directory, and the walk stops there.
        if (files == null) {
            return;
        }

        for (File file : files) {
            if (file.isFile()) {
                totalSize += file.length();
            }
            if (file.isDirectory()) {
                // The default is to skip the subdirectory, so if a canonical path cannot be
                // resolved, that directory is not walked.
                boolean ignore = true;
                try {
                    // ignore symlinks
                    ignore = !dir.getCanonicalPath().equals(file.getCanonicalFile().getParent());
                } catch (IOException ignored) {
                } catch (NoSuchElementException ignored) {
                }

                // A subdirectory is walked only when its canonical parent is dir itself. A link
                // that resolves elsewhere has a different parent and is skipped, which also keeps
                // the walk out of loops.
                if (!ignore)
                    calculateSize(file);
            }
        }
    }

    public static void trimCache() {
        // Locks on the File returned for the cache directory. The early return covers the case
        // where the total is already at or below the trim target.
        synchronized (Configuration.getInstance().getOsmdroidTileCache()) {
            if (totalSize <= Configuration.getInstance().getTileFileSystemCacheTrimBytes())
                return;

            Configuration.getInstance();
            File dir = Configuration.getInstance().getOsmdroidTileCache();
            ArrayList<File> files = listFilesRecursive(dir);
            File[] filesSorted = files.toArray(new File[0]);
            // Files are deleted in the order set by MultiComparator(17).
            Arrays.sort(filesSorted, new MultiComparator(17));

            for (File file : filesSorted) {
                // The total is checked before each deletion, so trimming stops as soon as it
                // reaches the target. For example, with a 120 MB total and a 100 MB target, files
                // are deleted until at least 20 MB have been removed.
                if (totalSize <= Configuration.getInstance().getTileFileSystemCacheTrimBytes())
                    return;

                // The length is read before delete, because a file that no longer exists reports
                // 0. A failed delete leaves totalSize unchanged.
                long size = file.length();
                if (file.delete()) {
                    if (Configuration.getInstance().isDebugMode())
                        file.getAbsolutePath();

                    totalSize -= size;
                }
            }
        }
    }

    /**
     * Collects regular files at every depth. Unlike calculateSize, it follows every subdirectory
     * without comparing canonical parents.
     */
    public static ArrayList<File> listFilesRecursive(File dir) {
        ArrayList<File> files = new ArrayList<File>();
        File[] filesArray = dir.listFiles();
        if (filesArray != null) {
            for (File file : filesArray) {
                if (file.isFile())
                    files.add(file);
                if (file.isDirectory())
                    files.addAll(listFilesRecursive(file));
            }
        }
        return files;
    }

    public TileWriter() {
        // Only the first constructor call gets here. The worker receives this writer when it is
        // created.
        if (!cleanupStarted) {
            cleanupStarted = true;
            cleanupThread = new BackgroundWorkerThread(this);
            cleanupThread.setName("TileWriter#init");
            cleanupThread.setPriority(Thread.MIN_PRIORITY);
            cleanupThread.start();
        }
    }

    @Override
    public void reset() {
        // Only the instance that started the thread holds a reference to it, so reset on any other
        // instance does nothing.
        if (cleanupThread != null) {
            try {
                cleanupThread.interrupt();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Age limit for getTile: a tile file last modified more than this many milliseconds ago is
     * marked expired. The field defaults to 0, in which case any file modified before the current
     * millisecond counts as stale.
     */
    public long maxAgeMillis;

    @Override
    public boolean offer(CacheValue req, long mapTileIndex, ByteArrayInputStream image, Long expirationTime) {

        File cacheDir = Configuration.getInstance().getOsmdroidTileCache();

        // The relative path comes from the key's buildUrl for this tile plus ".tile", so the
        // parent directory checked below can lie deeper than cacheDir.
        File file = new File(cacheDir, ((CachedImageDecoder) req).buildUrl(mapTileIndex).concat(".tile"));

        if (Configuration.getInstance().isDebugMode())
            file.getAbsolutePath();

        File parent = file.getParentFile();
        if (!parent.exists()) {
            // A failed mkdirs does not end the write at once. After a 500 ms wait the write goes
            // ahead if the directory now exists, and false is returned only if it still does not.
            if (!parent.mkdirs()) {
                if (Configuration.getInstance().isDebugTileProviders())
                    parent.toString();

                // retry once after a short delay
                try {
                    // An interrupt during the wait is swallowed, and the existence check still
                    // runs.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }

                if (!parent.exists()) {
                    if (Configuration.getInstance().isDebugTileProviders())
                        parent.toString();

                    return false;
                } else {
                    if (Configuration.getInstance().isDebugTileProviders())
                        parent.toString();
                }
            }
        }

        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file.getPath()), 8192);

            // Copies the stream in 8 KB chunks and counts the bytes, so totalSize grows by exactly
            // the number written.
            byte[] data = new byte[8192];
            long size = 0;

            int bytesRead;
            while ((bytesRead = image.read(data)) != -1) {
                os.write(data, 0, bytesRead);
                size += bytesRead;
            }

            totalSize += size;
            // Only going above the max-bytes setting starts a trim, and trimCache then deletes
            // files down to the trim-bytes setting.
            if (totalSize > Configuration.getInstance().getTileFileSystemCacheMaxBytes())
                trimCache();

            return true;
        } catch (IOException e) {
            int errors = Counters.fileCacheSaveErrors;
            // A failed write returns false without adding anything to totalSize, even if part of
            // the file was already written.
            return false;
        } finally {
            // The stream is closed on both the success and failure paths.
            if (os != null)
                ActivityImageUtils.closeQuietly(os);
        }
    }

    /**
     * Returns null when no file exists for the tile, or when the file cannot be decoded, in which
     * case the file is deleted. An out-of-memory error is rethrown as DecodeException.
     */
    public ReusableBitmapDrawable getTile(long pos, CacheValue key) throws CachedImageDecoder.DecodeException {
        File file = new File(Configuration.getInstance().getOsmdroidTileCache(), ((CachedImageDecoder) key).buildUrl(pos).concat(".tile"));
        if (!file.exists()) return null;

        ReusableBitmapDrawable bitmap = null;

        String fileStr = file.getPath();
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // A first pass decodes only the bounds, reading the dimensions without allocating
            // pixels. The height is then used for both sides of the pooled bitmap, so a tile 256
            // pixels high asks for a 256 × 256 bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileStr, options);
            int size = options.outHeight;

            final BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
            // inBitmap lets the decoder reuse pooled memory, and Android requires a mutable bitmap
            // for that reuse, hence inMutable.
            bmpOptions.inBitmap = BitmapPool.INSTANCE.obtainBitmap(size, size);
            bmpOptions.inSampleSize = 1;
            bmpOptions.inMutable = true;

            final Bitmap b = BitmapFactory.decodeFile(fileStr, bmpOptions);
            if (b != null) {
                bitmap = new ReusableBitmapDrawable(b);
            } else {
                // a tile file that cannot be decoded is removed
                if (new File(fileStr).exists()) {
                    try {
                        new File(fileStr).delete();
                    } catch (final Throwable e) {
                    }
                }
            }
        } catch (final OutOfMemoryError e) {
            // Out of memory triggers a collection request and surfaces as DecodeException. Any
            // other exception is swallowed, and the method continues with bitmap still null.
            System.gc();
            throw new CachedImageDecoder.DecodeException(e);
        } catch (final Exception e) {
            int errors = Counters.fileCacheSaveErrors;
            System.gc();
        }

        long now = System.currentTimeMillis();
        // The staleness check uses the file's modification time. With maxAgeMillis set to
        // 86,400,000, a file last modified 25 hours ago is marked expired and one modified 23
        // hours ago is not. Only a successfully decoded bitmap gets marked.
        if (file.lastModified() < now - maxAgeMillis) {
            if (bitmap != null) {
                if (Configuration.getInstance().isDebugTileProviders())
                    MapTileIndex.toString(pos);
                // mark the stale tile as expired
                ExpirableBitmapDrawable.setDrawableExpired(bitmap);
            }
        }

        return bitmap;
    }
}
