package unnamed;

import java.util.ArrayDeque;

/**
 * One run of the type checker in a type system (context): the supertypes still to visit and those
 * visited, which a search sets up with initialize and drops with clear, and whether error types
 * count as matching anything (lenientMode).
 */
public class TypeCheckState {
    public final TypeContext context;
    public final boolean lenientMode;
    public ArrayDeque supertypeDeque;
    public CompactSet visitedSupertypes;

    public TypeCheckState(TypeContext context, boolean lenientMode) {
        this.context = context;
        this.lenientMode = lenientMode;
    }

    public final void initialize() {
        if (this.supertypeDeque == null) {
            this.supertypeDeque = new ArrayDeque(4);
        }
        if (this.visitedSupertypes == null) {
            this.visitedSupertypes = CompactSet.Factory.create();
        }
    }

    public final void clear() {
        this.supertypeDeque.clear();
        this.visitedSupertypes.clear();
    }

    /**
     * How a search goes from a type to its supertypes: create gives the simple type that stands
     * for a supertype (UnsupportedCallFactory is the policy that goes nowhere).
     */
    public abstract static class SupertypePolicy {
        public SupertypePolicy() {
        }

        public SupertypePolicy(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public abstract WeightDataSource create(TypeCheckState state, DataSourceBase type);
    }
}
