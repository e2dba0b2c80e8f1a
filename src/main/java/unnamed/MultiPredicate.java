/*
 * Predicate whose test depends on kind: 0 checks that a Map.Entry's Integer value equals 0, 1
 * checks that a DataItem array is non-null, and any other kind throws.
 */
package unnamed;

import java.util.Objects;

import java.util.Map;
import java.util.function.Predicate;

public final class MultiPredicate implements Predicate {
    public final int kind;

    public MultiPredicate(int i) {
        kind = i;
    }

    @Override
    public Predicate and(Predicate predicate) {
        int i = kind;
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        int i = kind;
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        int i = kind;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Example: with kind 0, an entry mapped to Integer 0 gives true and one mapped to 3 gives
        // false; the casts throw if obj has another type.
        switch (kind) {
            case 0:
                return ((Integer) ((Map.Entry) obj).getValue()).equals(0);
            case 1:
                return Objects.nonNull((DataItem[]) obj);
            default:
                obj.getClass();
                throw new ClassCastException();
        }
    }
}
