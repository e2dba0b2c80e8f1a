package unnamed;

/**
 * Fully qualified name whose segments may also be special names such as "<local>"; toSafe()
 * gives it as a plain ClassDescriptor2.
 */
public final class UnsafeQualifiedName {
    public final String fqName;

    public UnsafeQualifiedName(String fqName) {
        fqName.getClass();
        this.fqName = fqName;
    }

    public final UnsafeQualifiedName child(Name name) {
        return new UnsafeQualifiedName(this.fqName.isEmpty() ? name.asString() : this.fqName + "." + name.asString());
    }

    // A name without special segments such as "<local>" can be a plain ClassDescriptor2.
    public final boolean isResolved() {
        return this.fqName.indexOf('<') < 0;
    }

    /** The last segment: "c" of "a.b.c", a special name where it is one such as "<local>". */
    public final Name getShortName() {
        String last = this.fqName.substring(this.fqName.lastIndexOf('.') + 1);
        return last.startsWith("<") ? Name.special(last) : Name.identifier(last);
    }

    /** The name without its last segment; the parent of a one-segment name is the root (""). */
    public final UnsafeQualifiedName getParent() {
        int dot = this.fqName.lastIndexOf('.');
        return new UnsafeQualifiedName(dot < 0 ? "" : this.fqName.substring(0, dot));
    }

    public final ClassDescriptor2 toSafe() {
        return new ClassDescriptor2(this.fqName);
    }

    /** The safe name (toSafe), under the name the companion-object table reads it by. */
    public final ClassDescriptor2 resolve() {
        return toSafe();
    }

    /** The safe name (toSafe), under the name the class deserializer reads it by. */
    public final ClassDescriptor2 getName() {
        return toSafe();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UnsafeQualifiedName && this.fqName.equals(((UnsafeQualifiedName) obj).fqName));
    }

    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public final String toString() {
        return this.fqName;
    }
}
