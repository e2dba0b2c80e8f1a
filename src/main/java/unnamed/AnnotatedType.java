package unnamed;

public abstract class AnnotatedType {
}
