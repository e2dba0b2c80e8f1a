package unnamed;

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

    public static boolean cleanupStarted = false;

    public BackgroundWorkerThread cleanupThread = null;

    public static long totalSize = 0;

    public static void calculateSize(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }

        for (File file : files) {
            if (file.isFile()) {
                totalSize += file.length();
            }
            if (file.isDirectory()) {
                boolean ignore = true;
                try {
                    // ignore symlinks
                    ignore = !dir.getCanonicalPath().equals(file.getCanonicalFile().getParent());
                } catch (IOException ignored) {
                } catch (NoSuchElementException ignored) {
                }

                if (!ignore)
                    calculateSize(file);
            }
        }
    }

    public static void trimCache() {
        synchronized (((TileCacheConfig) ConfigProvider2.get()).getCacheDirectory(null)) {
            if (totalSize <= ((TileCacheConfig) ConfigProvider2.get()).trimTargetSize)
                return;

            ConfigProvider2.get();
            File dir = ((TileCacheConfig) ConfigProvider2.get()).getCacheDirectory(null);
            ArrayList<File> files = listFilesRecursive(dir);
            File[] filesSorted = files.toArray(new File[0]);
            Arrays.sort(filesSorted, new MultiComparator(17));

            for (File file : filesSorted) {
                if (totalSize <= ((TileCacheConfig) ConfigProvider2.get()).trimTargetSize)
                    return;

                long size = file.length();
                if (file.delete()) {
                    if (((TileCacheConfig) ConfigProvider2.get()).debugLogging)
                        file.getAbsolutePath();

                    totalSize -= size;
                }
            }
        }
    }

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
        if (cleanupThread != null) {
            try {
                cleanupThread.interrupt();
            } catch (Throwable ignored) {
            }
        }
    }

    public long maxAgeMillis;

    @Override
    public boolean offer(CacheValue req, long mapTileIndex, ByteArrayInputStream image, Long expirationTime) {

        File cacheDir = ((TileCacheConfig) ConfigProvider2.get()).getCacheDirectory(null);

        File file = new File(cacheDir, ((CachedImageDecoder) req).buildUrl(mapTileIndex).concat(".tile"));

        if (((TileCacheConfig) ConfigProvider2.get()).debugLogging)
            file.getAbsolutePath();

        File parent = file.getParentFile();
        if (!parent.exists()) {
            if (!parent.mkdirs()) {
                if (((TileCacheConfig) ConfigProvider2.get()).verboseLogging)
                    parent.toString();

                // retry once after a short delay
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }

                if (!parent.exists()) {
                    if (((TileCacheConfig) ConfigProvider2.get()).verboseLogging)
                        parent.toString();

                    return false;
                } else {
                    if (((TileCacheConfig) ConfigProvider2.get()).verboseLogging)
                        parent.toString();
                }
            }
        }

        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file.getPath()), 8192);

            byte[] data = new byte[8192];
            long size = 0;

            int bytesRead;
            while ((bytesRead = image.read(data)) != -1) {
                os.write(data, 0, bytesRead);
                size += bytesRead;
            }

            totalSize += size;
            if (totalSize > ((TileCacheConfig) ConfigProvider2.get()).maxCacheSize)
                trimCache();

            return true;
        } catch (IOException e) {
            int errors = ErrorCounters.exceptionCount;
            return false;
        } finally {
            if (os != null)
                ActivityImageUtils.closeQuietly(os);
        }
    }

    public RecyclingBitmapDrawable getTile(long pos, CacheValue key) throws CachedImageDecoder.DecodeException {
        File file = new File(((TileCacheConfig) ConfigProvider2.get()).getCacheDirectory(null), ((CachedImageDecoder) key).buildUrl(pos).concat(".tile"));
        if (!file.exists()) return null;

        RecyclingBitmapDrawable bitmap = null;

        String fileStr = file.getPath();
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileStr, options);
            int size = options.outHeight;

            final BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
            bmpOptions.inBitmap = BitmapPool.c.b(size, size);
            bmpOptions.inSampleSize = 1;
            bmpOptions.inMutable = true;

            final Bitmap b = BitmapFactory.decodeFile(fileStr, bmpOptions);
            if (b != null) {
                bitmap = new RecyclingBitmapDrawable(b);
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
            System.gc();
            throw new CachedImageDecoder.DecodeException(e);
        } catch (final Exception e) {
            int errors = ErrorCounters.exceptionCount;
            System.gc();
        }

        long now = System.currentTimeMillis();
        if (file.lastModified() < now - maxAgeMillis) {
            if (bitmap != null) {
                if (((TileCacheConfig) ConfigProvider2.get()).verboseLogging)
                    MapTileIndex.e(pos);
                int[] states = iv1.b;
                // mark the stale tile as expired
                bitmap.mCacheFlags = new int[]{-2};
            }
        }

        return bitmap;
    }
}
