package unnamed;

/**
 * Fully qualified names of the language's built-in classes that the reflection code looks up.
 */
public final class AppConfig {
    public static final UnsafeQualifiedName ENUM = new UnsafeQualifiedName("kotlin.Enum");
    /** kotlin.Cloneable, the one class the class deserializer never builds. */
    public static final UnsafeQualifiedName DEFAULT = new UnsafeQualifiedName("kotlin.Cloneable");
    public static final UnsafeQualifiedName CHAR_SEQUENCE = new UnsafeQualifiedName("kotlin.CharSequence");
    public static final ClassDescriptor2 COLLECTION = new ClassDescriptor2("kotlin.collections.Collection");
    public static final ClassDescriptor2 MAP = new ClassDescriptor2("kotlin.collections.Map");
    /**
     * The annotations that mark a function type's receiver and its context parameters; a
     * renderer's options leave both out of the annotations they print (ConfigFunction).
     */
    public static final ClassDescriptor2 primaryDescriptor = new ClassDescriptor2("kotlin.ExtensionFunctionType");
    public static final ClassDescriptor2 secondaryDescriptor = new ClassDescriptor2("kotlin.ContextFunctionTypeParams");

    private AppConfig() {
    }
}
