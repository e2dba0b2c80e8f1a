/*
 * Supplies member names and synthetic members for a scope over a Java class source, on top of
 * MemberScopeBase. Name queries merge names from the member index, from the parent scope found for
 * the owner and from the component's member generator, and add the enum names valueOf, values and
 * entries when the class is an enum. The non-declared function and property hooks gather inherited
 * candidates and pass them through Objects3.resolveOverrides with the component's error reporter
 * and type checker. Where the requested name asks for one, they then append the enum's synthetic
 * member.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every enum test casts source to ClassSource, so a source of any other Source type fails with a
 * ClassCastException once those methods run.
 */
public final class EnumMemberScope extends MemberScopeBase {

    public final Source source;
    public final OwnerClassDescriptor owner;
    public final static int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public EnumMemberScope(ComponentContext componentContext, Source source, OwnerClassDescriptor classFinder) {
        // Calling getClass() on each argument throws a NullPointerException for a null argument
        // before any field is set.
        componentContext.getClass();
        source.getClass();
        classFinder.getClass();
        super(componentContext);
        this.source = source;
        this.owner = classFinder;
    }

    // Follows fake overrides down to the declarations they come from
    public static SleepSessionData resolveFakeOverride(SleepSessionData sleepSessionData) {
        // A descriptor that is not a fake override is returned as it is; a fake override is
        // replaced by what its overridden members resolve to, recursively.
        DescriptorKind kind = sleepSessionData.getKind();
        kind.getClass();
        if (kind == DescriptorKind.FAKE_OVERRIDE) {
            Collection overridden = sleepSessionData.getOverridden();
            overridden.getClass();
            ArrayList resolved = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable<?>) overridden, 10));
            for (SleepSessionData sd : (Iterable<SleepSessionData>) overridden) {
                sd.getClass();
                resolved.add(resolveFakeOverride(sd));
            }
            // Duplicates collapse in the set before single(), which throws unless exactly one
            // declaration remains: two overridden members that both resolve to D give {D} and
            // return D, while members resolving to D and E fail.
            return (SleepSessionData) kotlin.collections.CollectionsKt.single(kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(resolved)));
        }
        return sleepSessionData;
    }

    @Override
    public final BindingRegistry computeMemberIndex() {
        // The index reads the members of source through MemberFilter.INSTANCE; the name queries
        // below reach it through memberIndex.
        return new KeyedRegistry(source, MemberFilter.INSTANCE);
    }

    @Override
    public final DeclarationDescriptor getOwnerDescriptor() {
        return owner;
    }

    @Override
    public final Set computeClassNames(Comparator2 kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // Nested class names are never contributed here, whatever filters are passed.
        return kotlin.collections.SetsKt.emptySet();
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Name name, int location) {
        name.getClass();
        // Any nonzero location yields null.
        if (location != 0) {
            return null;
        }
        throw null;
    }

    @Override
    public final Set computeFunctionNames(Comparator2 kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // toMutableSet makes a new set, so the additions below never write into the index's own
        // collection, and names that repeat collapse.
        Set names = kotlin.collections.CollectionsKt.toMutableSet((Iterable<?>) ((BindingRegistry) memberIndex.get()).getMethodNames());
        OwnerClassDescriptor cd = this.owner;
        ClassDescriptorBase ca = Objects3.findParentScope(cd);
        Set supers = null;
        if (ca != null) {
            // When no parent scope is found, no supertype names are added.
            supers = ca.getFunctionNames();
        }
        names.addAll((Collection) (supers == null ? kotlin.collections.SetsKt.emptySet() : supers));
        if (((ClassSource) this.source).javaClass.isEnum()) {
            names.addAll((Collection) ListUtils.listOf(new Name[]{Registry2.ENUM_VALUE_OF, Registry2.ENUM_VALUES}));
        }
        ComponentContext c = this.componentContext;
        // The same generator later produces the functions themselves through
        // computeImplicitlyDeclaredFunctions.
        names.addAll(((MemberGenerator) c.components.memberGenerator).getMethodNames(c, this.owner));
        return names;
    }

    @Override
    public final Set computePropertyNames(Comparator2 kindFilter) {
        kindFilter.getClass();
        Set names = kotlin.collections.CollectionsKt.toMutableSet((Iterable<?>) ((BindingRegistry) memberIndex.get()).getFieldNames());
        GetCollectionFunction getter = GetCollectionFunction.instance;
        // The traversal starts from owner alone, and NodeCollector shares the names set, so it can
        // add to it.
        ErrorLogger.traverse((Collection) ProtoUtils.singleton(this.owner), ChildrenIterableMapper.INSTANCE, new NodeCollector(this.owner, names, getter));
        if (((ClassSource) this.source).javaClass.isEnum()) {
            names.add(Registry2.ENUM_ENTRIES);
        }
        return names;
    }

    @Override
    public final void computeImplicitlyDeclaredFunctions(Name name, ArrayList functions) {
        ComponentContext c = this.componentContext;
        ((MemberGenerator) c.components.memberGenerator).generateMethods(c, this.owner, name, functions);
    }

    @Override
    public final void computeNonDeclaredFunctions(LinkedHashSet result, Name name) {
        Collection supers;
        ClassDescriptorBase classifier = Objects3.findParentScope(this.owner);
        if (classifier == null) {
            supers = (Collection) kotlin.collections.SetsKt.emptySet();
        } else {
            supers = (Collection) kotlin.collections.CollectionsKt.toSet((Iterable<?>) classifier.getFunctions(name, 15));
        }
        ServiceHolder2 ctx = this.componentContext.components;
        // Inherited candidates are resolved against the functions already in result, and whatever
        // comes back is appended.
        Collection propertiesFromSupertypes = Objects3.resolveOverrides(this.owner, ctx.errorReporter, name, ((CheckerProvider) ctx.checkerProvider).typeChecker, result, supers);
        result.addAll(propertiesFromSupertypes);
        if (((ClassSource) this.source).javaClass.isEnum()) {
            if (name.equals(Registry2.ENUM_VALUE_OF)) {
                // After valueOf is added the method returns, so the values check is skipped; a
                // single name matches at most one of the two.
                result.add(EnumMemberFactory.createValueOfFunction(this.owner));
                return;
            }
            if (name.equals(Registry2.ENUM_VALUES)) {
                result.add(EnumMemberFactory.createValuesFunction(this.owner));
            }
        }
    }

    @Override
    public final void computeNonDeclaredProperties(Name name, ArrayList descriptors) {
        LinkedHashSet result = new LinkedHashSet();
        ContentMapper predicate = new ContentMapper(name, 1);
        OwnerClassDescriptor owner = this.owner;
        ErrorLogger.traverse((Collection) ProtoUtils.singleton(owner), ChildrenIterableMapper.INSTANCE, new NodeCollector(owner, result, predicate));
        // True when no property descriptor exists yet; only in that case are candidates grouped by
        // the declaration they resolve to.
        boolean basicSearch = descriptors.isEmpty();
        ComponentContext c = this.componentContext;
        if (!basicSearch) {
            ServiceHolder2 ctx = c.components;
            // When descriptors already exist, all candidates are resolved against them in one
            // call.
            Collection resolvedFunctions = Objects3.resolveOverrides(this.owner, ctx.errorReporter, name, ((CheckerProvider) ctx.checkerProvider).typeChecker, descriptors, result);
            descriptors.addAll(resolvedFunctions);
        } else {
            // Candidates are grouped by the declaration they resolve to before overrides are resolved per group
            LinkedHashMap groupByResolved = new LinkedHashMap();
            // LinkedHashMap keeps first-seen order: candidates A and B resolving to D and C
            // resolving to E give the groups D:[A,B] and E:[C], each resolved separately.
            for (Object descriptor : result) {
                SleepSessionData member = resolveFakeOverride((SleepSessionData) descriptor);
                Object collection = groupByResolved.get(member);
                if (collection == null) {
                    collection = new ArrayList();
                    groupByResolved.put(member, collection);
                }
                ((List) collection).add(descriptor);
            }
            ArrayList selected = new ArrayList();
            for (Object element : groupByResolved.entrySet()) {
                Collection overloads = (Collection) ((Map.Entry) element).getValue();
                ServiceHolder2 ctx = c.components;
                Collection selectedOverloads = Objects3.resolveOverrides(this.owner, ctx.errorReporter, name, ((CheckerProvider) ctx.checkerProvider).typeChecker, descriptors, overloads);
                MutableCollections.addAllTo(selectedOverloads, selected);
            }
            // Results are added only after every group has run, so each group is resolved against
            // the still-empty descriptors.
            descriptors.addAll(selected);
        }
        if (((ClassSource) this.source).javaClass.isEnum() && name.equals(Registry2.ENUM_ENTRIES)) {
            // A null from the factory adds nothing.
            SyntheticProperty deprecated = EnumMemberFactory.createEntriesProperty(this.owner);
            if (deprecated != null) {
                descriptors.add(deprecated);
            }
        }
    }
}
