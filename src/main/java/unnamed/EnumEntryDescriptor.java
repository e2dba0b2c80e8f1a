package unnamed;

/**
 * The class that stands for one enum entry of a Java enum (LazyDescriptorFactory.create, from
 * SwitchLambda kind 4): the enum that owns it, its name, the member names it shares with the enum
 * (read on demand), its annotations and its source element. Nothing in the checkout reads such a
 * class further, so it only holds these parts.
 */
public final class EnumEntryDescriptor {
    public final CacheScope storage;
    public final ActivitySession owner;
    public final Name name;
    public final CacheProvider.Supplier memberNames;
    public final DescriptorLookups.ElementAnnotations annotations;
    public final Object source;

    public EnumEntryDescriptor(CacheScope storage, ActivitySession owner, Name name, CacheProvider.Supplier memberNames, DescriptorLookups.ElementAnnotations annotations, Object source) {
        this.storage = storage;
        this.owner = owner;
        this.name = name;
        this.memberNames = memberNames;
        this.annotations = annotations;
        this.source = source;
    }
}
