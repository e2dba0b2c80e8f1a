/*
 * Numeric helpers for character buffers: a BigDecimal parser with a clearer error, and fast
 * unchecked digit parsing into int and long.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumberParser {
    /**
     * Digits of Long.MIN_VALUE without the minus sign, one greater in magnitude than
     * Long.MAX_VALUE.
     */
    public final static String LONG_MIN_DIGITS = String.valueOf(Long.MIN_VALUE).substring(1);

    public final static String LONG_MAX_STRING = String.valueOf(Long.MAX_VALUE);

    /**
     * Parses a {@link BigDecimal} from a range of a character buffer.
     */
    public static BigDecimal parseBigDecimal(char[] ch, int off, int len) {
        try {
            return new BigDecimal(ch, off, len);
        } catch (NumberFormatException e) {
            // Rebuilds the rejected text so the new message shows it; the original exception is
            // not attached as the cause.
            String valueString = new String(ch, off, len);
            throw new NumberFormatException(StringUtils.concat("Value \"", valueString, "\" can not be represented as BigDecimal"));
        }
    }

    // Parses up to 9 ASCII digits without validation
    public static int parseDigits(char[] digitChars, int offset, int len) {
        // At least one character is always read, even when len is 0 or less.
        int num = digitChars[offset] - '0';
        // Consumes five digits in this block: "12345" gives 12345 with len left at 1, so the later
        // branch adds nothing.
        if (len > 4) {
            num = num * 10 + (digitChars[++offset] - '0');
            num = num * 10 + (digitChars[++offset] - '0');
            num = num * 10 + (digitChars[++offset] - '0');
            num = (num * 10) + (digitChars[++offset] - '0');
            len -= 4;
            // Nine digits take both blocks: "123456789" reads 5 digits, then the remaining 4.
            if (len > 4) {
                num = num * 10 + (digitChars[++offset] - '0');
                num = num * 10 + (digitChars[++offset] - '0');
                num = num * 10 + (digitChars[++offset] - '0');
                num = (num * 10) + (digitChars[++offset] - '0');
                return num;
            }
        }
        // Handles 1 to 4 digits: "123" goes 1, 12, 123.
        if (len > 1) {
            num = num * 10 + (digitChars[++offset] - '0');
            if (len > 2) {
                num = num * 10 + (digitChars[++offset] - '0');
                if (len > 3) {
                    num = num * 10 + (digitChars[++offset] - '0');
                }
            }
        }

        return num;
    }

    /**
     * Splits off the last 9 digits: "12345678901" becomes 12 × 10^9 + 345678901, which needs len
     * between 10 and 18.
     */
    public static long parseLong(char[] digitChars, int offset, int len) {
        len -= 9;
        long val = parseDigits(digitChars, offset, len) * 1000000000L;
        return val + parseDigits(digitChars, offset+len, 9);
    }
}
