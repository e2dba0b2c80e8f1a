/*
 * Represents a range type as a pair of bounds, lower and upper, which it inherits from
 * AbstractRangeType. Each method that changes nullability, applies a selector or transforms the
 * type builds a new range. It applies the same operation to both bounds and never alters the
 * current instance. replaceWith turns any unwrapped type into a range: an existing range is kept
 * as it is, and a plain AnnotatedType becomes a range from itself to its nullable form. render
 * prints "(lower..upper)" in debug mode and otherwise hands both rendered bounds to the renderer's
 * range formatting.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RangeType extends AbstractRangeType implements TaskSubmitter {
    static {
        new Companion(null);
    }

    public RangeType(AnnotatedType annotatedType, AnnotatedType annotatedType2) {
        super(annotatedType, annotatedType2);
        // getClass() on a null bound throws NullPointerException, so a null argument fails right
        // after super() has run.
        annotatedType.getClass();
        annotatedType2.getClass();
    }

    @Override
    public final AbstractConfigBuilder withNullability(boolean z) {
        // Both bounds receive the same flag, so withNullability(true) yields a new range whose
        // lower and upper have each had withNullability(true) applied.
        return TypeFactory.createRange(this.lower.withNullability(z), this.upper.withNullability(z));
    }

    @Override
    public final AbstractConfigBuilder withSelector(ChainedSelector chainedSelector) {
        chainedSelector.getClass();
        return TypeFactory.createRange(this.lower.applySelector(chainedSelector), this.upper.applySelector(chainedSelector));
    }

    @Override
    public final AbstractConfigBuilder replaceWith(KotlinType kotlinType) {
        kotlinType.getClass();
        AbstractConfigBuilder unwrapped = kotlinType.unwrap();
        AbstractConfigBuilder abstractConfigBuilder;
        // An unwrapped value that is already a range is reused directly, and a plain AnnotatedType
        // is widened to itself..itself-nullable. Any other kind reaches unreachable() and returns
        // null.
        if (unwrapped instanceof AbstractRangeType) {
            abstractConfigBuilder = unwrapped;
        } else {
            if (!(unwrapped instanceof AnnotatedType)) {
                Preconditions2.unreachable();
                return null;
            }
            AnnotatedType annotatedType = (AnnotatedType) unwrapped;
            abstractConfigBuilder = TypeFactory.createRange(annotatedType, annotatedType.withNullability(true));
        }
        // The new range and the unwrapped replacement are both handed to withOrigin, whose result
        // is returned.
        return FileNameResolver.withOrigin(abstractConfigBuilder, unwrapped);
    }

    @Override
    public final AnnotatedType getLowerBound() {
        return this.lower;
    }

    @Override
    public final String render(ConfigValue configValue, ConfigValue configValue2) {
        boolean debug = configValue2.options.isDebugMode();
        AnnotatedType annotatedType = this.upper;
        AnnotatedType annotatedType2 = this.lower;
        if (debug) {
            // Debug output joins the two rendered bounds as "(L..U)"; otherwise the member scope
            // of this range is also passed to renderRange.
            return "(" + configValue.renderType(annotatedType2) + ".." + configValue.renderType(annotatedType) + ")";
        }
        return configValue.renderRange(configValue.renderType(annotatedType2), configValue.renderType(annotatedType), ActivityImageUtils.getMemberScope(this));
    }

    @Override
    public final AbstractRangeType transform(TypeTransformer transformer) {
        // Each transformed bound is cast to AnnotatedType, so a transformer returning any other
        // type makes this throw ClassCastException.
        return new RangeType((AnnotatedType) transformer.apply(this.lower), (AnnotatedType) transformer.apply(this.upper));
    }

    @Override
    public final boolean isTypeParameter() {
        KotlinType kotlinType = this.lower;
        // True only when the lower bound's declaration is a type parameter and both bounds share
        // an equal constructor; any other declaration gives false without comparing.
        return kotlinType.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor ? ObjectUtils.areEqual(kotlinType.getConstructor(), this.upper.getConstructor()) : false;
    }

    @Override
    public final String toString() {
        return "(" + this.lower + ".." + this.upper + ")";
    }

    @Override
    public final KotlinType transformType(TypeTransformer transformer) {
        // Delegates to transform, so both entry points return the same newly built RangeType.
        return transform(transformer);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
