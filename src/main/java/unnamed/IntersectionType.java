/*
 * Represents an intersection of Kotlin types as a deduplicated, insertion-ordered set and answers
 * classifier, parameter and built-ins queries for it. Equality and hashing depend only on the set
 * contents. The hash is computed once at construction, so the set must not change afterwards.
 * Built-ins come from the first member type. createMemberScope builds a type whose member scope is
 * drawn from every member type, and toString renders the members in sorted order.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionType implements CallableMember2, TypeMarker {
    /**
     * Copy of the constructor input with duplicates dropped, kept in first-seen order; formatTypes
     * sorts a separate list rather than this set.
     */
    public final LinkedHashSet types;
    public final int cachedHashCode;
    public KotlinType typeArgument;

    @Override
    public final ClassifierDescriptor getReturnType() {
        return null;
    }

    @Override
    public final Collection getExceptionTypes() {
        return this.types;
    }

    @Override
    public final List getParameters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final BuiltInsProvider getDefaultValue() {
        // Needs at least one member type; on an empty set next() throws NoSuchElementException.
        BuiltInsProvider builtIns = ((KotlinType) this.types.iterator().next()).getConstructor().getDefaultValue();
        builtIns.getClass();
        return builtIns;
    }

    public final AnnotatedType createMemberScope() {
        String label = "member scope for intersection type";
        Collection types = this.types;
        ChainedSelector.COMPANION.getClass();
        ChainedSelector annotations = ChainedSelector.EMPTY;
        SourceWrapper.Companion.getClass();
        KeyedDataSource keyedSource = SourceWrapper.Factory.create(label, types);
        SettingList customCache = new SettingList(this, 15);
        return TypeFactory.createWithScope(annotations, this, Collections.EMPTY_LIST, false, keyedSource, customCache);
    }

    @Override
    public final boolean isVarArgs() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cachedHashCode;
    }

    public final String formatTypes(TypeLabelFunction lookup) {
        Collection types = this.types;
        lookup.getClass();
        LabelComparator comparator = new LabelComparator(lookup);
        // Sorts by the label comparator built from lookup, then joins with " & " inside braces and
        // no element limit, so members labelled B and A render as {A & B}.
        List mapped = kotlin.collections.CollectionsKt.sortedWith(types, comparator);
        MainThreadFunction labeler = new MainThreadFunction(1, lookup);
        return kotlin.collections.CollectionsKt.joinToString((Iterable) mapped, " & ", "{", "}", -1, "...", labeler);
    }

    @Override
    public final String toString() {
        return this.formatTypes(DefaultTypeLabel.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof IntersectionType && ObjectUtils.areEqual(this.types, ((IntersectionType) other).types);
    }

    public IntersectionType(Collection<? extends KotlinType> typesToIntersect) {
        typesToIntersect.getClass();
        typesToIntersect.isEmpty();
        this.types = new LinkedHashSet(typesToIntersect);
        this.cachedHashCode = this.types.hashCode();
    }
}
