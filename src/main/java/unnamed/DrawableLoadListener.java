package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Hears how the load of one tile entry ended.
 */
public interface DrawableLoadListener {
    void onLoaded(CacheEntry2 entry, Drawable drawable);

    void onChanged(CacheEntry2 entry, Drawable drawable);

    void onCancel(CacheEntry2 entry);

    void onFailed(CacheEntry2 entry);
}
