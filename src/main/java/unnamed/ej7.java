package unnamed;

/**
 * A type argument as written: its projection kind (in, out or invariant) and its type. It is
 * never a star projection.
 */
public final class ej7 implements Configurable {
    public final Variance projectionKind;
    public final KotlinType type;

    public ej7(Variance projectionKind, KotlinType type) {
        this.projectionKind = projectionKind;
        this.type = type;
    }

    /** The same argument with its type refined by the options. */
    @Override
    public final Configurable withConfig(Config options) {
        return new ej7(this.projectionKind, options.refineType(this.type));
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Variance getOptions() {
        return this.projectionKind;
    }

    @Override
    public final KotlinType getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        return this.projectionKind == Variance.INVARIANT ? String.valueOf(this.type) : this.projectionKind + " " + this.type;
    }
}
