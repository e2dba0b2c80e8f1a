package unnamed;

import java.util.List;

/**
 * The star projection (*) that stands for an argument of a type parameter: projected "out", and
 * typed as the parameter's first upper bound (null when it has none).
 */
public final class StarTypeProjection implements Configurable {
    public final TypeParameterDescriptor typeParameter;

    public StarTypeProjection(TypeParameterDescriptor typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public final Configurable withConfig(Config options) {
        return this;
    }

    /** A star projection is always one. */
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Variance getOptions() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final KotlinType getType() {
        List upperBounds = this.typeParameter.getUpperBounds();
        return upperBounds == null || upperBounds.isEmpty() ? null : (KotlinType) upperBounds.get(0);
    }

    @Override
    public final String toString() {
        return "*";
    }
}
