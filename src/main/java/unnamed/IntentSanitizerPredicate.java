/*
 * Equality predicate over one fixed string, where kind picks which part of the tested object is
 * compared: a Uri's authority, a ComponentName's package name, or the object itself as a String.
 * The combinators delegate to StringUtils and NegatedPredicate and pass this predicate along, so
 * composed predicates still call test here.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {

    /**
     * Selects the test: 1 compares a String, 2 a ComponentName package, and 0, 3, 4 and any other
     * value a Uri authority.
     */
    public final int kind;
    public final String value;

    public IntentSanitizerPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // Every kind yields the same conjunction; kind matters only in test.
        switch (kind) {
            case 0:
                return StringUtils.combineAnd(this, predicate);
            case 1:
                return StringUtils.combineAnd(this, predicate);
            case 2:
                return StringUtils.combineAnd(this, predicate);
            case 3:
                return StringUtils.combineAnd(this, predicate);
            case 4:
                return StringUtils.combineAnd(this, predicate);
            default:
                return StringUtils.combineAnd(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        // Wraps this predicate with the same second argument whatever the kind is.
        switch (kind) {
            case 0:
                return new NegatedPredicate(this, 2);
            case 1:
                return new NegatedPredicate(this, 2);
            case 2:
                return new NegatedPredicate(this, 2);
            case 3:
                return new NegatedPredicate(this, 2);
            case 4:
                return new NegatedPredicate(this, 2);
            default:
                return new NegatedPredicate(this, 2);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (kind) {
            case 0:
                return StringUtils.combineOr(this, predicate);
            case 1:
                return StringUtils.combineOr(this, predicate);
            case 2:
                return StringUtils.combineOr(this, predicate);
            case 3:
                return StringUtils.combineOr(this, predicate);
            case 4:
                return StringUtils.combineOr(this, predicate);
            default:
                return StringUtils.combineOr(this, predicate);
        }
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                return value.equals(((Uri) o).getAuthority());
            case 1:
                return value.equals((String) o);
            case 2:
                return value.equals(((ComponentName) o).getPackageName());
            case 3:
                return value.equals(((Uri) o).getAuthority());
            case 4:
                return value.equals(((Uri) o).getAuthority());
            default:
                return value.equals(((Uri) o).getAuthority());
        }
    }
}
