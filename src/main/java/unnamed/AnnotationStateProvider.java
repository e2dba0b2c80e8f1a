package unnamed;

/**
 * Source of the states that nullability annotations are given (NullabilityAnnotationStates); nothing reads a
 * member of it.
 */
public interface AnnotationStateProvider {
}
