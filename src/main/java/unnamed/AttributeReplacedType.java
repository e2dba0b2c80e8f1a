package unnamed;

/**
 * A simple type with other attributes than its delegate; everything else comes from the
 * delegate.
 */
public final class AttributeReplacedType extends WrapperBase2 {
    public final ChainedSelector attributes;

    public AttributeReplacedType(AnnotatedType delegate, ChainedSelector attributes) {
        super(delegate);
        attributes.getClass();
        this.attributes = attributes;
    }

    @Override
    public final ChainedSelector getAttributes() {
        return this.attributes;
    }

    @Override
    public final CopyableBase replaceDelegate(AnnotatedType delegate) {
        return new AttributeReplacedType(delegate, this.attributes);
    }
}
