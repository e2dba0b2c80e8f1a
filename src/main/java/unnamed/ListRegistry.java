/*
 * Wraps a ModelRegistry built from the given pool of throwable lists, along with a LoaderCache(2).
 * Decoder lookups are synchronized on this object and delegated to the registry.
 */
package unnamed;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public class ListRegistry {
  public final ModelRegistry registry;
  public final LoaderCache cache;

  public ListRegistry(Pools.Pool<List<Throwable>> listPool) {
    ModelRegistry modelRegistry = new ModelRegistry(listPool);
    cache = new LoaderCache(2);
    registry = modelRegistry;
  }

  public final synchronized ArrayList getDecodersFor(Class resourceClass) {
    return registry.getDecoders(resourceClass);
  }
}
