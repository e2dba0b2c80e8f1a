package unnamed;

// The string table of a compiled Kotlin class's metadata, by which its package or class data names things (MetadataReader); plain: DataDecoder reads no metadata in the checkout, so the table's records are unknown and an index names the table's string itself.
public final class JvmNameResolver implements KeyResolver {
    public final String[] strings;

    public JvmNameResolver(String[] strings) {
        this.strings = strings;
    }

    @Override
    public final String getString(int index) {
        return this.strings[index];
    }

    @Override
    public final String getQualifiedClassName(int index) {
        return getString(index);
    }

    /** No local class names are known without the table's records. */
    @Override
    public final boolean isLocalClassName(int index) {
        return false;
    }
}
