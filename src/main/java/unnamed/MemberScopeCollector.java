package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Member scope of an enum entry (EnumEntryDescriptor): its functions and properties for a name are
 * the ones its supertype scope gives, looked up once per name and kept (DescriptorMapper kind 0
 * for functions, kind 1 for properties); all its declarations are gathered over the entry's member
 * names (LazyValue mode 1). Nothing in the checkout creates one, so the fake-override step keeps
 * the supertype's descriptors as they are.
 */
public final class MemberScopeCollector {
    public final EnumEntryDescriptor owner;
    public final SupertypeScope resolver;
    public final ConcurrentHashMap<Name, Collection> functions = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Name, Collection> properties = new ConcurrentHashMap<>();

    /** The scope of the entry's supertype, where its members are looked up by name. */
    public interface SupertypeScope {
        Collection lookupDescriptor(Name name, int location);

        Collection lookupClassifier(Name name, int location);
    }

    public MemberScopeCollector(EnumEntryDescriptor owner, SupertypeScope resolver) {
        this.owner = owner;
        this.resolver = resolver;
    }

    public static void throwNullArgument(int index) {
        throw new IllegalArgumentException("Argument " + index + " of MemberScopeCollector must not be null");
    }

    public final SupertypeScope getResolver() {
        return this.resolver;
    }

    public final Collection resolveName(Name name, Collection fromSupertype) {
        if (name == null) {
            throwNullArgument(0);
        }
        return new LinkedHashSet(fromSupertype);
    }

    public final Collection getFunctions(Name name, int location) {
        return this.functions.computeIfAbsent(name, n -> (Collection) new DescriptorMapper(this, 0).invoke(n));
    }

    public final Collection getProperties(Name name, int location) {
        return this.properties.computeIfAbsent(name, n -> (Collection) new DescriptorMapper(this, 1).invoke(n));
    }
}
