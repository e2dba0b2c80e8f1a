/*
 * Maps a runtime Class to a class descriptor. A top-level class is looked up by simple name in the
 * member scope of the package fragment that typeRegistry gives for the descriptor's parent. A
 * nested class is handled by first resolving its declaring class recursively, then looking up its
 * simple name in that result's inner scope. Any lookup that finds nothing makes the call return
 * null.
 */
package unnamed;

public final class ClassResolver {

    public final LazyPackageProvider typeRegistry;

    public ClassResolver(LazyPackageProvider lazyPackageProvider, Defaults defaults) {
        // Each getClass call only throws NullPointerException on a null argument; defaults is
        // checked but never stored.
        lazyPackageProvider.getClass();
        defaults.getClass();
        this.typeRegistry = lazyPackageProvider;
    }

    public final ActivitySession findNestedClass(Source source) {
        ClassDescriptor2 descriptor = ((ResolveRequest) source).getDescriptor();
        Class<?> klass = ((ResolveRequest) source).klass;
        Class loadedClass = klass.getDeclaringClass();
        ResolveRequest request = null;
        if (loadedClass != null) {
            request = new ResolveRequest(loadedClass);
        }
        if (request != null) {
            ActivitySession parentDesc = findNestedClass(request);
            KeyedDataSource parentScope = null;
            if (parentDesc != null) {
                parentScope = parentDesc.getInnerScope();
            }
            ClassifierDescriptor binding = null;
            if (parentScope != null) {
                // For Outer.Inner, Outer is resolved first and Inner is then looked up here with
                // code 19; a binding that is not an ActivitySession is ignored.
                binding = parentScope.getBinding(Name.of(klass.getSimpleName()), 19);
            }
            if (binding instanceof ActivitySession) {
                return (ActivitySession) binding;
            }
        } else {
            ClassDescriptor2 parentFqName = descriptor.getParent();
            parentFqName.getClass();
            PackageFragment kotlinPackage = (PackageFragment) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.listOfNotNull(this.typeRegistry.getPackageFragment(parentFqName)));
            if (kotlinPackage != null) {
                LazyPackageScope memberScope = kotlinPackage.components.memberScope;
                memberScope.getClass();
                return memberScope.findClass(Name.of(klass.getSimpleName()), source);
            }
        }
        return null;
    }
}
