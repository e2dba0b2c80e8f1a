/*
 * Finds a class for a class id by building its binary name and loading it from the given class
 * loader without initialising it. A loaded class is wrapped as a Found result only when a
 * reflected Kotlin header can be made from it.
 */
package unnamed;

public final class ClassLoaderClassFinder implements ClassFinder {
    public final ClassLoader classLoader;
    public final ResourceLoader cache;

    public ClassLoaderClassFinder(ClassLoader classLoader2) {
        classLoader2.getClass();
        this.classLoader = classLoader2;
        this.cache = new ResourceLoader();
    }

    /**
     * Dots in the relative name become '$' and the package is prefixed unless it is the root.
     * Package a.b with relative name Outer.Inner loads "a.b.Outer$Inner". A missing class or a
     * null header returns null rather than throwing.
     */
    public final ClassLookupResult.Found resolveClass(ClassId2 classId2, MetadataVersion resolverContext) {
        resolverContext.getClass();
        String strAsString = classId2.getRelativeClassName().asString();
        strAsString.getClass();
        String strReplace = strAsString.replace('.', '$');
        strReplace.getClass();
        ClassDescriptor2 packageFqName = classId2.getPackageFqName();
        if (!packageFqName.isRoot()) {
            strReplace = packageFqName + "." + strReplace;
        }
        ClassLoader classLoader2 = this.classLoader;
        Class<?> clsTryLoadClass = null;
        try {
            clsTryLoadClass = Class.forName(strReplace, false, classLoader2);
        } catch (ClassNotFoundException e) {
        }
        if (clsTryLoadClass != null) {
            ReflectKotlinClass header = ReflectKotlinClass.Factory.create(clsTryLoadClass);
            if (header != null) {
                return new ClassLookupResult.Found(header, null, 2, null);
            }
        }
        return null;
    }
}
