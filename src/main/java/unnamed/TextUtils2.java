/*
 * String helper whose abbreviate method shortens text to a maximum width by keeping its start and
 * adding an ellipsis.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.regex.Pattern;

public class TextUtils2
{
    public static final int NONE;

    static {
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        NONE = 0;
    }

    public static String abbreviate(final int n, final String s) {

        final CharSequence[] array = {s, (CharSequence)"..."};
        if (Array.getLength(array) != 0) {
            for (int length = array.length, i = 0; i < length; ++i) {
                final CharSequence charSequence = array[i];
                // The loop also tests the "..." literal, which is never empty, so only a null or
                // empty s returns early, unchanged.
                if (charSequence == null || charSequence.length() == 0) {
                    return s;
                }
            }
        }
        // A width below 4 leaves no room for one character plus the ellipsis and is rejected
        // through ComponentDispatcher; null is returned if that call returns.
        if (n < 4) {
            ComponentDispatcher.throwIllegalArgument("Minimum abbreviation width is %d",new Object[]{4});
            return null;
        }
        final int length2 = s.length();
        if (length2 <= n) {
            return s;
        }
        int n2;
        if (length2 < 0) {
            n2 = length2;
        }
        else {
            n2 = 0;
        }
        final int n3 = n - 3;
        int n4 = n2;
        if (length2 - n2 < n3) {
            n4 = length2 - n3;
        }
        // For example, width 8 and an 11-character text give n3 = 5 and offset 0, so the first
        // five characters plus "..." come back, exactly 8 characters long.
        if (n4 <= 4) {
            return s.substring(0, n3).concat("...");
        }
        if (n < 7) {
            ComponentDispatcher.throwIllegalArgument("Minimum abbreviation width with offset is %d",new Object[]{7});
            return null;
        }
        if (n + n4 - 3 < length2) {
            return "..." + abbreviate(n3, s.substring(n4));
        }
        return "...".concat(s.substring(length2 - n3));
    }
}
