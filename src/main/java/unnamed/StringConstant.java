package unnamed;

/**
 * Constant holding a string, typed as the built-in String. It prints as a quoted literal.
 */
public final class StringConstant extends WrapperBase {
    public static final ClassDescriptor2 STRING = new ClassDescriptor2("kotlin.String");

    public StringConstant(String value) {
        super(value);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getClassType(STRING).getDefaultType();
    }

    @Override
    public final String toString() {
        return "\"" + this.value + "\"";
    }
}
