/*
 * Computes a union of keys on each getValue2 call. kind 0 joins the first map's keys with
 * secondSource.firstKeys(); any other kind joins the second map's keys with secondKeys().
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class KeyUnionSupplier extends Lambda implements ValueSupplier {
    public final int kind;
    public final KeyedMaps firstSource;
    public final KeySource secondSource;

    public KeyUnionSupplier(KeyedMaps firstSource, KeySource secondSource, int i) {
        // Arity 0: the lambda takes no arguments.
        super(0);
        this.kind = i;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final Object getValue2() {
        int i = this.kind;
        KeySource secondSource = this.secondSource;
        KeyedMaps firstSource = this.firstSource;
        switch (i) {
            case 0:
                return SetOperations.union(firstSource.first.keySet(), (Iterable) secondSource.firstKeys());
            default:
                return SetOperations.union(firstSource.second.keySet(), (Iterable) secondSource.secondKeys());
        }
    }
}
