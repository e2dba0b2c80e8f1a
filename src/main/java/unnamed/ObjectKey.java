/*
 * Wraps one non-null object as a cache key: equals and hashCode delegate to the wrapped object,
 * and the digest is fed its toString text encoded with CacheKey4.CHARSET.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * An object based {@link CacheKey4}.
 */
public final class ObjectKey implements CacheKey4 {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here lets equals, hashCode and updateDigest dereference the object
        // without checks.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        // Two objects with the same toString text give the same digest bytes even when equals says
        // they differ.
        digest.update(this.object.toString().getBytes(CacheKey4.CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey otherKey = (ObjectKey)other;
            return this.object.equals(otherKey.object);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
