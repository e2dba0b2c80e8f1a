package unnamed;

/**
 * Fully qualified names of the language's built-in classes that the reflection code looks up.
 */
public final class AppConfig {
    public static final UnsafeQualifiedName ENUM = new UnsafeQualifiedName("kotlin.Enum");
    /** kotlin.Cloneable, the one class the class deserializer never builds. */
    public static final UnsafeQualifiedName DEFAULT = new UnsafeQualifiedName("kotlin.Cloneable");
    /** kotlin.String, kotlin.Boolean and kotlin.Enum: with the numeric types, the built-in classes whose companion objects the runtime maps itself. */
    public static final UnsafeQualifiedName firstExtra = new UnsafeQualifiedName("kotlin.String");
    public static final UnsafeQualifiedName secondExtra = new UnsafeQualifiedName("kotlin.Boolean");
    public static final UnsafeQualifiedName thirdExtra = ENUM;
    public static final UnsafeQualifiedName CHAR_SEQUENCE = new UnsafeQualifiedName("kotlin.CharSequence");
    public static final ClassDescriptor2 COLLECTION = new ClassDescriptor2("kotlin.collections.Collection");
    public static final ClassDescriptor2 MAP = new ClassDescriptor2("kotlin.collections.Map");
    /**
     * The annotations that mark a function type's receiver and its context parameters; a
     * renderer's options leave both out of the annotations they print (ConfigFunction).
     */
    public static final ClassDescriptor2 primaryDescriptor = new ClassDescriptor2("kotlin.ExtensionFunctionType");
    public static final ClassDescriptor2 secondaryDescriptor = new ClassDescriptor2("kotlin.ContextFunctionTypeParams");
    /** kotlin.ParameterName, whose one argument names a parameter of a function type. */
    public static final ClassDescriptor2 PARAMETER_NAME_ANNOTATION = new ClassDescriptor2("kotlin.ParameterName");
    /** kotlin.UByte and kotlin.UInt, the types of the unsigned constants (UByteConstant, UnsignedIntConstant). */
    public static final ClassDescriptor2 UBYTE_NAME = new ClassDescriptor2("kotlin.UByte");
    public static final ClassDescriptor2 UINT_NAME = new ClassDescriptor2("kotlin.UInt");
    /** kotlin.UShort and kotlin.ULong, the types of UShortConstant and ULongConstant. */
    public static final ClassDescriptor2 USHORT_NAME = new ClassDescriptor2("kotlin.UShort");
    public static final ClassDescriptor2 ULONG_NAME = new ClassDescriptor2("kotlin.ULong");

    /**
     * The one annotation name that SwitchFunction's filter kind leaves out. Nothing creates that
     * kind and the checkout does not say which name it is, so none is left out.
     */
    public static final ClassDescriptor2 excludedName = null;

    private AppConfig() {
    }
}
