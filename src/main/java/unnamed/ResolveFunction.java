package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Maps a package-scope cache key to a class descriptor. It returns null when nothing is found or
 * the class is not top-level in this package.
 */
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
        // Throws NullPointerException for a null key.
        key.getClass();
        LazyPackageScope scope = this.sourceHolder;
        ComponentContext scopeContext = scope.componentContext;
        PackageOwner owner = scope.owner;
        QualifiedName packageName = owner.packageName;
        SimpleName name = key.name;
        ClassIdentifier classId = new ClassIdentifier(packageName, name);
        JavaClassModel javaClass = key.javaClass;
        ComponentContext context = this.resolverHolder;
        ResolverComponents components = context.components;
        JavaClassDescriptor result = null;
        ClassLookupResult.Found lookup;
        // A key that carries a Java class model is loaded by its qualified name. Otherwise the
        // lookup uses this package plus the key's simple name.
        if (javaClass != null) {
            KotlinClassFinder classFinder = components.kotlinClassFinder;
            scopeContext.components.deserialization.getComponents().configuration.getClass();
            BinaryVersion version = MetadataVersion.LATEST;
            ReflectKotlinClassFinder reflectFinder = (ReflectKotlinClassFinder) classFinder;
            reflectFinder.getClass();
            version.getClass();
            String className = ((ReflectJavaClassModel) javaClass).getQualifiedName().asString();
            ClassLoader classLoader = reflectFinder.classLoader;
            Class foundClass = null;
            try {
                // Loaded without initializing the class, through the finder's class loader. A
                // missing class counts as not found.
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
            KotlinClassFinder classFinder = components.kotlinClassFinder;
            scopeContext.components.deserialization.getComponents().configuration.getClass();
            BinaryVersion version = MetadataVersion.LATEST;
            lookup = ((ReflectKotlinClassFinder) classFinder).findKotlinClass(classId, version);
        }
        ReflectKotlinClass binaryClass;
        if (lookup != null) {
            binaryClass = lookup.kotlinClass;
        } else {
            binaryClass = null;
        }
        ClassIdentifier binaryClassId;
        if (binaryClass != null) {
            binaryClassId = ReflectClassUtils.getClassId(((ReflectKotlinClass) binaryClass).klass);
        } else {
            binaryClassId = null;
        }
        // Only top-level, non-local classes are resolved in this scope
        if (binaryClassId == null || binaryClassId.relativeName.parent().isRoot() && !binaryClassId.isLocal) {
            LazyPackageScope.Result2 resolved;
            if (binaryClass == null) {
                resolved = NotFoundResult.INSTANCE;
            } else {
                ReflectKotlinClass reflectClass = (ReflectKotlinClass) binaryClass;
                // Only CLASS-kind headers are deserialized. Other kinds are skipped and return
                // null with no Java fallback.
                if (reflectClass.metaData.kind == HeaderKind.CLASS) {
                    DeserializationHelper deserialization = scopeContext.components.deserialization;
                    deserialization.getClass();
                    ClassData classData = deserialization.readClassData(binaryClass);
                    ClassDescriptor descriptor;
                    if (classData == null) {
                        descriptor = null;
                    } else {
                        descriptor = deserialization.getComponents().classDeserializer.deserializeClass(ReflectClassUtils.getClassId(reflectClass.klass), classData);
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
            // Only a not-found result falls through to the Java lookup. Any other unexpected
            // variant yields null.
            if (!(resolved instanceof SkippedResult)) {
                if (!(resolved instanceof NotFoundResult)) {
                    Preconditions2.noWhenBranchMatched();
                    return null;
                }
                // Searches for a Java class by id when the key supplied none.
                if (javaClass == null) {
                    JavaClassFinder javaClassFinder = components.javaClassFinder;
                    ClassRequest request = new ClassRequest(classId, null, null, 4, null);
                    javaClass = ((ReflectJavaClassFinder) javaClassFinder).findClass(request);
                }
                QualifiedName qualifiedName;
                if (javaClass != null) {
                    qualifiedName = ((ReflectJavaClassModel) javaClass).getQualifiedName();
                } else {
                    qualifiedName = null;
                }
                // Accepted only when the class's parent equals this scope's package. Classes from
                // other packages or the root are not created here.
                if (qualifiedName != null && !qualifiedName.isRoot() && ObjectUtils.areEqual(qualifiedName.parent(), owner.packageName)) {
                    result = new JavaClassDescriptor(context, scope.owner, javaClass, null, 8, null);
                    components.tracker.getClass();
                }
            }
        }
        return result;
    }

    public final LazyPackageScope sourceHolder;

    public final ComponentContext resolverHolder;
}
