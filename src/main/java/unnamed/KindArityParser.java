/*
 * Splits a name into a FunctionKind prefix and a trailing decimal arity. Both parts come back as
 * an immutable value pair, or the result is null when either part does not match. Lookup and digit
 * parsing both run in the static parse, which KindWithArity only carries out as a result with
 * value equality.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KindArityParser {

    public KindArityParser(DefaultConstructorMarker markerParam) {
        super();
    }

    /**
     * Finds the first FunctionKind whose f equals detector and whose prefix i starts the string, compared
     * case-sensitively. The remainder must be only ASCII digits. A null detector throws.
     */
    public static KindWithArity parse(String string, ClassDescriptor2 detector) {
        detector.getClass();
        FunctionKind kind = null;
        FunctionKind[] values = FunctionKind.values();
        int i = 0;
        // The search stops at the first match in declaration order. When two kinds with the same f
        // both prefix the string, the earlier one wins.
        for (int length1 = values.length; i < length1; ) {
            FunctionKind value = values[i];
            if (Intrinsics.areEqual(value.f, detector) && StringsKt.startsWith(string, value.i, false)) {
                kind = value;
                break;
            }
            i++;
        }
        if (kind != null) {
            // Everything after the matched prefix must be the arity. For a prefix "P" and the
            // string "P12", the remainder is "12".
            String s = string.substring(kind.i.length());
            Integer parsedArity = null;
            // An empty remainder leaves parsedArity null. A bare prefix with no digits therefore
            // yields null, not arity 0.
            if (s.length() != 0) {
                int index = 0;
                int number = 0;
                boolean digitsOnly = true;
                for (int textLength = s.length(); index < textLength; ++index) {
                    // Subtracting 48, the code of '0', maps '0' to '9' onto 0 to 9. Any other
                    // char, a sign included, falls outside that range and ends the scan. Example:
                    // "12" gives 1 and then 1*10+2 = 12, while "1x" gives null.
                    int digit = s.charAt(index) - 48;
                    if (0 <= digit && digit < 10) {
                        number = number * 10 + digit;
                    } else {
                        digitsOnly = false;
                        break;
                    }
                }
                if (digitsOnly) {
                    parsedArity = number;
                }
            }

            if (parsedArity != null) {
                int arityValue = parsedArity;
                return new KindWithArity(kind, arityValue);
            }
        }

        return null;
    }

    /**
     * Result of parse: the matched kind and its arity. Two results are equal when both fields
     * match.
     */
    public static final class KindWithArity {

        public final FunctionKind kind;
        public final int arity;

        public KindWithArity(FunctionKind kind, int arity) {
            super();
            // A null kind is rejected here, because getClass throws NullPointerException.
            kind.getClass();
            this.kind = kind;
            this.arity = arity;
        }

        @Override
        public final boolean equals(Object info) {
            if (this != info) {
                if (info instanceof KindWithArity) {
                    KindWithArity that = (KindWithArity) info;
                    // Kinds are enum constants, so comparing by identity is enough.
                    if (kind == that.kind && arity == that.arity) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Combines both fields the same way equals does. Equal pairs therefore always hash
            // alike.
            return kind.hashCode() * 31 + arity;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("KindWithArity(kind=").append(kind).append(", arity=");
            int arityValue = arity;
            return MiscUtils.appendCharBuilder(builder, arityValue, ')');
        }
    }
}
