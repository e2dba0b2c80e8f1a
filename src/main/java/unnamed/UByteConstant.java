/*
 * Constant of Kotlin's unsigned byte type that holds the raw signed byte. Its type is found by
 * looking up UByte in the module, falling back to an error type when that lookup fails.
 */
package unnamed;

public final class UByteConstant extends WrapperBase {
    public UByteConstant(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor moduleDescriptor) {
        AnnotatedType type;
        ActivitySession descriptor = LazyDescriptorFactory.findAnnotation(moduleDescriptor, AppConfig.UBYTE_NAME);
        if (descriptor != null) {
            type = descriptor.getType();
        } else {
            type = null;
        }
        return type == null ? ErrorFactory.create(ErrorCode.NOT_FOUND_UNSIGNED_TYPE, new String[]{"UByte"}) : type;
    }

    @Override
    public final String toString() {
        // Prints the signed value, so byte -1 gives "-1.toUByte()".
        return ((Number) this.value).intValue() + ".toUByte()";
    }
}
