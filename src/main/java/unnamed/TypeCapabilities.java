package unnamed;

/**
 * Marks an object that stands for what a type of the reflected type model can do; it declares no members.
 */
public interface TypeCapabilities {
}
