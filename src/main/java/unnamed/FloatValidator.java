/*
 * Checks whether a string has floating-point syntax without parsing it. One index walks through
 * the string in stages: trim, sign, hex or decimal mantissa, then an exponent and an optional f or
 * d suffix. Each stage either advances start or sets it to -1 to signal rejection. Hex mantissas
 * must be followed by a 'p' exponent, while decimal ones may end after their digits.
 */
package unnamed;

public class FloatValidator extends ValidatorBase {

    // Checks whether the trimmed string is a decimal or hexadecimal floating-point literal, NaN or Infinity.
    public static final boolean isValidFloat(String s) {
        // Any char up to and including space counts as whitespace, the same test String.trim uses.
        int end = s.length() - 1;
        int start;
        for (start = 0; start <= end && s.charAt(start) <= ' '; start++) {
        }
        // An empty or all-whitespace string skips this block and returns false.
        if (start <= end) {
            while (end > start && s.charAt(end) <= ' ') {
                end--;
            }
            if (s.charAt(start) == '+' || s.charAt(start) == '-') {
                start++;
            }
            if (start <= end) {
                boolean hex;
                if (s.charAt(start) == '0') {
                    int next = start + 1;
                    // A bare "0", after trimming and the sign, is valid.
                    if (next > end) {
                        return true;
                    }
                    // OR with 0x20 lowercases ASCII letters, so 120 matches both 'x' and 'X'.
                    if ((s.charAt(next) | 0x20) == 120) {
                        start += 2;
                        int pos;
                        for (pos = start; pos <= end; pos++) {
                            char c = s.charAt(pos);
                            // Masking the difference to 16 bits turns chars below '0' into large
                            // values, so one compare stops at the first char that is neither 0-9
                            // nor a-f/A-F.
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        boolean hasIntegerPart = start != pos;
                        if (pos <= end) {
                            boolean hasFractionPart;
                            if (s.charAt(pos) == '.') {
                                pos++;
                                int fractionEnd;
                                for (fractionEnd = pos; fractionEnd <= end; fractionEnd++) {
                                    char c = s.charAt(fractionEnd);
                                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                        break;
                                    }
                                }
                                hasFractionPart = pos != fractionEnd;
                                pos = fractionEnd;
                            } else {
                                hasFractionPart = false;
                            }
                            // At least one hex digit is required on either side of the point, so
                            // "0x." fails.
                            if (hasIntegerPart || hasFractionPart) {
                                start = pos;
                            } else {
                                start = -1;
                            }
                        } else {
                            // Nothing follows the hex digits, so the required binary exponent is
                            // missing and the string is rejected.
                            start = -1;
                        }
                        if (start == -1 || start > end) {
                            return false;
                        }
                        hex = true;
                    } else {
                        hex = false;
                    }
                } else {
                    hex = false;
                }
                // Decimal path. It is also taken for a leading '0' not followed by x, which is
                // reread here as an ordinary digit.
                if (!hex) {
                    int pos;
                    for (pos = start; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {
                    }
                    boolean hasIntegerPart = start != pos;
                    // Only digits remain, for example "123" or "-7", so the string is accepted at
                    // the check below.
                    if (pos > end) {
                        start = pos;
                    } else {
                        boolean hasFractionPart;
                        if (s.charAt(pos) == '.') {
                            pos++;
                            for (start = pos; start <= end && (s.charAt(start) - 48 & 0xffff) < 10; start++) {
                            }
                            hasFractionPart = pos != start;
                        } else {
                            start = pos;
                            hasFractionPart = false;
                        }
                        // With no digits at all, the rest must be exactly "NaN" (end = start+2) or
                        // "Infinity" (end = start+7), case-sensitive. For example, " -Infinity "
                        // trims to 'I' after the sign, and end - start is 7.
                        if (!hasIntegerPart && !hasFractionPart) {
                            String special;
                            if (end == start + 2) {
                                special = "NaN";
                            } else if (end == start + 7) {
                                special = "Infinity";
                            } else {
                                special = null;
                            }
                            if (special == null || kotlin.text.StringsKt.indexOf(s, special, start, false) != start) {
                                start = -1;
                            } else {
                                // Marks the whole string as consumed, so the check below returns
                                // true.
                                start = end + 1;
                            }
                        }
                    }
                    if (start == -1) {
                        return false;
                    }
                    if (start > end) {
                        return true;
                    }
                }
                // At this point start is the first char after the mantissa.
                int next = start + 1;
                int marker = s.charAt(start) | 0x20;
                // The exponent marker is 'p' (112) for hex and 'e' (101) for decimal, in either
                // case.
                if (marker != (hex ? 112 : 101)) {
                    // Without an exponent, only a decimal mantissa may end, and only with a single
                    // f or d (102, 100) as its last char. For example, "1.5f" passes, while
                    // "1.5fx" and "1.5x" fail.
                    if (hex || marker != 102 && marker != 100 || next <= end) {
                        return false;
                    }
                } else {
                    // The marker needs at least one more char, so "1e" fails.
                    if (next > end) {
                        return false;
                    }
                    if (s.charAt(next) == '+' || s.charAt(next) == '-') {
                        next = start + 2;
                        // A sign alone after the marker, as in "1e+", is rejected.
                        if (next > end) {
                            return false;
                        }
                    }
                    // Exponent digits are decimal in both forms, so "0x1p10" reads 10 here.
                    while (next <= end && (s.charAt(next) - 48 & 0xffff) < 10) {
                        next++;
                    }
                    // At most one char may follow the exponent digits, and it must be f or d:
                    // "1e5d" passes, "1e5dd" fails.
                    if (next <= end) {
                        if (next != end) {
                            return false;
                        }
                        int suffix = s.charAt(next) | 0x20;
                        if (suffix != 102 && suffix != 100) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }
}
