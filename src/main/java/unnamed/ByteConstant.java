/*
 * Constant that holds a byte, typed as the module's built-in BYTE type and printed as Kotlin
 * source, for example 5 as 5.toByte().
 */
package unnamed;

public final class ByteConstant extends WrapperBase {
    public ByteConstant(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getPrimitiveType(PrimitiveKind.BYTE);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ((Number) this.value).intValue() + ".toByte()";
    }
}
