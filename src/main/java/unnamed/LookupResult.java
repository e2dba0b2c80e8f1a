package unnamed;

/**
 * What a ClassifierLookup finds for a key. The only lookup in the checkout finds nothing, so no
 * member of it is read.
 */
public interface LookupResult {
}
