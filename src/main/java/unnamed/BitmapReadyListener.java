package unnamed;

import android.graphics.Bitmap;

/** Told when a bitmap has been decoded, with the pool its memory came from. */
public interface BitmapReadyListener {
    void onBitmapReady(Bitmap bitmap, BitmapPool2 pool);
}
