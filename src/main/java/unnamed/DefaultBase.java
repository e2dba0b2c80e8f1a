/*
 * A concrete subclass of BaseDefaults that adds nothing to it.
 */
package unnamed;

public class DefaultBase extends BaseDefaults {
}
