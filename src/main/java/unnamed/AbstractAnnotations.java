package unnamed;

// The common base of the Java elements that the reflected type model reads (AnnotationWrapper); the checkout calls no member of it, so it is plain.
public abstract class AbstractAnnotations {
}
