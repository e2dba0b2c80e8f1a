package unnamed;

/**
 * Fully qualified name with dot-separated segments, for example "kotlin.jvm.JvmField". The empty
 * name is the root (default) package.
 */
public final class ClassDescriptor2 {
    public static final ClassDescriptor2 ROOT = new ClassDescriptor2("");
    public final String fqName;

    public ClassDescriptor2(String fqName) {
        fqName.getClass();
        this.fqName = fqName;
    }

    /**
     * Top-level name made of one segment.
     */
    public static ClassDescriptor2 of(Name shortName) {
        return new ClassDescriptor2(shortName.asString());
    }

    public final String asString() {
        return this.fqName;
    }

    public final boolean isRoot() {
        return this.fqName.isEmpty();
    }

    public final boolean isDefaultPackage() {
        return isRoot();
    }

    /**
     * The name without its last segment; the parent of a one-segment name is the root.
     */
    public final ClassDescriptor2 getParent() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        int dot = this.fqName.lastIndexOf('.');
        return dot < 0 ? ROOT : new ClassDescriptor2(this.fqName.substring(0, dot));
    }

    /**
     * The name one segment deeper: "a.b" child "c" is "a.b.c", and the root's child is "c".
     */
    public final ClassDescriptor2 child(Name name) {
        return new ClassDescriptor2(isRoot() ? name.asString() : this.fqName + "." + name.asString());
    }

    /**
     * Whether this name lies in the other, segment by segment: "kotlin.collections.List" starts
     * with "kotlin" and with itself, not with "kot"; every name starts with the root.
     */
    public final boolean startsWith(ClassDescriptor2 other) {
        return other.isRoot() || this.fqName.equals(other.fqName) || this.fqName.startsWith(other.fqName + ".");
    }

    public final String getPackageName() {
        return getParent().asString();
    }

    public final Name shortName() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        return Name.identifier(this.fqName.substring(this.fqName.lastIndexOf('.') + 1));
    }

    public final Name getSimpleName() {
        return shortName();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClassDescriptor2 && this.fqName.equals(((ClassDescriptor2) obj).fqName));
    }

    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public final String toString() {
        return isRoot() ? "<root>" : this.fqName;
    }
}
