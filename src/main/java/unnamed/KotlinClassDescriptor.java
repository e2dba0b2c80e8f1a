package unnamed;

/**
 * The source of the declarations read from one compiled Kotlin file class (MetadataReader): the
 * class, the package data and names read from its metadata, and what the reader worked out about
 * its version. className is the class's JVM internal name (a/b/C) and facadeName that of the
 * multifile facade it belongs to, null for a class of its own.
 */
public final class KotlinClassDescriptor implements Named {
    public final ClassSource kotlinClass;
    public final PackageProto packageProto;
    public final JvmNameResolver nameResolver;
    public final ClassInfo incompatibility;
    public final boolean isPreReleaseInvisible;
    public final StabilityKind abiStability;
    public final InternalName className;
    public final InternalName facadeName;

    public KotlinClassDescriptor(ClassSource kotlinClass, PackageProto packageProto, JvmNameResolver nameResolver, ClassInfo incompatibility, boolean isPreReleaseInvisible, StabilityKind abiStability) {
        this.kotlinClass = kotlinClass;
        this.packageProto = packageProto;
        this.nameResolver = nameResolver;
        this.incompatibility = incompatibility;
        this.isPreReleaseInvisible = isPreReleaseInvisible;
        this.abiStability = abiStability;
        ReflectKotlinClass reflectClass = (ReflectKotlinClass) kotlinClass;
        this.className = new InternalName(reflectClass.getClassName());
        String facade = reflectClass.metaData.multifileClassName;
        this.facadeName = facade == null ? null : new InternalName(facade);
    }

    /** The class's simple name: its internal name after the last '/'. */
    @Override
    public final String name() {
        String internalName = this.className.asString();
        return internalName.substring(internalName.lastIndexOf('/') + 1);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + this.className.asString();
    }

    /** A JVM internal class name, such as a/b/C. */
    public static final class InternalName {
        public final String internalName;

        public InternalName(String internalName) {
            this.internalName = internalName;
        }

        public final String asString() {
            return this.internalName;
        }

        @Override
        public final String toString() {
            return this.internalName;
        }
    }
}
