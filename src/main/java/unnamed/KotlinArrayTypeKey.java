/*
 * Value key for an element class plus an array nesting depth, usable in hashed collections and
 * printed in Kotlin's nested array form.
 */
package unnamed;

// Pairs an element type with an array rank; toString renders nested `kotlin/Array<...>`.
public final class KotlinArrayTypeKey {
    public final ClassId2 elementType;
    public final int dimensions;

    public KotlinArrayTypeKey(ClassId2 classId, int i) {
        // Calling getClass on a null classId throws NullPointerException before any field is set.
        classId.getClass();
        this.elementType = classId;
        this.dimensions = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KotlinArrayTypeKey)) {
            return false;
        }
        KotlinArrayTypeKey kotlinArrayTypeKey = (KotlinArrayTypeKey) obj;
        return this.elementType.equals(kotlinArrayTypeKey.elementType) && this.dimensions == kotlinArrayTypeKey.dimensions;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Keys that differ only in depth hash differently, for example depth 1 versus depth 2 of
        // the same element.
        return (this.elementType.hashCode() * 31) + this.dimensions;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Depth 2 over element X prints "kotlin/Array<kotlin/Array<X>>". Depth 0 or a negative
        // depth skips both loops and prints only X.
        for (int i = 0; i < this.dimensions; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        for (int i2 = 0; i2 < this.dimensions; i2++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
