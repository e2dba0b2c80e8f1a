package unnamed;

import androidx.core.util.Predicate;

/**
 * The negation of a predicate: holds exactly when the wrapped one does not. Mode 2 is the only
 * one the predicates create.
 */
public final class NegatedPredicate implements Predicate {
    public final Predicate inner;
    public final int mode;

    public NegatedPredicate(Predicate inner, int mode) {
        this.inner = inner;
        this.mode = mode;
    }

    @Override
    public final boolean test(Object value) {
        return !this.inner.test(value);
    }

    @Override
    public final Predicate and(Predicate other) {
        return StringUtils.andOf(this, other);
    }

    @Override
    public final Predicate or(Predicate other) {
        return StringUtils.orOf(this, other);
    }

    @Override
    public final Predicate negate() {
        return this.inner;
    }
}
