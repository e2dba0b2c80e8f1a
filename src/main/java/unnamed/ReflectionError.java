package unnamed;

/**
 * An internal failure of the reflection layer, such as a call it does not support on an
 * annotation proxy (AnnotationInvocationHandler).
 */
public class ReflectionError extends Error {
    public ReflectionError(String message) {
        super(message);
    }
}
