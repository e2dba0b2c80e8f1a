package unnamed;

/**
 * Constant holding an int, typed as the built-in Int. It stood under the name IntConstant, which
 * the home list uses for a fixed view-type id.
 */
public final class IntValueConstant extends WrapperBase {
    public IntValueConstant(int value) {
        super(Integer.valueOf(value));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getPrimitiveType(PrimitiveKind.INT);
    }

    @Override
    public final String toString() {
        return String.valueOf(((Number) this.value).intValue());
    }
}
