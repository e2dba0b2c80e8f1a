/*
 * Implements KTypeParameter for a type parameter identified by its container and name, which also
 * holds a variance and a reified flag. Equality and hashing use only container and name, so two
 * instances that differ only in variance or reified are equal. toString delegates to the nested
 * TypeRenderer, which prefixes the name by variance. Upper bounds are built on first request and
 * cached in a volatile field.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVariance;

public final class vi7 implements KTypeParameter {
    public static final TypeRenderer renderer = new TypeRenderer(null);

    /**
     * Null until the first getUpperBounds call. Because the field is volatile, racing threads may
     * each build the list, but every thread reads a completed list.
     */
    public volatile List upperBoundsCache;
    public final Object container;
    public final String paramName;
    public final KVariance variance;
    public final boolean reified;

    /**
     * The boolean argument is stored as reified.
     */
    public vi7(Object container, String paramName, KVariance variance, boolean flag) {
        this.container = container;
        this.reified = flag;
        this.paramName = paramName;
        this.variance = variance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof vi7)) {
            return false;
        }
        vi7 other = (vi7) obj;
        return Intrinsics.areEqual(this.container, other.container) && this.paramName.equals(other.paramName);
    }

    @Override
    public final KVariance getVariance() {
        return this.variance;
    }

    @Override
    public final boolean isReified() {
        return this.reified;
    }

    @Override
    public final String getName() {
        return this.paramName;
    }

    // Computed once: a single bound built from Object.
    @Override
    public final List getUpperBounds() {
        List list = this.upperBoundsCache;
        if (list == null) {
            KClass objectClass = Reflection.getOrCreateKotlinClass(Object.class);
            List emptyList = Collections.EMPTY_LIST;
            list = Collections.singletonList(Reflection.nullableTypeOf(objectClass));
            this.upperBoundsCache = list;
        }
        return list;
    }

    @Override
    public final int hashCode() {
        Object obj = this.container;
        // Kept consistent with equals. For container c and name n the hash is n.hashCode() + 31 *
        // c.hashCode(), with a null container counting as 0.
        return this.paramName.hashCode() + ((obj != null ? obj.hashCode() : 0) * 31);
    }

    @Override
    public final String toString() {
        return TypeRenderer.render(this);
    }

    public static final class TypeRenderer {
        public TypeRenderer(DefaultConstructorMarker marker) {
        }

        // Prefixes the name with "in " or "out " by variance.
        public static String render(KTypeParameter typeParameter) {
            StringBuilder sb = new StringBuilder();
            // Ordinal 0 adds no prefix, so a parameter T renders as T; ordinal 1 gives in T and
            // ordinal 2 gives out T. Any other ordinal calls noWhenBranchMatched and returns null
            // if that call returns.
            int ordinal = typeParameter.getVariance().ordinal();
            if (ordinal == 0) {
                Unit unit = Unit.INSTANCE;
            } else if (ordinal == 1) {
                sb.append("in ");
            } else if (ordinal == 2) {
                sb.append("out ");
            } else {
                Preconditions2.noWhenBranchMatched();
                return null;
            }
            return sb.append(typeParameter.getName()).toString();
        }
    }

}
