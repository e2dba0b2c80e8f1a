package unnamed;

import androidx.core.util.Predicate;

/**
 * One class stands for eleven checks: kind 0 to 9 picks a specific check, and any other value uses
 * the default one.
 */
public final class SanitizerPredicate implements Predicate {
    public final int kind;

    public SanitizerPredicate(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        // The combination does not depend on kind.
        int n = this.kind;
        return StringUtils.combineAnd(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        // Every kind, including unknown ones, is negated by the same wrapper.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            default:
                return new NegatedPredicate(this, 2);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        int n = this.kind;
        return StringUtils.combineOr(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object object) {
        // These are IntentSanitizer.Builder's fixed checks, which answer the same for every value:
        // kind 0 allows any component and kind 1 any extra value, while kinds 2 to 9 (the
        // builder's defaults for actions, data, types, categories, packages, components, clip
        // data URIs and clip data) and the default kind (an extra with no check) allow nothing.
        switch (kind) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }
}
