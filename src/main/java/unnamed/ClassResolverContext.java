package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The classes that metadata names and the module does not hold (one of the deserializer's shared
 * components, a ComponentHolder slot): each is made once per class id and type-argument counts
 * (LocalClassResolver), inside its outer class or an empty package of the module.
 */
public final class ClassResolverContext {
    public final CacheScope storage;
    public final ModuleDescriptor module;
    private final ConcurrentHashMap<ClassDescriptor2, Object> packages = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Request, Object> classes = new ConcurrentHashMap<>();
    private final LocalClassResolver classFactory = new LocalClassResolver(this);

    /** The empty package of the module with the given name, made once per name. */
    public final Function1 factory;

    public ClassResolverContext(CacheScope storage, ModuleDescriptor module) {
        this.storage = storage;
        this.module = module;
        this.factory = fqName -> packages.computeIfAbsent((ClassDescriptor2) fqName, name -> new EmptyPackage(module, name));
    }

    /** The class for the id, with the given type-argument counts (the class's own first). */
    public final MarkerInterface2 resolveClass(ClassId2 classId, List typeArgs) {
        Request request = new Request(classId, typeArgs);
        Object made = this.classes.get(request);
        if (made == null) {
            made = this.classFactory.invoke(request);
            Object earlier = this.classes.putIfAbsent(request, made);
            if (earlier != null) {
                made = earlier;
            }
        }
        return (MarkerInterface2) made;
    }

    /** A class id with the type-argument counts of the class and its outer classes. */
    public static final class Request {
        public final ClassId2 classId;
        public final List typeArgs;

        public Request(ClassId2 classId, List typeArgs) {
            this.classId = classId;
            this.typeArgs = typeArgs;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Request && this.classId.equals(((Request) other).classId) && this.typeArgs.equals(((Request) other).typeArgs);
        }

        @Override
        public int hashCode() {
            return this.classId.hashCode() * 31 + this.typeArgs.hashCode();
        }
    }

    /**
     * A class that the module does not hold: its name, where it stands, whether it is nested and
     * how many type parameters it declares.
     */
    public static final class Resolution implements MarkerInterface2 {
        public final ModuleDescriptor module;
        public final MarkerInterface2 container;
        public final Name name;
        public final boolean inner;
        public final int typeParameterCount;

        public Resolution(ModuleDescriptor module, MarkerInterface2 container, Name name, boolean inner, int typeParameterCount) {
            this.module = module;
            this.container = container;
            this.name = name;
            this.inner = inner;
            this.typeParameterCount = typeParameterCount;
        }

        @Override
        public Name getName() {
            return this.name;
        }

        @Override
        public DeclarationDescriptor getContainingDeclaration() {
            return this.container;
        }

        @Override
        public Origin getSource() {
            return Origin.NONE;
        }
    }

    /** A package of the module that holds no declarations of its own. */
    public static final class EmptyPackage implements MarkerInterface2 {
        public final ModuleDescriptor module;
        public final ClassDescriptor2 fqName;

        public EmptyPackage(ModuleDescriptor module, ClassDescriptor2 fqName) {
            this.module = module;
            this.fqName = fqName;
        }

        @Override
        public Name getName() {
            return this.fqName.shortName();
        }

        @Override
        public DeclarationDescriptor getContainingDeclaration() {
            return this.module;
        }

        @Override
        public Origin getSource() {
            return Origin.NONE;
        }
    }
}
