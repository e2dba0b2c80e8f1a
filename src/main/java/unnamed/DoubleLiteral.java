package unnamed;

/**
 * Constant holding a double, typed as the built-in Double.
 */
public final class DoubleLiteral extends BaseHolder2 {
    public DoubleLiteral(double value) {
        super(Double.valueOf(value));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getPrimitiveType(PrimitiveKind.DOUBLE);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).doubleValue() + ".toDouble()";
    }
}
