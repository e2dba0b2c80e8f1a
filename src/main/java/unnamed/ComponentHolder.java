/*
 * Immutable holder for a set of collaborating components. The main constructor null-checks each
 * argument, stores it, and then builds a DecisionCache from the finished holder. The second
 * constructor takes a bit mask and a marker and swaps selected arguments for defaults before
 * delegating to the main one.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ComponentHolder {
    public final CacheScope cacheScope;
    public final ModuleDescriptor moduleDescriptor;
    public final HolderConfiguration configuration;
    public final Converter2 converter;
    public final ValueResolver2 valueResolver;
    public final FragmentProvider fragmentProvider;
    public final LocalSettings localSettings;
    public final DataListener dataListener;
    public final UsageTracker usageTracker;
    public final FlexibleTypeBuilder typeBuilder;
    public final Iterable factories;
    public final ClassResolverContext classResolverContext;
    public final ContractReader contractReader;
    public final PartsProvider partsProvider;
    public final ResultAcceptor resultAcceptor;
    public final WorkRegistry workRegistry;
    public final SettingsContract settingsContract;
    public final TypeCheckStrategy typeCheckStrategy;
    public final List translators;
    public final DecisionCache decisionCache;

    public ComponentHolder(CacheScope cacheScope, ModuleDescriptor moduleDescriptor, HolderConfiguration configuration, Converter2 converter2, ValueResolver2 valueResolver2, FragmentProvider fragmentProvider, LocalSettings localSettings, DataListener dataListener, UsageTracker usageTracker, FlexibleTypeBuilder typeBuilder, Iterable<? extends DescriptorFactory> iterable, ClassResolverContext classResolverContext, ContractReader contractReader, PartsProvider partsProvider, ResultAcceptor resultAcceptor, WorkRegistry workRegistry, SettingsContract settingsContract, ExtensionTable extensionTable, TypeCheckStrategy typeCheckStrategy, List<? extends AttributeTranslator> list) {
        // Each getClass call throws NullPointerException for a null argument before any field is
        // assigned.
        cacheScope.getClass();
        moduleDescriptor.getClass();
        configuration.getClass();
        converter2.getClass();
        valueResolver2.getClass();
        fragmentProvider.getClass();
        localSettings.getClass();
        dataListener.getClass();
        usageTracker.getClass();
        typeBuilder.getClass();
        iterable.getClass();
        classResolverContext.getClass();
        contractReader.getClass();
        partsProvider.getClass();
        resultAcceptor.getClass();
        workRegistry.getClass();
        settingsContract.getClass();
        extensionTable.getClass();
        typeCheckStrategy.getClass();
        list.getClass();
        this.cacheScope = cacheScope;
        this.moduleDescriptor = moduleDescriptor;
        this.configuration = configuration;
        this.converter = converter2;
        this.valueResolver = valueResolver2;
        this.fragmentProvider = fragmentProvider;
        this.localSettings = localSettings;
        this.dataListener = dataListener;
        this.usageTracker = usageTracker;
        this.typeBuilder = typeBuilder;
        this.factories = iterable;
        this.classResolverContext = classResolverContext;
        this.contractReader = contractReader;
        this.partsProvider = partsProvider;
        this.resultAcceptor = resultAcceptor;
        this.workRegistry = workRegistry;
        this.settingsContract = settingsContract;
        this.typeCheckStrategy = typeCheckStrategy;
        this.translators = list;
        // Built last because it receives this holder; created earlier, it would see unassigned
        // fields if it read them while being constructed.
        this.decisionCache = new DecisionCache(this);
    }

    /**
     * Each set mask bit replaces one argument. 8192 replaces partsProvider with UiHelper.KIND_0,
     * 16384 replaces resultAcceptor with UiHelper.KIND_28, and 65536 replaces settingsContract
     * with DefaultSettings.INSTANCE. 262144 replaces typeCheckStrategy with
     * HomeCardController.INSTANCE_ZERO, and 524288 replaces the list with a one-element list of
     * DefaultProvider.INSTANCE. Other bits have no effect, and the marker is never read. For
     * example, a mask of 16384 | 524288 keeps the given partsProvider but replaces resultAcceptor
     * and the list.
     */
    public ComponentHolder(CacheScope cacheScope, ModuleDescriptor moduleDescriptor, HolderConfiguration configuration, Converter2 converter2, ValueResolver2 valueResolver2, FragmentProvider fragmentProvider, LocalSettings localSettings, DataListener dataListener, UsageTracker usageTracker, FlexibleTypeBuilder typeBuilder, Iterable iterable, ClassResolverContext classResolverContext, ContractReader contractReader, PartsProvider partsProvider, ResultAcceptor resultAcceptor, WorkRegistry workRegistry, SettingsContract settingsContract, ExtensionTable extensionTable, TypeCheckStrategy typeCheckStrategy, List list, int mask, DefaultConstructorMarker marker) {
        this(cacheScope, moduleDescriptor, configuration, converter2, valueResolver2, fragmentProvider, localSettings, dataListener, usageTracker, typeBuilder, iterable, classResolverContext, contractReader, (8192 & mask) != 0 ? UiHelper.KIND_0 : partsProvider, (mask & 16384) != 0 ? UiHelper.KIND_28 : resultAcceptor, workRegistry, (65536 & mask) != 0 ? DefaultSettings.INSTANCE : settingsContract, extensionTable, (262144 & mask) != 0 ? HomeCardController.INSTANCE_ZERO : typeCheckStrategy, (mask & 524288) != 0 ? ProtoUtils.singletonListOf(DefaultProvider.INSTANCE) : list);
    }
}
