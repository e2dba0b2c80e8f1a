package unnamed;

public final class ByteConstant extends mv2 {
    public ByteConstant(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final KotlinType a(zr4 module) {
        return module.h().s(ch5.BYTE);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders as a Kotlin-style literal, e.g. byte -1 prints "-1.toByte()".
        return ((Number) this.a).intValue() + ".toByte()";
    }
}
