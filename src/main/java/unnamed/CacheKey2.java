/*
 * Wraps a KeyHolder and an exact flag for use as a key. Equality and hashing use only the holder's
 * keyStore, so two instances that differ only in exact compare equal.
 */
package unnamed;

public final class CacheKey2
{
    public final KeyHolder key;
    public final boolean exact;

    public CacheKey2(KeyHolder key, boolean exact)
    {
        super();
        this.key = key;
        this.exact = exact;
    }

    @Override
    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }

        if(other != null && CacheKey2.class == other.getClass()) {
            return this.key.keyStore.equals(((CacheKey2)other).key.keyStore);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return this.key.keyStore.hashCode();
    }
}
