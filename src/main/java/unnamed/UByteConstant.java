package unnamed;

public final class UByteConstant extends mv2 {
    public UByteConstant(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final KotlinType a(zr4 moduleDescriptor) {
        hf6 type;
        nn0 descriptor = z01.g(moduleDescriptor, ft6.R);
        if (descriptor != null) {
            type = descriptor.l();
        } else {
            type = null;
        }
        // With no descriptor or no type, an error type naming UByte is returned instead of null.
        return type == null ? mr1.c(lr1.NOT_FOUND_UNSIGNED_TYPE, new String[]{"UByte"}) : type;
    }

    @Override
    public final String toString() {
        // Prints from the signed byte, e.g. -1 gives "-1.toUByte()".
        return ((Number) this.a).intValue() + ".toUByte()";
    }
}
