package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The members of a Java class or package as the reflection code reads them: a lazily built scope
 * whose subclasses name its classes (getFilteredKeys), functions (getAllKeysFiltered) and
 * properties (getSupportedNames), index its declared members (getBindingRegistry) and add the
 * members it does not declare itself (collectMembers for functions, collectNames for
 * properties). allDescriptors is every member that the kind filter ALL lets through.
 */
public abstract class ClassDescriptorBase implements KeyedDataSource {
    public final ComponentContext context;
    public final ClassDescriptorBase mainScope;
    public final CacheProvider.Collector allDescriptors;

    public ClassDescriptorBase(ComponentContext context, ClassDescriptorBase mainScope) {
        this.context = context;
        this.mainScope = mainScope;
        this.allDescriptors = new CacheProvider.Collector((CacheProvider) context.components.cacheScope, new ScopeMembersProvider(this, 0));
    }

    /** With bit 2 of mask set, the main scope is left out (null). */
    public ClassDescriptorBase(ComponentContext context, ClassDescriptorBase mainScope, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : mainScope);
    }

    /** The names of the classes of this scope that the filters let through. */
    public abstract Set getFilteredKeys(Comparator2 kindFilter, Function1 nameFilter);

    /** The names of the functions of this scope that the filters let through. */
    public abstract Set getAllKeysFiltered(Comparator2 kindFilter, Function1 nameFilter);

    /** The names of the properties of this scope that the filter lets through. */
    public abstract Set getSupportedNames(Comparator2 kindFilter);

    /** The index of the members that the scope declares. */
    public abstract BindingRegistry getBindingRegistry();

    /** Adds the properties of this name that the scope does not declare itself. */
    public abstract void collectNames(LinkedHashSet result, Name name);

    /** Adds the functions of this name that the scope does not declare itself. */
    public abstract void collectMembers(Name name, ArrayList result);

    /** The receiver that the scope's members are called on, null for static members. */
    public abstract ValueProvider getCompanion();

    /** The signature that a Java method of this scope gets: its return type, parameters and type parameters. */
    public abstract Result2 createResult(ClassSource method, ArrayList typeParameters, KotlinType returnType, List valueParameters);

    public abstract DeclarationDescriptor getOwnerDescriptor();

    @Override
    public Set getKeys() {
        return getAllKeysFiltered(Comparator2.KIND_FUNCTION_NAMES, null);
    }

    @Override
    public Set getKeySet() {
        return getSupportedNames(Comparator2.KIND_VARIABLE_NAMES);
    }

    @Override
    public Set getAllKeys() {
        return getFilteredKeys(Comparator2.KIND_CLASSIFIER_NAMES, null);
    }

    /** The properties of this name; the scope reads none from the class itself, only those it adds. */
    @Override
    public Collection getEntriesFor(Name name, int mode) {
        LinkedHashSet result = new LinkedHashSet();
        collectNames(result, name);
        return new ArrayList(result);
    }

    /** The functions of this name; the scope reads none from the class itself, only those it adds. */
    @Override
    public Collection getValuesFor(Name name, int mode) {
        ArrayList result = new ArrayList();
        collectMembers(name, result);
        return result;
    }

    @Override
    public Collection filterBy(Comparator2 kindFilter, Function1 nameFilter) {
        return (Collection) this.allDescriptors.compute();
    }

    @Override
    public ClassifierDescriptor getBinding(Name name, int mode) {
        return null;
    }

    /**
     * A Java method's signature as the scope resolves it: return type, receiver type, value and
     * type parameters, whether the parameter names are stable, and the errors found.
     */
    public static final class Result2 {
        public final KotlinType returnType;
        public final KotlinType receiverType;
        public final List valueParameters;
        public final List typeParameters;
        public final boolean hasStableParameterNames;
        public final List errors;

        public Result2(KotlinType returnType, KotlinType receiverType, List valueParameters, List typeParameters, boolean hasStableParameterNames, List errors) {
            this.returnType = returnType;
            this.receiverType = receiverType;
            this.valueParameters = valueParameters;
            this.typeParameters = typeParameters;
            this.hasStableParameterNames = hasStableParameterNames;
            this.errors = errors;
        }
    }
}
