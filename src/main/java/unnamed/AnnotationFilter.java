package unnamed;

import java.util.Map;

/**
 * An annotation of a built-in annotation class that the code itself puts on a type (TypeUtils
 * marks function types with ExtensionFunctionType or ContextFunctionTypeParams): its class name,
 * its arguments by name, and its type, the built-in class's type, looked up on first read.
 */
public final class AnnotationFilter implements TypedSource2 {
    public final BuiltInsProvider builtIns;
    public final ClassDescriptor2 fqName;
    public final Map arguments;
    private KotlinType type;

    public AnnotationFilter(BuiltInsProvider builtIns, ClassDescriptor2 fqName, Map arguments) {
        this.builtIns = builtIns;
        this.fqName = fqName;
        this.arguments = arguments;
    }

    @Override
    public Map getProperties() {
        return this.arguments;
    }

    @Override
    public ClassDescriptor2 getMetadata() {
        return this.fqName;
    }

    @Override
    public Origin getSource() {
        return Origin.NONE;
    }

    @Override
    public KotlinType getType() {
        KotlinType result = this.type;
        if (result == null) {
            result = this.builtIns.getClassType(this.fqName).getDefaultType();
            this.type = result;
        }
        return result;
    }
}
