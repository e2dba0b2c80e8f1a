/*
 * Supplies exactly one built-in class descriptor, the one named by CLONEABLE_CLASS_ID, built
 * lazily through the cache scope. Lookups by class id, class names per package and synthetic-name
 * checks all compare against the cloneable constants. Every other id, package or name gives null,
 * an empty set or false.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

public final class BuiltInClassDescriptors implements ClassDescriptorProvider {
    /**
     * Holds the property reference that DocumentQueryUtils.getValue receives as the key when
     * reading the lazy cloneableClass.
     */
    public static final KPropertyRef[] PROPERTY_DELEGATES;

    static {
        ClassRef reflection = ImplLoader.instance;
        KClass ownerClass = reflection.kotlinClass(BuiltInClassDescriptors.class);
        PROPERTY_DELEGATES = new KPropertyRef[]{
                reflection.property(
                        new vi5(ownerClass, "cloneable", "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;"))
        };

    }

    public static final Companion Companion;
    public static final ClassDescriptor2 CLONEABLE_PACKAGE_FQ_NAME;
    public static final Name CLONEABLE_NAME;
    public static final ClassId CLONEABLE_CLASS_ID;

    static {
        Companion = new Companion(null);
        CLONEABLE_PACKAGE_FQ_NAME = Registry2.packageFqName;

        // Package, short name and class id all come from the AppConfig cloneable entry, so the
        // three constants describe one class.
        AppConfigEntry cloneableEntry = AppConfig.cloneable;
        CLONEABLE_NAME = cloneableEntry.getName();
        CLONEABLE_CLASS_ID = ClassId.topLevel(cloneableEntry.getClassId());
    }

    public final CacheProvider.Lazy cloneableClass;
    public final Function1 classFactory;
    public final ModuleDescriptor moduleDescriptor;

    public BuiltInClassDescriptors(CacheScope scope, ModuleDescriptor moduleDescriptor, Function1 factory) {
        this.moduleDescriptor = moduleDescriptor;
        this.classFactory = factory;
        // The lazy value is created once here and computed by DispatchFunction2 with this instance
        // and the scope only when it is first read.
        this.cloneableClass = ((CacheProvider) scope).createLazy(
                new DispatchFunction2(9, this, scope));
    }

    // Bit 2 of the mask selects the default class descriptor factory.
    public BuiltInClassDescriptors(CacheScope scope, ModuleDescriptor moduleDescriptor, Function1 factory, int mask, DefaultConstructorMarker marker) {
        this(scope, moduleDescriptor, (mask & 4) != 0 ? DefaultClassDescriptorFactory.INSTANCE : factory);
    }

    @Override
    public final ActivitySession getClassifier(ClassId classId) {
        KPropertyRef[] descriptorRefs = PROPERTY_DELEGATES;

        // Any class id other than the cloneable one resolves to null.
        if (classId.equals(CLONEABLE_CLASS_ID)) {
            KPropertyRef delegate = descriptorRefs[0];
            return (ClassDescriptorBase) DocumentQueryUtils.getValue(this.cloneableClass, delegate);
        }

        return null;
    }

    @Override
    public final Collection getClassNames(ClassDescriptor2 packageFqName) {
        KPropertyRef[] descriptorRefs = PROPERTY_DELEGATES;

        if (packageFqName.equals(CLONEABLE_PACKAGE_FQ_NAME)) {
            KPropertyRef delegate = descriptorRefs[0];
            // The matching package yields a set holding the one lazily built descriptor.
            return (Collection) SetFactory.toSet((ClassDescriptorBase) DocumentQueryUtils.getValue(this.cloneableClass, delegate));
        }

        return kotlin.collections.SetsKt.emptySet();
    }

    @Override
    public final boolean hasSyntheticFunction(ClassDescriptor2 packageFqName, Name name) {
        return name.equals(CLONEABLE_NAME) && packageFqName.equals(CLONEABLE_PACKAGE_FQ_NAME);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
