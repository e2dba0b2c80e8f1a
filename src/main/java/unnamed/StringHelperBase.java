package unnamed;

/**
 * Base of the text helper classes, which hold static members only.
 */
public abstract class StringHelperBase {
}
