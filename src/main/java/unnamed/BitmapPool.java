/*
 * Keeps a shared pool of bitmaps for reuse. recycle ignores a null drawable and otherwise hands it
 * to a task on a single background thread, so those tasks run one at a time in the order
 * submitted. obtainBitmap locks the pool list while it searches and takes out the first bitmap
 * whose width and height both match exactly, or returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BitmapPool {
    public static final BitmapPool INSTANCE = new BitmapPool();
    public final LinkedList pool = new LinkedList<>();
    public final ExecutorService executor = Executors.newFixedThreadPool(1, new NamedThreadFactory(1, BitmapPool.class.getName()));

    public final void recycle(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        executor.execute(new ActionRunnable3(29, this, drawable));
    }

    public final Bitmap obtainBitmap(int width, int height) {
        synchronized (pool) {
            if (!pool.isEmpty()) {
                for (Bitmap bitmap : (LinkedList<Bitmap>) pool) {
                    if (bitmap.isRecycled()) {
                        pool.remove(bitmap);
                        // A recycled entry is removed and the scan restarts from the head instead
                        // of going on with an iterator over a changed list. The lock is reentrant,
                        // so the nested call does not block.
                        return obtainBitmap(width, height);
                    }
                    if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                        pool.remove(bitmap);
                        return bitmap;
                    }
                }
                return null;
            }
        }
        return null;
    }
}
