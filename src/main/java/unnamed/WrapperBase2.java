/*
 * Type wrapper around a delegate whose nullability and annotation changes return this same object
 * when nothing changes.
 */
package unnamed;

public abstract class WrapperBase2 extends CopyableBase {
    public final AnnotatedType delegate;

    public WrapperBase2(AnnotatedType annotatedType) {
        super();
        this.delegate = annotatedType;
    }

    @Override
    public final AnnotatedType withNullability(boolean z) {
        // A changed nullability is applied to the delegate, and this wrapper's attributes are then
        // applied again.
        return z == this.isMarkedNullable() ? this : this.delegate.withNullability(z).withAnnotationsOf(this.getAttributes());
    }

    @Override
    public final AnnotatedType withAnnotationsOf(ChainedSelector chainedSelector) {
        // Attributes are compared by reference, so an equal but distinct selector still yields a
        // new AttributeReplacedType.
        return chainedSelector != this.getAttributes() ? new AttributeReplacedType(this, chainedSelector) : this;
    }

    @Override
    public final AnnotatedType getDelegate() {
        return this.delegate;
    }
}
