package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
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
        // The argument is cast to the type the chosen check takes, and a mismatch throws
        // ClassCastException. Kinds 0 and 7 take ComponentName; 2, 4, 5 and 6 String; 3 and 8 Uri;
        // 9 ClipData; 1 and any other value take any object.
        switch (kind) {
            case 0: return IntentSanitizer.Builder.j((ComponentName)object);
            case 1: return IntentSanitizer.Builder.i(object);
            case 2: return IntentSanitizer.Builder.p((String)object);
            case 3: return IntentSanitizer.Builder.l((Uri)object);
            case 4: return IntentSanitizer.Builder.b((String)object);
            case 5: return IntentSanitizer.Builder.k((String)object);
            case 6: return IntentSanitizer.Builder.f((String)object);
            case 7: return IntentSanitizer.Builder.a((ComponentName)object);
            case 8: return IntentSanitizer.Builder.m((Uri)object);
            case 9: return IntentSanitizer.Builder.q((ClipData)object);
            default: return IntentSanitizer.Builder.o(object);
        }
    }
}
