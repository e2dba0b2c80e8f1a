/*
 * Character-count slicing helpers that clamp counts to the string length. On a negative count they
 * report a requirement failure and return null.
 */
package unnamed;

public class StringSlicesKt extends BaseStringSlices {
    public static String dropFirst(int count, String str) {
        if (count < 0) {
            Logger2.reportRequirementFailure(StringUtils.formatWithNumber(count, "Requested character count ", " is less than zero."));

            return null;
        }
        int length = str.length();

        // Clamping makes an oversized count return "": dropFirst(2, "abcdef") is "cdef", and
        // dropFirst(9, "abcdef") is "".
        if (count > length) {
            count = length;
        }
        return str.substring(count);
    }

    public static String takeLast(int count, String string) {
        if (count < 0) {
            Logger2.reportRequirementFailure(StringUtils.formatWithNumber(count, "Requested character count ", " is less than zero."));
            return null;
        } else {
            // Keeps all but the last count characters: count 2 on "abcdef" gives takeFirst(4) =
            // "abcd". A count over the length clamps to 0 and gives "".
            int length = string.length() - count;
            if (length < 0) {
                length = 0;
            }
            return takeFirst(length, string);
        }
    }

    public static String takeFirst(int length, String str) {
        if (length >= 0) {
            int size = str.length();
            if (length > size) {
                length = size;
            }
            return str.substring(0, length);
        }
        Logger2.reportRequirementFailure(StringUtils.formatWithNumber(length, "Requested character count ", " is less than zero."));
        return null;
    }
}
