package unnamed;

/**
 * Base of the shared DefaultStore instance; its callers use only the type.
 */
public class ClassPolicy {
}
