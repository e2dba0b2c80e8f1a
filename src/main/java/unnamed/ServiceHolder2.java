/*
 * Holds a fixed set of collaborators passed in at construction and exposes them as public final
 * fields. The only mutable field is components, which stays null until assigned. The second
 * constructor takes a bit mask and swaps in DefaultConstantsHolder.INSTANCE for the last argument
 * when that argument's bit is set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceHolder2 {
    public final CacheScope cacheScope;

    /**
     * packageSource and classFinder share the type ClassFinder, so swapping them at a call site
     * still compiles and goes unnoticed.
     */
    public final ClassFinder packageSource;

    public final ClassFinder classFinder;

    public final MetadataReader metadataReader;

    public final Defaults2 defaults;

    public final DataListener dataListener;

    public final ResolverSetting setting;

    public final Resolver resolver;

    public final ValueParameters valueParameters;

    public final ParameterResolver parameterResolver;

    public final ClassResolver classResolver;

    public final LazyItemsHolder lazyItemsHolder;

    public final Signature signature;

    public final TypeChecker typeChecker;

    public final ModuleDescriptor pairingManager;

    public final ClassSourceHolder classSourceHolder;

    public final ConfigReader healthMonitor;

    public final ProtoProvider protoProvider;

    public final ScopeProvider scopeProvider;

    public final JavaTypeSource javaTypeSource;

    public final AttributeHolder attributeHolder;

    public final JavaTypeEnhancementState enhancementState;

    public final LazyItems lazyItems;

    public final ConstantsHolder reminderService;

    // The parts a Java member scope looks nested classes up with (SwitchLambda kind 4); nothing in
    // the checkout sets them.
    public ServiceComponents components;

    /**
     * Stores each reference as given, with no null checks or copies.
     */
    public ServiceHolder2(CacheScope cacheScope, ClassFinder packageSource, ClassFinder classFinder, MetadataReader metadataReader, Defaults2 defaults, DataListener dataListener, ResolverSetting setting, Resolver resolver, ValueParameters valueParameters, ParameterResolver parameterResolver, ClassResolver classResolver, LazyItemsHolder lazyItemsHolder, Signature signature, TypeChecker typeChecker, ModuleDescriptor pairingManager, ClassSourceHolder classSourceHolder, ConfigReader healthMonitor, ProtoProvider protoProvider, ScopeProvider scopeProvider, JavaTypeSource javaTypeSource, AttributeHolder attributeHolder, JavaTypeEnhancementState enhancementState, LazyItems lazyItems, ConstantsHolder reminderService) {
        super();
        this.cacheScope = cacheScope;
        this.packageSource = packageSource;
        this.classFinder = classFinder;
        this.metadataReader = metadataReader;
        this.defaults = defaults;
        this.dataListener = dataListener;
        this.setting = setting;
        this.resolver = resolver;
        this.valueParameters = valueParameters;
        this.parameterResolver = parameterResolver;
        this.classResolver = classResolver;
        this.lazyItemsHolder = lazyItemsHolder;
        this.signature = signature;
        this.typeChecker = typeChecker;
        this.pairingManager = pairingManager;
        this.classSourceHolder = classSourceHolder;
        this.healthMonitor = healthMonitor;
        this.protoProvider = protoProvider;
        this.scopeProvider = scopeProvider;
        this.javaTypeSource = javaTypeSource;
        this.attributeHolder = attributeHolder;
        this.enhancementState = enhancementState;
        this.lazyItems = lazyItems;
        this.reminderService = reminderService;
    }

    /**
     * Only bit 23 of defaultsMask is read. 8388608 is 1 << 23, the bit for the 24th parameter,
     * reminderService. For example, a mask of 8388608 or 8388609 stores
     * DefaultConstantsHolder.INSTANCE, while a mask of 0 stores the reminderService that was
     * passed in. The marker argument is not used.
     */
    public ServiceHolder2(CacheScope cacheScope, ClassFinder packageSource, ClassFinder classFinder, MetadataReader metadataReader, Defaults2 defaults, DataListener dataListener, ResolverSetting setting, Resolver resolver, ValueParameters valueParameters, ParameterResolver parameterResolver, ClassResolver classResolver, LazyItemsHolder lazyItemsHolder, Signature signature, TypeChecker typeChecker, ModuleDescriptor pairingManager, ClassSourceHolder classSourceHolder, ConfigReader healthMonitor, ProtoProvider protoProvider, ScopeProvider scopeProvider, JavaTypeSource javaTypeSource, AttributeHolder attributeHolder, JavaTypeEnhancementState enhancementState, LazyItems lazyItems, ConstantsHolder reminderService, int defaultsMask, DefaultConstructorMarker marker) {
        // Delegates so that field assignment happens in only one constructor.
        this(cacheScope, packageSource, classFinder, metadataReader, defaults, dataListener, setting, resolver, valueParameters, parameterResolver, classResolver, lazyItemsHolder, signature, typeChecker, pairingManager, classSourceHolder, healthMonitor, protoProvider, scopeProvider, javaTypeSource, attributeHolder, enhancementState, lazyItems, (defaultsMask & 8388608) != 0 ? DefaultConstantsHolder.INSTANCE : reminderService);
    }
}
