/*
 * Adapts a Glide BitmapPool to the app's BitmapPool2 interface, passing each call and its
 * arguments straight through; the wrapped pool is the only state it holds.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * The app's BitmapPool2 over the served Glide's bitmap pool: every call goes to that pool.
 */
public final class BitmapPoolAdapter implements BitmapPool2 {
    public final BitmapPool pool;

    public BitmapPoolAdapter(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public void clear() {
        // BitmapPool2's clear corresponds to Glide's clearMemory, which empties the pool.
        this.pool.clearMemory();
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return this.pool.get(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Unlike get, Glide's getDirty may return a bitmap that still holds old pixel content.
        return this.pool.getDirty(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        this.pool.put(bitmap);
    }

    @Override
    public void trimMemory(int level) {
        this.pool.trimMemory(level);
    }
}
