package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The primitive types, each with its type name and its one-letter JVM descriptor. KINDS holds the
 * numeric kinds, that is every kind but BOOLEAN.
 */
public enum PrimitiveKind {
    BOOLEAN("Boolean", "Z"),
    CHAR("Char", "C"),
    BYTE("Byte", "B"),
    SHORT("Short", "S"),
    INT("Int", "I"),
    FLOAT("Float", "F"),
    LONG("Long", "J"),
    DOUBLE("Double", "D");

    public static final Set<PrimitiveKind> KINDS = Collections.unmodifiableSet(EnumSet.of(CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE));

    public final Name typeName;
    // The name of the type's array class, for example IntArray.
    public final Name arrayTypeName;
    public final String descriptor;
    // The Kotlin class of the type, for example kotlin/Int.
    public final ClassId2 classId;

    PrimitiveKind(String typeName, String descriptor) {
        this.typeName = Name.identifier(typeName);
        this.arrayTypeName = Name.identifier(typeName + "Array");
        this.descriptor = descriptor;
        this.classId = new ClassId2(new ClassDescriptor2("kotlin"), this.typeName);
    }
}
