/*
 * acquire takes an object from the synchronized pool or, when the pool is empty, builds one
 * through the factory, and clears the released flag on a RequestProvider's queue. release sets
 * that flag, passes the object to the resetter and returns it to the pool.
 */
package unnamed;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Pool wrapper that creates missing objects and resets released ones.
 */
public final class ReusablePool implements Pools.Pool {
    public final Pools.SynchronizedPool pool;

    public final ResultCallback9 resetter;

    public final ObjectFactory factory;

    public ReusablePool(Pools.SynchronizedPool pool, ObjectFactory factory, ResultCallback9 resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object result = pool.acquire();
        // The pool returns null when it is empty, and only then is the factory called.
        if (result == null) {
            result = factory.create();
            if (Log.isLoggable("FactoryPools", 2)) {
                result.getClass().toString();
            }
        }

        if (result instanceof RequestProvider) {
            ((RequestProvider) result).getRequestQueue().released = false;
        }

        return result;
    }

    @Override
    public boolean release(Object instance) {
        if (instance instanceof RequestProvider) {
            RequestProvider provider = (RequestProvider) instance;
            provider.getRequestQueue().released = true;
        }

        // The resetter runs before the object goes back into the pool, so it is reset before
        // anyone else can acquire it.
        resetter.accept(instance);
        // Returns false when the pool is already full and does not keep the object.
        return pool.release(instance);
    }
}
