/*
 * Contract for a bitmap pool: get bitmaps by two ints and a config, return them, clear or trim.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool2 {
    void clear();

    Bitmap get(int i, int i2, Bitmap.Config config);

    Bitmap getDirty(int i, int i2, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int i);
}
