package unnamed;

/**
 * Builds the type between two bounds: the bound itself when both are the same, else a flexible
 * type (FlexibleTypeImpl).
 */
public final class SimpleTypes {

    private SimpleTypes() {
    }

    public static AbstractConfigBuilder createSimpleType(AnnotatedType lowerBound, AnnotatedType upperBound) {
        if (lowerBound.equals(upperBound)) {
            return lowerBound;
        }
        return new FlexibleTypeImpl(lowerBound, upperBound);
    }
}
