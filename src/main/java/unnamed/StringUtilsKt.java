/*
 * Kotlin-style String helpers for suffix and prefix tests, null-tolerant equality, region matching
 * with optional case folding, repetition and replace-all. Most helpers reject a null receiver with
 * a NullPointerException through getClass. The prefix helpers route case-insensitive checks
 * through regionMatchesImpl.
 */
package unnamed;

public class StringUtilsKt extends IntegerParser {
    public static boolean endsWith(String str, String str2) {
        str.getClass();
        str2.getClass();
        return str.endsWith(str2);
    }

    /**
     * Two nulls compare equal, and null never equals a non-null string.
     */
    public static boolean equalsOptionalCase(String str, String str2, boolean ignoreCase) {
        if (str == null) {
            return str2 == null;
        } else if (!ignoreCase) {
            return str.equals(str2);
        } else {
            return str.equalsIgnoreCase(str2);
        }
    }

    public static final boolean regionMatchesImpl(String str, int i, boolean ignoreCase, String str2, int i2, int i3) {
        str.getClass();
        str2.getClass();
        if (!ignoreCase) {
            return str.regionMatches(i, str2, i2, i3);
        }
        return str.regionMatches(ignoreCase, i, str2, i2, i3);
    }

    /**
     * A negative count is passed to throwIllegalArgument, and null is returned if that call comes
     * back. Counts of 0 and 1, an empty string, and a single character each take a shortcut path.
     */
    public static String repeat(int i, String str) {
        String str2;
        if (i < 0) {
            CollectionConstructor.throwIllegalArgument(i, 46, "Count 'n' must be non-negative, but was ");
            return null;
        } else if (i == 0) {
            return "";
        } else {
            int i2 = 1;
            if (i == 1) {
                return str.toString();
            }
            int length = str.length();
            if (length != 0 && length != 1) {
                // The builder is presized to the exact result length. For example, repeat(3, "ab")
                // reserves 6 chars and returns "ababab".
                StringBuilder sb = new StringBuilder(str.length() * i);
                if (1 <= i) {
                    while (true) {
                        sb.append((CharSequence) str);
                        if (i2 == i) {
                            break;
                        }
                        i2++;
                    }
                }
                str2 = sb.toString();
                return str2;
            } else if (length == 0) {
                return "";
            } else {
                // A one-character string is expanded by filling a char array, which avoids the
                // builder entirely.
                char charAt = str.charAt(0);
                char[] cArr = new char[i];
                for (int i3 = 0; i3 < i; i3++) {
                    cArr[i3] = charAt;
                }
                str2 = new String(cArr);
                return str2;
            }
        }
    }

    /**
     * Replaces every occurrence of str2 with str3 from left to right, without overlap. If there is
     * no match, the same string is returned. Example: replace("a.b.c", ".", "-") matches at 1 and
     * then 3, and gives "a-b-c".
     */
    public static String replace(String str, String str2, String str3) {
        str.getClass();
        int indexOf = kotlin.text.StringsKt.indexOf(str, str2, 0, false);
        if (indexOf < 0) {
            return str;
        }
        int length = str2.length();
        // An empty search string still has to advance the search by one char.
        int step = 1;
        if (length >= 1) {
            step = length;
        }
        // This is a capacity estimate for a single replacement. A negative value can only come
        // from int overflow and is reported as an OutOfMemoryError.
        int length2 = (str.length() - length) + str3.length();
        if (length2 >= 0) {
            StringBuilder sb = new StringBuilder(length2);
            int i2 = 0;
            do {
                sb.append((CharSequence) str, i2, indexOf).append((CharSequence) str3);
                i2 = indexOf + length;
                // With an empty search string, the match found at the end of str must stop the
                // loop. So replace("ab", "", "-") gives "-a-b-".
                if (indexOf >= str.length()) {
                    break;
                }
                indexOf = kotlin.text.StringsKt.indexOf(str, str2, indexOf + step, false);
            } while (indexOf > 0);
            // The tail after the last match is appended last. When there is no tail, this append
            // adds nothing.
            sb.append((CharSequence) str, i2, str.length());
            return sb.toString();
        }
        throw new OutOfMemoryError();
    }

    public static boolean startsWithAt(int i, String str, String str2, boolean z) {
        str.getClass();
        // The case-insensitive path compares str2 in full against str starting at offset i.
        return !z ? str.startsWith(str2, i) : regionMatchesImpl(str, i, z, str2, 0, str2.length());
    }

    public static boolean startsWith(String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        return !z ? str.startsWith(str2) : regionMatchesImpl(str, 0, z, str2, 0, str2.length());
    }
}
