package unnamed;

import java.util.Collections;

/**
 * The part of a package that the Java classes seen through reflection make up (LazyPackageProvider
 * builds one per package name, DispatchFunction2 kind 13): the package's name, its Java package,
 * the scope that finds its classes (components.memberScope) and its sub-packages.
 */
public final class PackageFragment implements DeclarationDescriptor {
    public final ComponentContext context;
    public final AnnotationWrapper javaClass;
    public final ClassDescriptor2 packageName;
    public final Scopes components;
    public final CacheProvider.Collector subPackages;

    public PackageFragment(ComponentContext context, AnnotationWrapper javaPackage) {
        context.getClass();
        javaPackage.getClass();
        this.context = context;
        this.javaClass = javaPackage;
        this.packageName = javaPackage.descriptor;
        this.components = new Scopes(new LazyPackageScope(context, javaPackage, this));
        // A package read through a class loader lists no sub-packages.
        this.subPackages = new CacheProvider.Collector((CacheProvider) context.components.cacheScope, new SubPackages());
    }

    @Override
    public final Name getName() {
        return this.packageName.isRoot() ? Name.special("<root>") : this.packageName.shortName();
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return this.context.components.pairingManager;
    }

    @Override
    public final String toString() {
        return "Lazy Java package fragment: " + this.packageName;
    }

    /**
     * The scopes of the fragment: memberScope finds the package's Java classes by name.
     */
    public static final class Scopes {
        public final LazyPackageScope memberScope;

        public Scopes(LazyPackageScope memberScope) {
            this.memberScope = memberScope;
        }
    }

    public static final class SubPackages implements ValueSupplier {
        @Override
        public final Object getValue() {
            return Collections.EMPTY_LIST;
        }
    }
}
