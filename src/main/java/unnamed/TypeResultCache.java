/*
 * Caches a Glide LoadPath per combination of data, resource and transcode class, in a map guarded
 * by locking on the map itself. A null path is stored as the shared defaultEntry rather than left
 * out.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class TypeResultCache {
    // Stored in place of a missing result so that the lookup is not repeated
    public static final LoadPath defaultEntry = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);

    public final AtomicReference keyRef = new AtomicReference();
    public final ArrayMap cacheMap = new ArrayMap();

    public TypeResultCache() {
    }

    public final void register(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath typeResult) {
        // ArrayMap is not thread-safe, so every access to cacheMap needs this same lock.
        synchronized (this.cacheMap) {
            ArrayMap animatorSet2 = this.cacheMap;
            // A new key is built per call; registering an equal class triple again replaces the
            // earlier entry, since MultiClassKey compares by value.
            MultiClassKey multiClassKey = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            if (typeResult == null) {
                typeResult = defaultEntry;
            }
            animatorSet2.put(multiClassKey, typeResult);
        }
    }
}
