package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled regular expression: replace swaps every match in the input for the replacement.
 */
public final class CookiePattern {
    public final Pattern nativePattern;

    public CookiePattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public final String replace(CharSequence input, String replacement) {
        return this.nativePattern.matcher(input).replaceAll(replacement);
    }

    @Override
    public final String toString() {
        return this.nativePattern.toString();
    }
}
