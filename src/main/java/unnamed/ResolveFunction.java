/*
 * A one-argument function that maps a cache key (a name plus an optional Java source) to a class
 * descriptor within a package scope. It builds a ClassId from the owner package and the key's
 * name. It then looks up a Kotlin binary class, either by loading the source's descriptor through
 * the finder's class loader or through resolveClass. If the header kind is CLASS, it deserializes
 * that class into a descriptor. When no binary class is found, it falls back to a Java class
 * descriptor, but only if that class sits directly in the owner package. Otherwise it returns
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ResolveFunction extends Lambda
        implements Function1 {
    public ResolveFunction(final LazyPackageScope scope, final ComponentContext context) {
        super(1);
        sourceHolder = scope;
        resolverHolder = context;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyPackageScope.CacheKey key = (LazyPackageScope.CacheKey) p1;
        key.getClass();
        LazyPackageScope scope = this.sourceHolder;
        ComponentContext scopeContext = scope.context;
        PackageFragment owner = scope.ownerDescriptor;
        ClassDescriptor2 packageName = owner.packageName;
        Name name = key.name;
        ClassId2 classId = new ClassId2(packageName, name);
        Source javaClass = key.source;
        ComponentContext context = this.resolverHolder;
        ServiceHolder2 components = context.components;
        JavaClassDescriptor result = null;
        ClassLookupResult.Found lookup;
        if (javaClass != null) {
            ClassFinder classFinder = components.classFinder;
            // The getClass calls here only force null checks. The metadata version used is always
            // LATEST.
            scopeContext.components.metadataReader.getComponents().configuration.getClass();
            MetadataVersion version = MetadataVersion.LATEST;
            ClassLoaderClassFinder reflectFinder = (ClassLoaderClassFinder) classFinder;
            reflectFinder.getClass();
            version.getClass();
            String className = ((ResolveRequest) javaClass).getDescriptor().asString();
            ClassLoader classLoader = reflectFinder.classLoader;
            Class foundClass = null;
            try {
                // Passing false means the class is loaded without running its static initializers.
                // A ClassNotFoundException leaves foundClass null, so lookup becomes null.
                foundClass = Class.forName(className, false, classLoader);
            } catch (ClassNotFoundException e) {}
            if (foundClass != null) {
                ReflectKotlinClass.FACTORY.getClass();
                ReflectKotlinClass kotlinClass = ((ReflectKotlinClass.Factory) null).create(foundClass);
                if (kotlinClass != null) {
                    lookup = new ClassLookupResult.Found(kotlinClass, null, 2, null);
                } else {
                    lookup = null;
                }
            } else {
                lookup = null;
            }
        } else {
            ClassFinder classFinder = components.classFinder;
            scopeContext.components.metadataReader.getComponents().configuration.getClass();
            MetadataVersion version = MetadataVersion.LATEST;
            lookup = ((ClassLoaderClassFinder) classFinder).resolveClass(classId, version);
        }
        ReflectKotlinClass binaryClass;
        if (lookup != null) {
            binaryClass = lookup.kotlinClass;
        } else {
            binaryClass = null;
        }
        ClassId2 binaryClassId;
        if (binaryClass != null) {
            // The binary class id is derived from the loaded Java class. The check below uses it
            // to reject nested or local classes, which leave result null with no Java fallback.
            binaryClassId = ListBuilder.of(((ReflectKotlinClass) binaryClass).klass);
        } else {
            binaryClassId = null;
        }
        // Only top-level, non-local classes are resolved in this scope
        if (binaryClassId == null || binaryClassId.relativeClassName.getParent().isRoot() && !binaryClassId.local) {
            LazyPackageScope.Result2 resolved;
            if (binaryClass == null) {
                resolved = NotFoundResult.INSTANCE;
            } else {
                ReflectKotlinClass reflectClass = (ReflectKotlinClass) binaryClass;
                // Any header kind other than CLASS yields SkippedResult. That returns null without
                // trying the Java fallback.
                if (reflectClass.metaData.kind == HeaderKind.CLASS) {
                    MetadataReader deserialization = scopeContext.components.metadataReader;
                    deserialization.getClass();
                    ProtoClassData classData = deserialization.readPackageFragment(binaryClass);
                    ActivitySession descriptor;
                    // If readPackageFragment yields no class data, or the cache resolves no
                    // descriptor, the outcome is NotFoundResult, which does allow the Java
                    // fallback.
                    if (classData == null) {
                        descriptor = null;
                    } else {
                        descriptor = deserialization.getComponents().decisionCache.resolve(ListBuilder.of(reflectClass.klass), classData);
                    }
                    if (descriptor != null) {
                        resolved = new LazyPackageScope.Result2.Found(descriptor);
                    } else {
                        resolved = NotFoundResult.INSTANCE;
                    }
                } else {
                    resolved = SkippedResult.INSTANCE;
                }
            }
            if (resolved instanceof LazyPackageScope.Result2.Found) {
                return ((LazyPackageScope.Result2.Found) resolved).descriptor;
            }
            if (!(resolved instanceof SkippedResult)) {
                // Any result other than Found, Skipped or NotFound reaches noWhenBranchMatched,
                // and null is returned.
                if (!(resolved instanceof NotFoundResult)) {
                    Preconditions2.noWhenBranchMatched();
                    return null;
                }
                // When the key carried no source, the package source finder is asked for the class
                // by its ClassId.
                if (javaClass == null) {
                    ClassFinder javaClassFinder = components.packageSource;
                    ClassRequest request = new ClassRequest(classId, null, null, 4, null);
                    javaClass = ((ClassLoaderFinder) javaClassFinder).find(request);
                }
                ClassDescriptor2 qualifiedName;
                if (javaClass != null) {
                    qualifiedName = ((ResolveRequest) javaClass).getDescriptor();
                } else {
                    qualifiedName = null;
                }
                // The Java class is accepted only if its descriptor has a parent equal to the
                // owner package name. A root descriptor, or one from another package, leaves
                // result null.
                if (qualifiedName != null && !qualifiedName.isRoot() && ObjectUtils.areEqual(qualifiedName.getParent(), owner.packageName)) {
                    result = new JavaClassDescriptor(context, scope.ownerDescriptor, javaClass, null, 8, null);
                    components.scopeProvider.getClass();
                }
            }
        }
        return result;
    }

    /**
     * The scope whose context supplies the metadata reader and whose owner descriptor supplies the
     * package name.
     */
    public final LazyPackageScope sourceHolder;

    /**
     * The context whose components supply the class finder, the package source and the scope
     * provider.
     */
    public final ComponentContext resolverHolder;
}
