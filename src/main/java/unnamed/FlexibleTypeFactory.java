package unnamed;

/**
 * Builds the type that class metadata writes as a flexible type: an id and its lower and upper
 * bounds.
 */
public interface FlexibleTypeFactory {
    KotlinType createFlexibleType(ProfileConfig2 profileConfig, String id, AnnotatedType lowerBound, AnnotatedType upperBound);
}
