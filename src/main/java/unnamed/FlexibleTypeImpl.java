/*
 * Flexible type whose nullability, refinement and attribute changes each build a new type through
 * SimpleTypes.createSimpleType from both bounds, each transformed the same way.
 */
package unnamed;

/**
 * A flexible type between two different bounds (SimpleTypes.createSimpleType); its bounds change
 * together.
 */
public final class FlexibleTypeImpl extends FlexibleTypeBase {

    public FlexibleTypeImpl(AnnotatedType lowerBound, AnnotatedType upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public final AbstractConfigBuilder makeNullable(boolean nullable) {
        // Both bounds get the same nullability, so the lower and upper bound stay a matched pair.
        return SimpleTypes.createSimpleType(this.lowerBound.withNullability(nullable), this.upperBound.withNullability(nullable));
    }

    @Override
    public final AbstractConfigBuilder refineUnwrapped(Config refiner) {
        // The refiner's result is untyped, so each refined bound is cast back to AnnotatedType.
        return SimpleTypes.createSimpleType((AnnotatedType) refiner.refineType(this.lowerBound), (AnnotatedType) refiner.refineType(this.upperBound));
    }

    @Override
    public final AbstractConfigBuilder replaceAttributes(ChainedSelector attributes) {
        return SimpleTypes.createSimpleType(this.lowerBound.withAnnotationsOf(attributes), this.upperBound.withAnnotationsOf(attributes));
    }
}
