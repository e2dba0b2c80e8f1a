/*
 * Lazy supplier of one view of a class's members. The index chosen at construction picks the
 * branch. Index 0 collects every classifier, function and variable under the "all" filter into an
 * ordered set without duplicates. Indexes 1 to 4 return the classifier names, the binding
 * registry, the function names or the variable names. The three-argument constructor always
 * selects index 5, which goes to the default branch.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ScopeMembersProvider extends Lambda implements ValueSupplier {
    public final int caseIndex;
    public final ClassDescriptorBase scope;

    /**
     * The context and owner arguments are not stored. This constructor only fixes caseIndex to 5.
     */
    public ScopeMembersProvider(ClassDescriptorBase classDescriptorBase, ListenerContract context, Provider2 owner) {
        super(0);
        this.caseIndex = 5;
        this.scope = classDescriptorBase;
    }

    /**
     * caseIndex should be 0 to 5. Any other value also reaches the default branch.
     */
    public ScopeMembersProvider(ClassDescriptorBase classDescriptorBase, int i) {
        super(0);
        this.caseIndex = i;
        this.scope = classDescriptorBase;
    }

    @Override
    public final Object getValue() {
        int i = this.caseIndex;
        ClassDescriptorBase classDescriptorBase = this.scope;
        switch (i) {
            case 0:
                Comparator2 comparator2 = Comparator2.ALL;
                KeyedDataSource.DEFAULT.getClass();
                Function1 nameFilter = DefaultValues.NO_FILTER;
                List h = comparator2.excludedKinds;
                // The linked set keeps insertion order and drops duplicates, so classifiers come
                // first, then functions, then variables, and each descriptor appears once.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                Comparator2.Companion.getClass();
                if (comparator2.accepts(Comparator2.KIND_CLASSIFIERS)) {
                    Iterator it = classDescriptorBase.getFilteredKeys(comparator2, nameFilter).iterator();
                    while (it.hasNext()) {
                        Name dstName = (Name) it.next();
                        nameFilter.invoke(dstName);
                        // The binding can be null for a name, and such names add nothing.
                        ClassifierDescriptor classifier = classDescriptorBase.getBinding(dstName, 13);
                        if (classifier != null) {
                            linkedHashSet.add(classifier);
                        }
                    }
                }
                Comparator2.Companion.getClass();
                // Functions and variables are also skipped when the filter's excluded kinds
                // contain EXCLUDED. Classifiers are not checked for this.
                if (comparator2.accepts(Comparator2.KIND_FUNCTIONS) && !h.contains(ExcludedKind.EXCLUDED)) {
                    Iterator it2 = classDescriptorBase.getAllKeysFiltered(comparator2, nameFilter).iterator();
                    while (it2.hasNext()) {
                        Name dstName2 = (Name) it2.next();
                        nameFilter.invoke(dstName2);
                        linkedHashSet.addAll(classDescriptorBase.getValuesFor(dstName2, 13));
                    }
                }
                Comparator2.Companion.getClass();
                if (comparator2.accepts(Comparator2.KIND_VARIABLES) && !h.contains(ExcludedKind.EXCLUDED)) {
                    Iterator it3 = classDescriptorBase.getSupportedNames(comparator2).iterator();
                    while (it3.hasNext()) {
                        Name dstName3 = (Name) it3.next();
                        nameFilter.invoke(dstName3);
                        linkedHashSet.addAll(classDescriptorBase.getEntriesFor(dstName3, 13));
                    }
                }
                // The set is copied into a list, so callers get a fixed snapshot in the same
                // order.
                return kotlin.collections.CollectionsKt.toList(linkedHashSet);
            case 1:
                return classDescriptorBase.getFilteredKeys(Comparator2.KIND_CLASSIFIER_NAMES, (Function1) null);
            case 2:
                return classDescriptorBase.getBindingRegistry();
            case 3:
                return classDescriptorBase.getAllKeysFiltered(Comparator2.KIND_FUNCTION_NAMES, (Function1) null);
            case 4:
                return classDescriptorBase.getSupportedNames(Comparator2.KIND_VARIABLE_NAMES);
            // The default branch is a Java field's initial value: the components' evaluator of
            // it (the eighth component, the resolver) must be set, and as the do-nothing
            // evaluator it gives none, so the branch always returns null.
            default:
                classDescriptorBase.context.components.resolver.getClass();
                return null;
        }
    }
}
