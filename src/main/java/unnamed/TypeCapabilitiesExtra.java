package unnamed;

/**
 * Marks an object that stands for further capabilities of a type of the reflected type model; it declares no members.
 */
public interface TypeCapabilitiesExtra {
}
