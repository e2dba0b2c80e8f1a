package unnamed;

/**
 * Constant holding a long, typed as the built-in Long.
 */
public final class LongConstant extends BaseHolder2 {
    public LongConstant(long value) {
        super(Long.valueOf(value));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getPrimitiveType(PrimitiveKind.LONG);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
