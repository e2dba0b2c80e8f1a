package unnamed;

import kotlin.Metadata;

/**
 * A loaded class together with the header read from its metadata annotation.
 */
public final class ReflectKotlinClass implements ClassSource {
    // Bit of the annotation's xi flags that asks for strict version semantics.
    public static final int STRICT_SEMANTICS_FLAG = 8;
    public static final Factory FACTORY = new Factory();

    public final Class<?> klass;
    public final KotlinClassHeader metaData;
    // Internal name, for example "kotlin/collections/CollectionsKt".
    public final String className;

    public ReflectKotlinClass(Class<?> klass, KotlinClassHeader metaData) {
        this.klass = klass;
        this.metaData = metaData;
        this.className = klass.getName().replace('.', '/');
    }

    public final String getClassName() {
        return this.className;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ReflectKotlinClass && this.klass == ((ReflectKotlinClass) other).klass;
    }

    @Override
    public final int hashCode() {
        return this.klass.hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + this.klass;
    }

    public static final class Factory {
        /**
         * Reads the metadata annotation of klass; null when it has none or its kind is unknown.
         * An empty array in the annotation stands for a value it does not give.
         */
        public static ReflectKotlinClass create(Class<?> klass) {
            Metadata metadata = klass.getAnnotation(Metadata.class);
            if (metadata == null) {
                return null;
            }
            HeaderKind kind = HeaderKind.getById(metadata.k());
            if (kind == HeaderKind.UNKNOWN) {
                return null;
            }
            int flags = metadata.xi();
            MetadataVersion version = new MetadataVersion(metadata.mv(), (flags & STRICT_SEMANTICS_FLAG) != 0);
            String[] data = metadata.d1().length > 0 ? metadata.d1() : null;
            String[] incompatibleData = null;
            if (!version.isCompatible()) {
                incompatibleData = data;
                data = null;
            }
            String extraString = metadata.xs().isEmpty() ? null : metadata.xs();
            String packageName = metadata.pn().isEmpty() ? null : metadata.pn();
            String[] strings = metadata.d2().length > 0 ? metadata.d2() : null;
            KotlinClassHeader header = new KotlinClassHeader(kind, version, data, incompatibleData, strings, extraString, flags, packageName);
            return new ReflectKotlinClass(klass, header);
        }
    }
}
