/*
 * A package scope that answers only classifier queries. Class names come from the lazily computed
 * classNames collector. Class lookups go through classCache, keyed by CacheKey, which findClass
 * builds after checking the name. filterBy keeps the ActivitySession entries of the inherited
 * allDescriptors whose names pass the filter. The remaining name queries return empty sets. The
 * constructor builds both caches from context.components.cacheScope, which must be a
 * CacheProvider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LazyPackageScope extends AbstractClassDescriptor {
    public final JavaPackageSource jClass;
    public final PackageFragment ownerDescriptor;
    public final CacheProvider.Collector classNames;
    public final CacheProvider.CacheEntry classCache;

    public LazyPackageScope(ComponentContext context, JavaPackageSource c, PackageFragment ownerDescriptor) {
        super(context);
        // Each getClass call here only forces a NullPointerException on a null argument.
        context.getClass();
        c.getClass();
        ownerDescriptor.getClass();
        this.jClass = c;
        this.ownerDescriptor = ownerDescriptor;
        CacheScope cacheScope = context.components.cacheScope;
        AnnotationHost annotationHost = new AnnotationHost(14, context, this);

        // Any cache scope that is not a CacheProvider throws ClassCastException here.
        CacheProvider cacheProvider = (CacheProvider) cacheScope;
        cacheProvider.getClass();
        this.classNames = new CacheProvider.Collector(cacheProvider, annotationHost);
        ResolveFunction resolveFunction = new ResolveFunction(this, context);
        // Lookups by CacheKey are resolved by ResolveFunction, built with this scope and the
        // context.
        this.classCache = ((CacheProvider) cacheScope).createFunctionCache(resolveFunction);
    }

    @Override
    public final Collection getEntriesFor(Name name, int kindFilter) {
        name.getClass();
        // A zero kindFilter throws NullPointerException through throw null; any other value yields
        // an empty list.
        if (kindFilter == 0) {
            throw null;
        }

        return Collections.EMPTY_LIST;
    }

    @Override
    public final Collection filterBy(Comparator2 kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        nameFilter.getClass();
        Comparator2.Companion.getClass();
        // Returns an empty list when kindFilter does not accept the combined package and
        // classifier mask.
        if (!kindFilter.accepts(Comparator2.PACKAGES_MASK | Comparator2.CLASSIFIERS_MASK)) {
            return Collections.EMPTY_LIST;
        }
        // allDescriptors is computed by the base class. Only ActivitySession entries whose name
        // passes nameFilter are kept.
        Iterable mutableValues = (Iterable) allDescriptors.compute();

        ArrayList result = new ArrayList();
        for (Object element : mutableValues) {
            DeclarationDescriptor it = (DeclarationDescriptor) element;
            if (it instanceof ActivitySession) {
                Name name = ((ActivitySession) it).getName();
                name.getClass();
                if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
                    result.add(element);
                }
            }
        }

        return result;
    }

    @Override
    public final ClassifierDescriptor getBinding(Name name, int kindFilter) {
        name.getClass();
        if (kindFilter == 0) {
            throw null;
        }
        // Looks up without a source, so a name missing from a known name set yields null.
        return findClass(name, null);
    }

    @Override
    public final Set getFilteredKeys(Comparator2 kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        Comparator2.Companion.getClass();
        if (!kindFilter.accepts(Comparator2.CLASSIFIERS_MASK)) {
            return kotlin.collections.SetsKt.emptySet();
        }

        // When the name set is known, every string becomes a Name and nameFilter is not applied.
        // When the set is unknown, a new empty set is returned.
        Set mutableClassNames = (Set) classNames.compute();
        if (mutableClassNames != null) {
            Collection destination = new HashSet();
            for (String element : (Iterable<String>) mutableClassNames) {
                destination.add(Name.of(element));
            }

            return (Set) destination;
        } else {
            Function1 listener = nameFilter == null ? SharedDefaults2.firstDefaults : nameFilter;
            ((AnnotationWrapper) this.jClass).getClass();
            listener.getClass();

            return new LinkedHashSet();
        }
    }

    @Override
    public final Set getAllKeysFiltered(Comparator2 kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        return kotlin.collections.SetsKt.emptySet();
    }

    @Override
    public final BindingRegistry getBindingRegistry() {
        return EmptyBindingRegistry.INSTANCE;
    }

    @Override
    public final void collectNames(LinkedHashSet target, Name name) {
    }

    @Override
    public final Set getSupportedNames(Comparator2 kindFilter) {
        kindFilter.getClass();
        return kotlin.collections.SetsKt.emptySet();
    }

    @Override
    public final DeclarationDescriptor getOwnerDescriptor() {
        return this.ownerDescriptor;
    }

    public final ActivitySession findClass(Name name, Source javaClass) {
        Name name2 = BuiltinNames.DEFAULT;
        name.getClass();
        String cName = name.asString();
        cName.getClass();
        // Empty or special names never resolve.
        if (cName.length() <= 0 || name.special) {
            return null;
        }
        Set mutableClassNames = (Set) classNames.compute();
        // The known-name set is only used as a shortcut when no source is given. With a source, or
        // when the set is null, the cache is asked. Example: "Foo" absent from the set with no
        // source gives null.
        if (javaClass == null && mutableClassNames != null && !mutableClassNames.contains(name.asString())) {
            return null;
        }
        CacheKey cacheKey = new CacheKey(name, javaClass);
        return (ActivitySession) classCache.invoke(cacheKey);
    }

    /**
     * Equality and hash use only the name, so keys with the same name but different sources share
     * one cache entry.
     */
    public static final class CacheKey {
        public final Name name;
        public final Source source;

        public CacheKey(Name name, Source source) {
            name.getClass();
            this.name = name;
            this.source = source;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof CacheKey) && name.equals(((CacheKey) obj).name);
        }

        @Override
        public final int hashCode() {
            return name.hashCode();
        }
    }

    /**
     * The constructor marker is ignored; Found requires a non-null descriptor.
     */
    public static abstract class Result2 {
        public Result2(DefaultConstructorMarker constructorMarker) {
        }

        public static final class Found extends Result2 {
            public final ActivitySession descriptor;

            public Found(ActivitySession descriptor) {
                super(null);
                descriptor.getClass();
                this.descriptor = descriptor;
            }
        }
    }
}
