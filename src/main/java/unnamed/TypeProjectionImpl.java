package unnamed;

/**
 * A type argument given as a plain type (TypeUtils' function type arguments, DescriptorMerger's
 * substitution): projected invariantly, never a star projection.
 */
public final class TypeProjectionImpl implements Configurable {
    public final KotlinType type;

    public TypeProjectionImpl(KotlinType type) {
        this.type = type;
    }

    @Override
    public final Configurable withConfig(Config options) {
        return this;
    }

    /** A plain type argument is never the star projection. */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Variance getOptions() {
        return Variance.INVARIANT;
    }

    @Override
    public final KotlinType getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.type);
    }
}
