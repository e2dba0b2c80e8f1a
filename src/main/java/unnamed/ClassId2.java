/*
 * Holds a class's package and its dotted name relative to that package as two ClassDescriptor2
 * values, plus a local flag, and converts between that pair and slash-separated strings. Top-level
 * ids come from fromName and its aliases, string forms from fromString, and nested ids from child,
 * while getOuterClassId walks back up one level. Equality and hashing use all three fields, so a
 * local and a non-local id with the same names are different ids.
 */
package unnamed;

/**
 * Class identifier: package name, class name relative to the package (with outer classes, joined
 * by dots) and whether the class is local. As a string, "kotlin/jvm/internal/Ref.IntRef".
 */
public final class ClassId2 {
    public final ClassDescriptor2 packageFqName;
    public final ClassDescriptor2 relativeClassName;
    public final boolean local;

    public ClassId2(ClassDescriptor2 packageFqName, ClassDescriptor2 relativeClassName, boolean local) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.local = local;
    }

    public ClassId2(ClassDescriptor2 packageFqName, Name topLevelName) {
        this(packageFqName, ClassDescriptor2.of(topLevelName), false);
    }

    /**
     * Id of a top-level class from its fully qualified name.
     */
    public static ClassId2 fromName(ClassDescriptor2 topLevelFqName) {
        // getParent and shortName both throw IllegalStateException on the root name, so an empty
        // name cannot become an id; "kotlin.Int" gives package "kotlin" and class "Int".
        return new ClassId2(topLevelFqName.getParent(), topLevelFqName.shortName());
    }

    public static ClassId2 fromDescriptor(ClassDescriptor2 topLevelFqName) {
        return fromName(topLevelFqName);
    }

    public static ClassId2 of(ClassDescriptor2 topLevelFqName) {
        return fromName(topLevelFqName);
    }

    public static ClassId2 create(ClassDescriptor2 topLevelFqName) {
        return fromName(topLevelFqName);
    }

    /**
     * Parses "package/path/Outer.Inner"; the package is the part before the last slash.
     */
    public static ClassId2 fromString(String string, boolean local) {
        int slash = string.lastIndexOf('/');
        // Only the package part turns slashes into dots, and the class part keeps its dots as
        // nesting: "a/b/C.D" gives package "a.b" and relative name "C.D". A string with no slash
        // falls in the root package.
        String packageName = slash < 0 ? "" : string.substring(0, slash).replace('/', '.');
        String className = slash < 0 ? string : string.substring(slash + 1);
        return new ClassId2(new ClassDescriptor2(packageName), new ClassDescriptor2(className), local);
    }

    public static ClassId2 of(String string, boolean local) {
        return fromString(string, local);
    }

    public final ClassDescriptor2 getPackageFqName() {
        return this.packageFqName;
    }

    public final ClassDescriptor2 getPackageName() {
        return this.packageFqName;
    }

    public final ClassDescriptor2 getRelativeClassName() {
        return this.relativeClassName;
    }

    public final Name getShortClassName() {
        return this.relativeClassName.shortName();
    }

    /**
     * The id of the class named name nested in this one, in the same package.
     */
    public final ClassId2 child(Name name) {
        return new ClassId2(this.packageFqName, this.relativeClassName.child(name), this.local);
    }

    public final ClassId2 nested(Name name) {
        return child(name);
    }

    /**
     * The id of the class that holds this one, or null for a top-level class.
     */
    public final ClassId2 getOuterClassId() {
        // For the relative name "Outer.Inner" the parent is "Outer"; a one-segment name has the
        // root as parent, which means there is no outer class.
        ClassDescriptor2 parent = this.relativeClassName.getParent();
        if (parent.isRoot()) {
            return null;
        }
        return new ClassId2(this.packageFqName, parent, this.local);
    }

    public final ClassDescriptor2 getFqName() {
        if (this.packageFqName.isRoot()) {
            return this.relativeClassName;
        }
        // Package "kotlin.jvm.internal" with "Ref.IntRef" gives "kotlin.jvm.internal.Ref.IntRef".
        return new ClassDescriptor2(this.packageFqName.asString() + "." + this.relativeClassName.asString());
    }

    public final String asString() {
        if (this.packageFqName.isRoot()) {
            return this.relativeClassName.asString();
        }
        // The relative name keeps its dots, so the last slash always separates package from class,
        // the split fromString relies on.
        return this.packageFqName.asString().replace('.', '/') + "/" + this.relativeClassName.asString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassId2)) {
            return false;
        }
        ClassId2 other = (ClassId2) obj;
        return this.packageFqName.equals(other.packageFqName) && this.relativeClassName.equals(other.relativeClassName) && this.local == other.local;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (((this.packageFqName.hashCode() * 31) + this.relativeClassName.hashCode()) * 31) + (this.local ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // A root-package class prints as "/Foo", while asString gives only "Foo".
        return this.packageFqName.isRoot() ? "/" + asString() : asString();
    }
}
