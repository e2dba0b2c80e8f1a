package unnamed;

/**
 * Supplies the result registry that a launcher registers with.
 */
public interface RegistryProvider {
    Object apply();
}
