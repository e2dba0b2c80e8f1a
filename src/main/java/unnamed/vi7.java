package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

public final class vi7 implements p83 {
    public static final TypeRenderer renderer = new TypeRenderer(null);

    /**
     * Volatile, so other threads see the list once it is published. Two threads racing here may
     * each build a list. The last write wins, and both lists hold the same single bound.
     */
    public volatile List upperBoundsCache;
    public final Object container;
    public final String paramName;
    public final u83 variance;

    public vi7(Object container, String paramName, u83 variance, boolean flag) {
        this.container = container;
        this.paramName = paramName;
        this.variance = variance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof vi7)) {
            return false;
        }
        vi7 other = (vi7) obj;
        // Variance is ignored, so two parameters that differ only in variance are equal.
        return mw2.c(this.container, other.container) && this.paramName.equals(other.paramName);
    }

    @Override
    public final u83 g() {
        return this.variance;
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
            zu5 factory = wu5.a;
            KClass objectClass = factory.b(Object.class);
            List emptyList = Collections.EMPTY_LIST;
            list = zp0.c(factory.j(objectClass));
            this.upperBoundsCache = list;
        }
        return list;
    }

    @Override
    public final int hashCode() {
        Object obj = this.container;
        // Uses the same two fields as equals, so equal objects hash alike. A null container counts
        // as 0. For example, a container hashing to 2 and a name hashing to 5 give 5 + 2 * 31 =
        // 67.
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
        public static String render(p83 typeParameter) {
            StringBuilder sb = new StringBuilder();
            // Ordinal 0 adds no prefix, so a name T renders as "T". Ordinal 1 renders as "in T"
            // and ordinal 2 as "out T".
            int ordinal = typeParameter.g().ordinal();
            if (ordinal == 0) {
                Unit unit = Unit.INSTANCE;
            } else if (ordinal == 1) {
                sb.append("in ");
            } else if (ordinal == 2) {
                sb.append("out ");
            } else {
                // Any ordinal above 2 returns null after this call instead of a name.
                m32.n();
                return null;
            }
            return sb.append(typeParameter.getName()).toString();
        }
    }

}
