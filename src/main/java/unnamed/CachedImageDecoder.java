/*
 * Base for a map tile source keyed by a server string. buildUrl forms tile URLs from getKey(), and
 * decode turns a tile stream into a ReusableBitmapDrawable, asking the shared BitmapPool for a
 * bitmap to reuse.
 */
package unnamed;

import org.osmdroid.tileprovider.ReusableBitmapDrawable;
import org.osmdroid.util.MapTileIndex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.Random;

public abstract class CachedImageDecoder implements CacheValue {

    /**
     * Returned by getKey() and toString(); buildUrl goes through getKey(), so a subclass that
     * overrides it changes the URLs.
     */
    public final String key;

    public final Random random = new Random();

    public final int width, height, quality;

    public final String suffix, prefix;

    public CachedImageDecoder(String server, int width, int height, int quality, String suffix, String prefix) {
        this.key = server;
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.suffix = suffix;
        this.prefix = prefix;
    }

    public CachedImageDecoder(String server, int width, int height, int quality, String suffix) {
        this(server, width, height, quality, suffix, null);
    }

    public final ReusableBitmapDrawable decode(InputStream stream)
            throws DecodeException {
        try {
            Bitmap bitmap;
            // sampleSize starts as quality and is replaced by the bounds-decoded height when the
            // stream supports mark.
            int sampleSize = quality;
            if (stream.markSupported()) {
                // Decode inJustDecodeBounds=true to check dimensions
                stream.mark(1024 * 1024);
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(stream, null, options);
                sampleSize = options.outHeight;
                stream.reset();
            }

            final BitmapFactory.Options options = new BitmapFactory.Options();
            int expectedWidth = sampleSize;
            int expectedHeight = sampleSize;
            // The pooled bitmap is requested as a square with sampleSize on each side.
            options.inBitmap = BitmapPool.INSTANCE.obtainBitmap(expectedWidth, expectedHeight);
            options.inSampleSize = 1;
            options.inMutable = true;
            bitmap = BitmapFactory.decodeStream(stream, null, options);
            // A failed decode that returns null gives null rather than an exception.
            if (bitmap != null) {
                return new ReusableBitmapDrawable(bitmap);
            }

            return null;
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError requests a GC and is rethrown wrapped in DecodeException, while any
            // other exception makes decode return null.
            System.gc();
            throw new  DecodeException(e);
        } catch (Exception e) {
            getKey();
            return null;
        }
    }

    public final String buildUrl(long tileKey) {
        // tileKey >> 58 takes the zoom from the top bits of the osmdroid tile index; key "base"
        // with zoom 5, x 3, y 7 and suffix ".png" gives "base/5/3/7.png".
        return getKey() + "/" + (int) (tileKey >> 58) + "/" + MapTileIndex.getX(tileKey) + "/"
                + MapTileIndex.getY(tileKey) + suffix;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }

    public static final class DecodeException extends Exception {

        private static final long serialVersionUID = 146526524087765134L;

        public DecodeException(String detailMessage) {
            super(detailMessage);
        }

        public DecodeException(Throwable throwable) {
            super(throwable);
        }
    }
}
