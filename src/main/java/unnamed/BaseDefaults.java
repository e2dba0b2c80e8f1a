package unnamed;

/**
 * Base of DefaultBase; its callers use only the type.
 */
public class BaseDefaults {
}
