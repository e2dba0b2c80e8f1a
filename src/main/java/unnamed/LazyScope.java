package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Gives the package fragments of a package name (LazyPackageProvider): whether there are none, all
 * of them, adding them to a list, and the names of the sub-packages that a filter lets through.
 */
public interface LazyScope {
    // Each member stands under two names (the providers implement one of each pair); each name's
    // default calls the other.
    default boolean isEmpty(ClassDescriptor2 fqName) {
        return noneMatch(fqName);
    }

    default boolean noneMatch(ClassDescriptor2 fqName) {
        return isEmpty(fqName);
    }

    default List getPackageFragments(ClassDescriptor2 fqName) {
        return filterMatching(fqName);
    }

    default List filterMatching(ClassDescriptor2 fqName) {
        return getPackageFragments(fqName);
    }

    default void collectPackageFragments(ClassDescriptor2 fqName, ArrayList result) {
        collectMatching(fqName, result);
    }

    default void collectMatching(ClassDescriptor2 fqName, ArrayList result) {
        collectPackageFragments(fqName, result);
    }

    default Collection getSubPackagesOf(ClassDescriptor2 fqName, Function1 nameFilter) {
        return matchingStream(fqName, nameFilter);
    }

    default Collection matchingStream(ClassDescriptor2 fqName, Function1 nameFilter) {
        return getSubPackagesOf(fqName, nameFilter);
    }
}
