package unnamed;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * The image loader's registry of model loader factories (ListRegistry, and the factories' build
 * calls): each entry ties a model class to the data class its loader gives. Nothing in the
 * checkout registers an entry, so it holds only what is added to entries.
 */
public class ModelRegistry {
    public final Pools.Pool<List<Throwable>> throwableListPool;
    public final ArrayList<Class[]> entries = new ArrayList<>();

    public ModelRegistry(Pools.Pool<List<Throwable>> throwableListPool) {
        this.throwableListPool = throwableListPool;
    }

    /** The data classes, each once, of the entries whose model class takes modelClass. */
    public final synchronized ArrayList getDecoders(Class modelClass) {
        ArrayList result = new ArrayList();
        for (Class[] entry : this.entries) {
            if (!result.contains(entry[1]) && entry[0].isAssignableFrom(modelClass)) {
                result.add(entry[1]);
            }
        }
        return result;
    }

    /**
     * The loader that the factories registered for modelClass to dataClass build. No factory is
     * registered here (as no entry is), so every pair fails, as the image loader does for a pair
     * that it has no loader for.
     */
    public final synchronized ModelLoader build(Class modelClass, Class dataClass) {
        throw new IllegalArgumentException("No model loader registered for " + modelClass.getName() + " to " + dataClass.getName());
    }
}
