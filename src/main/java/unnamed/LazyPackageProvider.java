/*
 * Supplies one PackageFragment per ClassDescriptor2, built on demand and looked up through a cache
 * over a ConcurrentHashMap. The list, collect and sub-package queries all go through
 * getPackageFragment, so they share that cache.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LazyPackageProvider implements LazyScope {
    public final ComponentContext context;
    public final MapBackedCache fragmentCache;

    public LazyPackageProvider(ServiceHolder2 holder) {
        this.context = new ComponentContext(holder, HomeCardController.INSTANCE_TEN, new FixedValue(null));
        CacheProvider storage = (CacheProvider) this.context.components.cacheScope;
        // The map behind the fragment cache has an initial capacity of 3, a load factor of 1.0 and
        // a concurrency level of 2.
        this.fragmentCache = new MapBackedCache(storage, new ConcurrentHashMap<>(3, 1.0f, 2));
    }

    @Override
    public final boolean isEmpty(ClassDescriptor2 classDescriptor) {
        new AnnotationWrapper(classDescriptor);
        // Reports false for any descriptor.
        return false;
    }

    @Override
    public final List getPackageFragments(ClassDescriptor2 classDescriptor) {
        return ProtoUtils.singletonListOf(getPackageFragment(classDescriptor));
    }

    @Override
    public final void collectPackageFragments(ClassDescriptor2 classDescriptor, ArrayList arrayList) {
        arrayList.add(getPackageFragment(classDescriptor));
    }

    public final PackageFragment getPackageFragment(ClassDescriptor2 classDescriptor) {
        AnnotationWrapper javaPackage = new AnnotationWrapper(classDescriptor);
        DispatchFunction2 compute = new DispatchFunction2(13, this, javaPackage);
        CacheProvider.CacheEntry entry = this.fragmentCache;
        // The request pairs the descriptor with the function that builds its fragment, and the
        // cache returns the result.
        Object fragment = entry.invoke(new CacheProvider.Request(classDescriptor, compute));
        return (PackageFragment) fragment;
    }

    @Override
    public final Collection getSubPackagesOf(ClassDescriptor2 fqName, Function1 nameFilter) {
        List names = (List) getPackageFragment(fqName).subPackages.compute();
        // A null sub-package list from the fragment is turned into an empty list.
        return (Collection) (names == null ? Collections.EMPTY_LIST : names);
    }

    @Override
    public final String toString() {
        // The description names the components' pairingManager as the module.
        return "LazyJavaPackageFragmentProvider of module " + context.components.pairingManager;
    }
}
