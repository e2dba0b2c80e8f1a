/*
 * Models JVM type descriptors as three shapes: a primitive kind, an array of another descriptor,
 * or a class name. Each of the eight primitive kinds has a shared PrimitiveDescriptor constant.
 * toString turns any of them into descriptor text through DescriptorParser.toDescriptor, so the
 * shapes differ only in the data they hold.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TypeDescriptor {
    public static final PrimitiveDescriptor BOOLEAN_TYPE = new PrimitiveDescriptor(PrimitiveKind.BOOLEAN);
    public static final PrimitiveDescriptor BYTE_TYPE = new PrimitiveDescriptor(PrimitiveKind.BYTE);
    public static final PrimitiveDescriptor CHAR_TYPE = new PrimitiveDescriptor(PrimitiveKind.CHAR);
    public static final DescriptorFactory FACTORY = new DescriptorFactory(null);
    public static final PrimitiveDescriptor INT_TYPE = new PrimitiveDescriptor(PrimitiveKind.INT);
    public static final PrimitiveDescriptor LONG_TYPE = new PrimitiveDescriptor(PrimitiveKind.LONG);
    public static final PrimitiveDescriptor SHORT_TYPE = new PrimitiveDescriptor(PrimitiveKind.SHORT);
    public static final PrimitiveDescriptor FLOAT_TYPE = new PrimitiveDescriptor(PrimitiveKind.FLOAT);
    public static final PrimitiveDescriptor DOUBLE_TYPE = new PrimitiveDescriptor(PrimitiveKind.DOUBLE);

    /**
     * The marker parameter is ignored; each subclass passes null.
     */
    public TypeDescriptor(DefaultConstructorMarker defaultConstructorMarker) {
    }

    @Override
    public final String toString() {
        return DescriptorParser.toDescriptor(this);
    }

    public static final class ArrayDescriptor extends TypeDescriptor {
        public final TypeDescriptor elementType;

        public ArrayDescriptor(TypeDescriptor elementType) {
            super(null);
            // Calling getClass dereferences the argument, so a null element type throws
            // NullPointerException before the field is set.
            elementType.getClass();
            this.elementType = elementType;
        }
    }

    public static final class DescriptorFactory {
        public DescriptorFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final class ObjectDescriptor extends TypeDescriptor {
        public final String className;

        public ObjectDescriptor(String className) {
            super(null);
            // Calling getClass makes a null class name throw at construction instead of later in
            // toString.
            className.getClass();
            this.className = className;
        }
    }

    public static final class PrimitiveDescriptor extends TypeDescriptor {
        public final PrimitiveKind primitiveType;

        public PrimitiveDescriptor(PrimitiveKind primitiveKind) {
            super(null);
            // The kind is stored without a null check, unlike the other two shapes.
            this.primitiveType = primitiveKind;
        }
    }
}
