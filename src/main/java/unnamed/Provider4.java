package unnamed;

/**
 * Supplies a ProvidedResource on each provide call.
 */
public interface Provider4 {
    ProvidedResource provide();
}
