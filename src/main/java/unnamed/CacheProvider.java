/*
 * Hands out memoized functions and lazy values that all share the provider's single lock, so
 * computations of one provider never run at the same time, and a value is computed at most once
 * unless its computation throws. A finished result is read without the lock; only a missing or
 * in-progress one takes it, and the check is repeated under the lock before computing. Three
 * sentinel objects, compared by identity, mark the states: NOT_COMPUTED (a cached null, or a lazy
 * value not yet computed), COMPUTING and RECURSION_WAS_DETECTED. A computation that throws leaves
 * its entry uncomputed, so the next call retries.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes lazy values and memoized functions whose computations run under one lock, so that each
 * value is computed once.
 */
public class CacheProvider implements CacheScope {
    public static final CacheProvider EMPTY = new CacheProvider("NO_LOCKS");
    public static final CacheProvider DEFAULT = new CacheProvider("DEFAULT");
    public static final Object NOT_COMPUTED = new Object();
    public static final Object COMPUTING = new Object();
    public static final Object RECURSION_WAS_DETECTED = new Object();
    public final String debugName;
    /**
     * One monitor per provider, shared by every cache and lazy value it creates; Java monitors are
     * reentrant, so a computation may read other values of the same provider without deadlock.
     */
    public final Object lock = new Object();

    public CacheProvider(String debugName) {
        this.debugName = debugName;
    }

    public final CacheEntry createCache(Function1 compute) {
        // A small map (capacity 3, load factor 1, concurrency level 2). ConcurrentHashMap rejects
        // null keys and values, hence the NOT_COMPUTED sentinel for null results, and a
        // NullPointerException for a null input.
        return new CacheEntry(this, new ConcurrentHashMap(3, 1.0f, 2), compute);
    }

    public final CacheEntry createFunctionCache(Function1 compute) {
        return new CacheEntry(this, new ConcurrentHashMap(3, 1.0f, 2), compute);
    }

    /**
     * A memoized function whose values may be null, under the name NullabilityAnnotationStates uses.
     */
    public final CacheEntry memoize(Function1 compute) {
        return createCache(compute);
    }

    public final Cache createMemoizedFunction(Function1 compute) {
        return new Cache(this, new ConcurrentHashMap(3, 1.0f, 2), compute);
    }

    public final Lazy createLazy(ValueSupplier computable) {
        return new Lazy(this, computable);
    }

    public final Value get(ValueSupplier computable) {
        return new Value(this, computable);
    }

    public final Supplier createLazyValue(ValueSupplier computable) {
        return new Supplier(this, computable);
    }

    @Override
    public String toString() {
        // For example, a provider named DEFAULT prints as CacheProvider@, then its hash code in
        // hex, then (DEFAULT).
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()) + " (" + this.debugName + ")";
    }

    /**
     * Function whose result for each argument is computed once and kept; null results are kept
     * too.
     */
    public static class CacheEntry implements Function1 {
        public final CacheProvider storage;
        public final ConcurrentHashMap cache;
        public final Function1 compute;

        public CacheEntry(CacheProvider storage, ConcurrentHashMap cache, Function1 compute) {
            this.storage = storage;
            this.cache = cache;
            this.compute = compute;
        }

        @Override
        public Object invoke(Object input) {
            // Fast path without the lock: a finished entry is returned at once, with NOT_COMPUTED
            // turned back into null.
            Object value = this.cache.get(input);
            if (value != null && value != COMPUTING) {
                return value == NOT_COMPUTED ? null : value;
            }
            // The computing thread holds the lock until it stores its result, so a thread waiting
            // here sees the final value once it gets in.
            synchronized (this.storage.lock) {
                value = this.cache.get(input);
                // COMPUTING seen under the lock can therefore only mean that the same thread asked
                // again for the input it is computing.
                if (value == COMPUTING) {
                    throw new IllegalStateException("Recursion detected on input: " + input + " under " + this.storage);
                }
                if (value != null) {
                    return value == NOT_COMPUTED ? null : value;
                }
                this.cache.put(input, COMPUTING);
                try {
                    value = this.compute.invoke(input);
                } catch (RuntimeException e) {
                    // Removing the COMPUTING mark lets a later call retry instead of reporting
                    // recursion.
                    this.cache.remove(input);
                    throw e;
                }
                // If compute returns null, NOT_COMPUTED is stored and null returned; later calls
                // return null from the fast path.
                this.cache.put(input, value == null ? NOT_COMPUTED : value);
                return value;
            }
        }
    }

    /**
     * Memoized function whose results must not be null.
     */
    public static class Cache extends CacheEntry {
        public Cache(CacheProvider storage, ConcurrentHashMap cache, Function1 compute) {
            super(storage, cache, compute);
        }

        @Override
        public Object invoke(Object input) {
            Object value = super.invoke(input);
            // The null is still cached as NOT_COMPUTED, so each later call for that input throws
            // again without recomputing.
            if (value == null) {
                throw new IllegalStateException("compute() returned null under " + this.storage);
            }
            return value;
        }
    }

    /**
     * Key for a memoized function whose value is computed by the key's own computation; equal
     * keys share one value.
     */
    public static final class Request {
        public final Object key;
        public final ValueSupplier provider;

        public Request(Object key, ValueSupplier provider) {
            this.key = key;
            this.provider = provider;
        }

        @Override
        public boolean equals(Object obj) {
            // Only key takes part in equality; provider is ignored, so requests with equal keys
            // share one cached value. key must not be null.
            return this == obj || (obj instanceof Request && this.key.equals(((Request) obj).key));
        }

        @Override
        public int hashCode() {
            return this.key.hashCode();
        }
    }

    /**
     * Value computed on first use and kept. A request made while the value is being computed gets
     * createResult(true) (the first such request) or createResult(false).
     */
    public static class ResultFactory implements ValueSupplier {
        public final CacheProvider storage;
        public ValueSupplier computable;
        /**
         * Volatile so that the read in compute done without the lock sees a value stored by
         * another thread.
         */
        public volatile Object value = NOT_COMPUTED;

        public ResultFactory(CacheProvider storage, ValueSupplier computable) {
            this.storage = storage;
            this.computable = computable;
        }

        /**
         * Called for a recursive request; this version throws for both the first and any later
         * one.
         */
        public Object createResult(boolean firstTime) {
            throw new IllegalStateException("Recursive call in a lazy value under " + this.storage);
        }

        public final Object compute() {
            Object result = this.value;
            if (result != NOT_COMPUTED && result != COMPUTING) {
                return result;
            }
            synchronized (this.storage.lock) {
                result = this.value;
                if (result == COMPUTING) {
                    // The marker stays until the outer computation ends, which overwrites it with
                    // its result, or with NOT_COMPUTED if it throws.
                    this.value = RECURSION_WAS_DETECTED;
                    return createResult(true);
                }
                if (result == RECURSION_WAS_DETECTED) {
                    return createResult(false);
                }
                if (result != NOT_COMPUTED) {
                    return result;
                }
                this.value = COMPUTING;
                try {
                    // A null result is kept as null; the fast path returns it, since null is
                    // neither marker.
                    result = this.computable.getValue();
                } catch (RuntimeException e) {
                    this.value = NOT_COMPUTED;
                    throw e;
                }
                this.value = result;
                // The supplier is dropped once a value is stored, releasing whatever it holds; it
                // is not called again.
                this.computable = null;
                return result;
            }
        }

        public final Object get() {
            return compute();
        }

        @Override
        public final Object getValue() {
            return compute();
        }
    }

    /**
     * Collector, Lazy, Value and Supplier only add a type; all their behaviour is ResultFactory's.
     */
    public static class Collector extends ResultFactory {
        public Collector(CacheProvider storage, ValueSupplier computable) {
            super(storage, computable);
        }
    }

    public static class Lazy extends ResultFactory {
        public Lazy(CacheProvider storage, ValueSupplier computable) {
            super(storage, computable);
        }
    }

    public static class Value extends ResultFactory {
        public Value(CacheProvider storage, ValueSupplier computable) {
            super(storage, computable);
        }
    }

    public static class Supplier extends ResultFactory {
        public Supplier(CacheProvider storage, ValueSupplier computable) {
            super(storage, computable);
        }
    }
}
