package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Gives the package fragments of a package name (LazyPackageProvider): whether there are none, all
 * of them, adding them to a list, and the names of the sub-packages that a filter lets through.
 */
public interface LazyScope {
    boolean isEmpty(ClassDescriptor2 fqName);

    List getPackageFragments(ClassDescriptor2 fqName);

    void collectPackageFragments(ClassDescriptor2 fqName, ArrayList result);

    Collection getSubPackagesOf(ClassDescriptor2 fqName, Function1 nameFilter);
}
