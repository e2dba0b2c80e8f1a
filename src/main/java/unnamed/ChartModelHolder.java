/*
 * Loads class data from built-ins resources for a lazily resolved member scope. The constructor
 * null-checks every dependency, then builds a component holder that wires together the module, the
 * class data lookup, two built-ins sources and the settings, and stores it in holder. loadClass
 * resolves a descriptor only when it lies in the built-ins package, reading its file through the
 * finder's resource loader. Otherwise, or when no resource stream is found, loadClass returns
 * null.
 */
package unnamed;

import java.io.InputStream;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChartModelHolder extends LazyMemberScope {
    static {
        new Companion(null);
    }

    public ChartModelHolder(CacheScope cacheScope, ClassFinder classFinder, ModuleDescriptor module, ClassResolverContext resolverContext, ErrorLogger errorLogger, ResultAcceptor resultAcceptor, ComponentSource componentSource, SettingsContract settingsContract, ScopeResolver scopeResolver) {
        super(cacheScope, classFinder, module);
        // Each getClass() call throws NullPointerException on a null argument, so a missing
        // dependency fails here rather than later inside the holder.
        cacheScope.getClass();
        classFinder.getClass();
        module.getClass();
        resolverContext.getClass();
        errorLogger.getClass();
        resultAcceptor.getClass();
        componentSource.getClass();
        settingsContract.getClass();
        scopeResolver.getClass();
        OwnerCallback ownerCallback = new OwnerCallback(this);
        ViewModelDependencies builtIns = BuiltInsLoader.BUILTINS;
        ClassDataLookup classDataLookup = new ClassDataLookup(module, resolverContext, builtIns);
        UiHelper kind19 = UiHelper.KIND_19;
        UiHelper kind22 = UiHelper.KIND_22;
        UiHelper kind1 = UiHelper.KIND_1;
        Iterable listOf = (Iterable) ProviderUtils.listOf((Object[]) new BuiltInsSource[]{new BuiltInsSourceA(cacheScope, module), new BuiltInClassDescriptors(cacheScope, module, null, 4, null)});
        WorkRegistry settings = builtIns.a;
        StringTableProvider sorter = DataListener.DEFAULT_SORTER;
        HelpPage defaults = LocaleDefaults.DEFAULT;
        this.holder = new ComponentHolder(cacheScope, module, componentSource, ownerCallback, classDataLookup, this, kind19, sorter, kind22, kind1, listOf, resolverContext, defaults, errorLogger, resultAcceptor, settings, settingsContract, scopeResolver, null, null, 786432, null);
    }

    @Override
    public final ResolvedClass loadClass(ClassDescriptor2 descriptor) {
        descriptor.getClass();
        // The cast requires finder to be a class-loader-backed finder; any other kind throws
        // ClassCastException here.
        ClassLoaderClassFinder loaderFinder = (ClassLoaderClassFinder) this.finder;
        InputStream inputStream = null;
        if (descriptor.startsWith(Registry2.BUILTINS_PACKAGE)) {
            ResourceLoader resourceLoader = loaderFinder.cache;
            BuiltInsLoader.BUILTINS.getClass();
            String builtInsFilePath = BuiltInsLoader.getBuiltInsFilePath(descriptor);
            resourceLoader.getClass();
            inputStream = ResourceLoader.getResourceStream(builtInsFilePath);
        }
        // A descriptor outside the built-ins package leaves inputStream null, so it also ends in
        // the null return below.
        if (inputStream != null) {
            ResolvedClass.FACTORY.getClass();
            return ResolvedClass.Factory.create(descriptor, this.storageManager, this.module, inputStream, false);
        }
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
