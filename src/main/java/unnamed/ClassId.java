/*
 * Identifies a class by package, optional outer class name, short name and optional local name,
 * and compares and hashes ids by all four fields. The primary constructor stores the parts exactly
 * as given. The two-argument constructor goes through the bitmask constructor, which sets both
 * outer and local names to null. toString prints the package with dots turned into slashes, a
 * slash, then the outer name and a dot if there is one, then the short name; localName never
 * appears in the text.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClassId {
    public final ClassDescriptor2 packageName;
    public final ClassDescriptor2 outerClassName;
    public final Name shortClassName;
    public final ClassDescriptor2 localName;

    static {
        // Both results are discarded, so the static block matters only for whatever these calls do
        // while the class loads, and that happens once.
        new Companion(null);
        ClassDescriptor2.of(BuiltinNames.DEFAULT);
    }

    public ClassId(ClassDescriptor2 classDescriptor2, ClassDescriptor2 classDescriptor22, Name name, ClassDescriptor2 classDescriptor23) {
        this.packageName = classDescriptor2;
        this.outerClassName = classDescriptor22;
        this.shortClassName = name;
        this.localName = classDescriptor23;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassId)) {
            return false;
        }
        ClassId gf = (ClassId) obj;
        if (!ObjectUtils.areEqual(this.packageName, gf.packageName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.outerClassName, gf.outerClassName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.shortClassName, gf.shortClassName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.localName, gf.localName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // packageName and shortClassName are dereferenced without a null check, so they must be
        // non-null by the time this runs. outerClassName and localName count as 0 when null. It
        // uses the same four fields as equals, so equal ids always hash alike.
        int i = this.packageName.hashCode() * 31;
        ClassDescriptor2 classDescriptor2 = this.outerClassName;
        int hashCode = (this.shortClassName.hashCode() + ((i + (classDescriptor2 == null ? 0 : classDescriptor2.hashCode())) * 31)) * 31;
        ClassDescriptor2 classDescriptor22 = this.localName;
        return hashCode + (classDescriptor22 != null ? classDescriptor22.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Example: package "a.b" with short name "C" gives "a/b/C". Adding outer name "O" gives
        // "a/b/O.C".
        StringBuilder sb = new StringBuilder(Objects.requireNonNull(this.packageName.asString().replace('.', '/')));
        sb.append("/");
        ClassDescriptor2 classDescriptor2 = this.outerClassName;
        if (classDescriptor2 != null) {
            sb.append(classDescriptor2);
            sb.append(".");
        }
        sb.append(this.shortClassName);
        return sb.toString();
    }

    public ClassId(ClassDescriptor2 classDescriptor2, ClassDescriptor2 classDescriptor22, Name name, ClassDescriptor2 classDescriptor23, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 of the mask marks localName as defaulted, and it becomes null. The other bits and
        // the marker have no effect here.
        this(classDescriptor2, classDescriptor22, name, (i & 8) != 0 ? null : classDescriptor23);
    }

    public ClassId(ClassDescriptor2 classDescriptor2, Name name) {
        // Mask 8 makes localName null, and outerClassName is passed as null directly.
        this(classDescriptor2, null, name, null, 8, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
