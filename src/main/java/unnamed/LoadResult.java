/*
 * Outcome of loading an image. Each constructor fills exactly one of bitmap, uri or exception and
 * leaves the other two null, and a failed load always reports a sample size of 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class LoadResult {
    public final Bitmap bitmap;
    public final Exception exception;
    public final int sampleSize;
    public final Uri uri;

    public LoadResult(Bitmap bitmap2, int i) {
        bitmap = bitmap2;
        uri = null;
        exception = null;
        sampleSize = i;
    }

    public LoadResult(Uri uri2, int i) {
        bitmap = null;
        uri = uri2;
        exception = null;
        sampleSize = i;
    }

    public LoadResult(Exception exception2) {
        this.bitmap = null;
        this.uri = null;
        this.exception = exception2;
        this.sampleSize = 1;
    }
}
