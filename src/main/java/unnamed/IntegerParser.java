/*
 * Parses a base-10 string into an Integer. It returns null instead of throwing for an empty
 * string, a lone sign, a non-digit or a value out of int range.
 */
package unnamed;

public class IntegerParser extends FloatValidator {


    public static Integer parse(String value) {
        kotlin.text.CharsKt.checkRadix(10);
        int length = value.length();
        if (length == 0) {
            return null;
        } else {
            int result = 0;
            char firstChar = value.charAt(0);
            int limit = -2147483647;
            int index;
            boolean negative;
            // Characters below '0' are accepted only as a leading '+' or '-'; a '-' also widens
            // the limit by one.
            if (kotlin.jvm.internal.Intrinsics.compare(firstChar, '0') < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                } else if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    } else {
                        limit = -2147483648;
                        negative = true;
                    }
                } else {
                    negative = false;
                }
            } else {
                negative = false;
                index = 0;
            }

            // The value is accumulated negatively so that Integer.MIN_VALUE fits
            int multmin = -59652323;
            for (; index < length; ++index) {
                int digit = Character.digit(value.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }

                // The first time result drops below multmin, multmin is reset to limit / 10 and
                // checked again; a second drop below it returns null.
                if (result < multmin) {
                    if (multmin != -59652323) {
                        return null;
                    }

                    multmin = limit / 10;
                    if (result < multmin) {
                        return null;
                    }
                }

                int scaled = result * 10;
                // Rejects the digit when subtracting it would pass limit, which catches overflow
                // in the last digit.
                if (scaled < limit + digit) {
                    return null;
                }

                result = scaled - digit;
            }

            // For example, "-12" builds result 0, then -1, then -12 and returns -12, while "12"
            // builds the same -12 and returns 12.
            return negative ? result : -result;
        }
    }

}
