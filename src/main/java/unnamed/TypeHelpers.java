package unnamed;

/**
 * Marks an object that stands for the helpers of the reflected type model; it declares no members.
 */
public interface TypeHelpers {
}
