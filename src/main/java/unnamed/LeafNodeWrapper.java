/*
 * Wrapper around an AnnotatedType that adds only its nullability answer and how it rebuilds around
 * a new delegate.
 */
package unnamed;

/**
 * Always nullable. replaceDelegate keeps this by building another LeafNodeWrapper.
 */
public final class LeafNodeWrapper extends WrapperBase2 {
    public LeafNodeWrapper(AnnotatedType annotatedType) {
        super(annotatedType);
    }

    @Override
    public final CopyableBase replaceDelegate(AnnotatedType annotatedType) {
        return new LeafNodeWrapper(annotatedType);
    }

    @Override
    public final boolean isMarkedNullable() {
        return true;
    }
}
