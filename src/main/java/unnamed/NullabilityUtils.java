/*
 * Nullability checks over an abstract type context. hasNotNullSupertype searches a type's
 * supertypes with the state's deque and visited set, and stops at the first one that is a
 * non-nullable class type or definitely not null. It initializes the state before the search and
 * clears it on its normal exits. isNullableType classifies a type against a given constructor
 * without any traversal.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

public abstract class NullabilityUtils {
    public static boolean hasNotNullSupertype(TypeCheckState state, WeightDataSource type, TypeCheckState.SupertypePolicy supertypesPolicy) {
        type.getClass();
        supertypesPolicy.getClass();
        TypeContext context = state.context;
        // Fast path: if the type itself qualifies, it returns true without touching the deque or
        // the visited set.
        if ((context.isClassType(type) && !context.isMarkedNullable(type)) || context.isDefinitelyNotNull(type)) {
            return true;
        }
        state.initialize();
        ArrayDeque arrayDeque = state.supertypeDeque;
        arrayDeque.getClass();
        CompactSet compactSet = state.visitedSupertypes;
        compactSet.getClass();
        arrayDeque.push(type);
        while (!arrayDeque.isEmpty()) {
            // Once more than 1000 types have been visited, it raises an error listing them and
            // reports false.
            if (compactSet.size > 1000) {
                ErrorMessages.raise(new StringBuilder("Too many supertypes for type: ").append(type), ". Supertypes = ",
                        kotlin.collections.CollectionsKt.joinToString(compactSet, ", ", "", "", -1, "...", null));
                return false;
            }
            WeightDataSource current = (WeightDataSource) arrayDeque.pop();
            current.getClass();
            // add fails for a type already seen, so cycles and shared supertypes are expanded only
            // once.
            if (compactSet.add(current)) {
                TypeCheckState.SupertypePolicy policy;
                // A nullable type gets UnsupportedCallFactory, which is then turned into null, so
                // its supertypes are never expanded. The same happens for every type when the
                // caller passes that policy.
                if (context.isMarkedNullable(current)) {
                    policy = UnsupportedCallFactory.INSTANCE;
                } else {
                    policy = supertypesPolicy;
                }
                if (ObjectUtils.same(policy, UnsupportedCallFactory.INSTANCE)) {
                    policy = null;
                }
                if (policy == null) {
                    continue;
                }
                for (DataSourceBase supertype : (Collection<DataSourceBase>) context.supertypesOf(context.constructorOf(current))) {
                    // Each supertype is mapped through the policy and tested at once. A hit clears
                    // the state and returns true; otherwise it is queued for later expansion.
                    WeightDataSource lowerType = policy.create(state, supertype);
                    if ((context.isClassType(lowerType) && !context.isMarkedNullable(lowerType)) || context.isDefinitelyNotNull(lowerType)) {
                        state.clear();
                        return true;
                    }
                    arrayDeque.add(lowerType);
                }
            }
        }
        state.clear();
        return false;
    }

    /**
     * Bottom types, and error types in lenient mode, give true. Marked-nullable types give false.
     * Any other type gives whether its constructor matches the given one.
     */
    public static boolean isNullableType(TypeCheckState state, WeightDataSource type, TypeConstructorRef constructor) {
        TypeContext context = state.context;
        if (!context.isBottomType(type)) {
            if (context.isMarkedNullable(type)) {
                return false;
            }
            if (!state.lenientMode || !context.isErrorType(type)) {
                return context.sameConstructor(context.constructorOf(type), constructor);
            }
        }
        return true;
    }
}
