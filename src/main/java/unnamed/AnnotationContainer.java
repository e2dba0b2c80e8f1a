package unnamed;

/**
 * Where a declaration stands as the Kotlin metadata's annotation loader reads it
 * (ProtoAnnotationLoader): the resolver of the names in its messages, and, for a class, the class
 * message that holds the class's own annotations.
 */
public abstract class AnnotationContainer {
    public final KeyResolver keyResolver;

    protected AnnotationContainer(KeyResolver keyResolver) {
        this.keyResolver = keyResolver;
    }

    /**
     * A class as a container: its own message, read for the annotations on the class itself.
     */
    public static final class ClassContainer extends AnnotationContainer {
        public final ExtendableMessage message;

        public ClassContainer(ExtendableMessage message, KeyResolver keyResolver) {
            super(keyResolver);
            this.message = message;
        }
    }
}
