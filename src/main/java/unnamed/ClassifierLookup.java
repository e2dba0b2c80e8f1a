package unnamed;

/**
 * Looks up what a key stands for in the reflected type model; null when it has no entry (the
 * shared empty lookup answers null for every key).
 */
public interface ClassifierLookup {
    LookupResult lookup(LookupKey lookupKey);
}
