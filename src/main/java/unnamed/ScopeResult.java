package unnamed;

// The member scope of a package part read from compiled Kotlin metadata (MetadataReader.readDescriptor); plain: no metadata is read in the checkout (see DataDecoder), so it holds what it is built from and offers no members of its own.
public final class ScopeResult {
    public final PackageFragmentDeclaration packageDescriptor;
    public final PackageProto proto;
    public final JvmNameResolver nameResolver;
    public final MetadataVersion metadataVersion;
    public final KotlinClassDescriptor containerSource;
    public final ComponentHolder components;
    public final String debugName;
    public final ProviderSupplier classNames;

    public ScopeResult(PackageFragmentDeclaration packageDescriptor, PackageProto proto, JvmNameResolver nameResolver, MetadataVersion metadataVersion, KotlinClassDescriptor containerSource, ComponentHolder components, String debugName, ProviderSupplier classNames) {
        this.packageDescriptor = packageDescriptor;
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.metadataVersion = metadataVersion;
        this.containerSource = containerSource;
        this.components = components;
        this.debugName = debugName;
        this.classNames = classNames;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
