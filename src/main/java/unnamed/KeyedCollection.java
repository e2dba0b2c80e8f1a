package unnamed;

/**
 * Iterable collection looked up by LookupKey. find returns a LookupResult and contains tests
 * presence.
 */
public interface KeyedCollection extends Iterable, KeyValueEntry
{
    boolean isEmpty();
    LookupResult find(LookupKey key);
    boolean contains(LookupKey key);
}
