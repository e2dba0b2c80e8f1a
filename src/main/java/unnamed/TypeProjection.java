package unnamed;

/**
 * A type argument as reflection shows it: its variance and its type. STAR, the star projection,
 * has neither.
 */
public final class TypeProjection {
    public static final TypeProjection STAR = new TypeProjection(null, null);

    public final Variance3 variance;
    public final KTypeInfo type;

    public TypeProjection(Variance3 variance, KTypeInfo type) {
        this.variance = variance;
        this.type = type;
    }
}
