package unnamed;

/**
 * Always a leaf. withHost keeps this by building another LeafNodeWrapper.
 */
public final class LeafNodeWrapper extends WrapperBase2 {
    public LeafNodeWrapper(AnnotatedType annotatedType) {
        super(annotatedType);
    }

    @Override
    public final CopyableBase withHost(AnnotatedType annotatedType) {
        return new LeafNodeWrapper(annotatedType);
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }
}
