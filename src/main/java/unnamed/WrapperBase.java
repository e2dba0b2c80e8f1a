/*
 * Adds nothing beyond passing the wrapped object to BaseHolder2.
 */
package unnamed;

public abstract class WrapperBase extends BaseHolder2 {
    public WrapperBase(final Object wrapped) {
        super(wrapped);
    }
}
