/*
 * Formats a UTC offset in seconds as a sign followed by two-digit hours, and optionally minutes
 * and seconds. The constructor finds the position of its pattern in PATTERNS, and that index sets
 * how much detail appendTo writes. appendTo returns false and writes nothing when the offset is
 * missing. It writes the zero text when the offset, or every printed field, is zero.
 */
package unnamed;

import java.time.temporal.ChronoField;

public final class OffsetZoneFormatter implements ZoneFormatter {
    public static final String[] PATTERNS = {"", "", "", "", "", "", "", "",             ""       };
    public static final OffsetZoneFormatter ZERO = new OffsetZoneFormatter("", "");

    static {
        new OffsetZoneFormatter("0", "");
    }

    public OffsetZoneFormatter(String zeroText, String pattern) {
        SqliteSettings.requireNonNull(pattern, "pattern");
        this.zeroText = zeroText;
        int i = 0;
        // Linear search: patternIndex ends as the first matching position, 0 to 8, and the check i
        // >= 9 rejects a pattern found in none of the nine entries.
        while (true) {
            if (i >= 9) {
                Logger2.logError("Invalid zone offset pattern: ".concat(pattern));
                throw null;
            } else if (PATTERNS[i].equals(pattern)) {
                break;
            } else {
                i++;
            }
        }
        this.patternIndex = i;
    }

    @Override
    public final boolean appendTo(SessionHandler temporal, StringBuilder sb) {
        Long l = temporal.resolveLong(ChronoField.OFFSET_SECONDS);
        if (l == null) {
            return false;
        }
        // toIntExact throws ArithmeticException if the offset does not fit in an int.
        int intValue = Math.toIntExact(l);
        if (intValue == 0) {
            sb.append(this.zeroText);
            return true;
        }
        // Hours are taken modulo 100 so they fit two digits, and abs strips the sign because the
        // sign is written separately; e.g. -19,800 seconds gives hours 5, minutes 30, seconds 0
        // and prints "-05" first.
        int hours = Math.abs((intValue / 3_600) % 100);
        int minutes = Math.abs((intValue / 60) % 60);
        int seconds = Math.abs(intValue % 60);
        // The start position is remembered so the output can be rolled back if every printed field
        // is zero.
        int length = sb.length();
        sb.append(intValue < 0 ? "-" : "+");
        // Adding 48, the code of '0', turns each digit 0 to 9 into its character.
        sb.append((char) ((hours / 10) + 48));
        sb.append((char) ((hours % 10) + 48));
        int index = this.patternIndex;
        // Index 0 prints hours only, indexes 1 and 2 print minutes only when they are non-zero,
        // and 3 and up always print minutes. Even indexes put a colon before minutes and seconds;
        // odd ones do not.
        if (index >= 3 || (index >= 1 && minutes > 0)) {
            int parity = index % 2;
            String str = "";
            sb.append(parity == 0 ? ":" : str);
            sb.append((char) ((minutes / 10) + 48));
            sb.append((char) ((minutes % 10) + 48));
            // hours is reused as a running sum of the printed fields, so it is zero only when
            // everything printed is zero.
            hours += minutes;
            // Indexes 7 and 8 always print seconds; 5 and 6 print them only when they are
            // non-zero.
            if (index >= 7 || (index >= 5 && seconds > 0)) {
                if (parity == 0) {
                    str = ":";
                }
                sb.append(str);
                sb.append((char) ((seconds / 10) + 48));
                sb.append((char) ((seconds % 10) + 48));
                hours += seconds;
            }
        }
        // E.g. a 30-second offset with index 0 prints "+00", which is rolled back and replaced by
        // the zero text.
        if (hours == 0) {
            sb.setLength(length);
            sb.append(this.zeroText);
        }
        return true;
    }

    @Override
    public final String toString() {
        // Single quotes in the zero text are doubled so it reads as a quoted literal inside the
        // output.
        String replace = this.zeroText.replace("'", "''");
        StringBuilder sb = new StringBuilder("Offset(");
        sb.append(PATTERNS[this.patternIndex]);
        sb.append(",'");
        sb.append(replace);
        sb.append("')");
        return sb.toString();
    }

    public final String zeroText;
    public final int patternIndex;
}
