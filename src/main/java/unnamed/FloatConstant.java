/*
 * Constant holding a boxed float; its type is the module's built-in Float, and its text is a
 * Kotlin literal.
 */
package unnamed;

/**
 * Constant holding a float, typed as the built-in Float.
 */
public final class FloatConstant extends BaseHolder2 {
    public FloatConstant(float value) {
        super(Float.valueOf(value));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getPrimitiveType(PrimitiveKind.FLOAT);
    }

    @Override
    public final String toString() {
        // For 1.5f this gives "1.5.toFloat()".
        return ((Number) this.value).floatValue() + ".toFloat()";
    }
}
