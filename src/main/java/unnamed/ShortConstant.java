/*
 * Wraps a short constant, reports its type as the module's built-in SHORT primitive, and prints it
 * as its int value followed by .toShort(), so 5 prints as 5.toShort() and -1 as -1.toShort().
 */
package unnamed;

public final class ShortConstant extends WrapperBase {
    public ShortConstant(short s) {
        super(s);
    }

    @Override // unnamed.WrapperBase
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        BuiltInsProvider builtIns = moduleDescriptor.getBuiltIns();
        return builtIns.getPrimitiveType(PrimitiveKind.SHORT);
    }

    @Override
    public final String toString() {
        return ((Number) value).intValue() + ".toShort()";
    }
}
