package unnamed;

/**
 * A provider that holds no members of its own; DefaultProvider is its shared instance.
 */
public interface Provider3 {
}
