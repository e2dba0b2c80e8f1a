/*
 * Lazily builds the list of type projections for the arguments of the owner's type. Each argument
 * becomes either a star projection or a projection whose variance comes from its options ordinal.
 * Its type is wrapped in a new KTypeInfo whose argument supplier reads from one lazy tracker
 * shared by the whole list.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;

public final class ProjectionArgumentsSupplier extends Lambda implements ValueSupplier {
    public final KTypeInfo owner;
    public final ValueSupplier parent;

    public ProjectionArgumentsSupplier(KTypeInfo kCallableImpl, ValueSupplier parent) {
        super(0);
        this.owner = kCallableImpl;
        this.parent = parent;
    }

    @Override
    public final Object getValue2() {
        KTypeInfo kCallableImpl = this.owner;
        List arguments = kCallableImpl.type.getArguments();
        if (arguments.isEmpty()) {
            // With no arguments, no tracker is created and the shared empty list is returned.
            return Collections.EMPTY_LIST;
        }
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION lets concurrent readers race to compute the value but publishes only one
        // result. The tracker is built once and passed to the supplier of each argument.
        Tracker2 lazyTypes = TrackerFactory.createTracker(mode, new LazyTypeFunction(kCallableImpl, 0));
        Iterable iterable = arguments;

        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object obj : iterable) {
            int i2 = i + 1;
            // The index goes negative only after int overflow past Integer.MAX_VALUE elements,
            // which is reported through throwIndexOverflow.
            if (i >= 0) {
                Configurable configurable = (Configurable) obj;
                TypeProjection projection;
                if (configurable.isEnabled()) {
                    projection = TypeProjection.STAR;
                } else {
                    // Without a parent supplier the nested type gets no argument supplier, so it
                    // is not linked to the shared tracker.
                    KTypeInfo kCallableImpl2 = new KTypeInfo(Objects.requireNonNull(configurable.getType()), parent == null ? null : new LazyTypeArgument(kCallableImpl, i, lazyTypes));
                    int ordinal = configurable.getOptions().ordinal();
                    // Ordinal 0 gives INVARIANT, 1 gives IN and 2 gives OUT; any other ordinal
                    // aborts the whole list.
                    if (ordinal == 0) {
                        projection = new TypeProjection(Variance3.INVARIANT, kCallableImpl2);
                    } else if (ordinal == 1) {
                        projection = new TypeProjection(Variance3.IN, kCallableImpl2);
                    } else if (ordinal == 2) {
                        projection = new TypeProjection(Variance3.OUT, kCallableImpl2);
                    } else {
                        Preconditions2.throwDefaultException();
                        return null;
                    }
                }
                arrayList.add(projection);
                i = i2;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return arrayList;
    }
}
