/*
 * Base for attribute filters keeping a lowercased key and value; the constructors reject an empty
 * key or value, and a value wrapped in matching single or double quotes first goes through
 * trimSuffix(1, 1, ...).
 */
package unnamed;

import org.jsoup.internal.Normalizer;

public abstract class Attribute2 extends Filter {
    public final String key;
    public final String value;

    public Attribute2(String s, String s2) {
        this(s, s2, true);
    }

    public Attribute2(final String s, String a2, final boolean b) {
        CommonUtils2.requireNonEmpty(s);
        CommonUtils2.requireNonEmpty(a2);
        this.key = Normalizer.normalize(s);
        final boolean b2 = a2.startsWith("'") && a2.endsWith("'") || a2.startsWith("\"") && a2.endsWith("\"");
        if (b2) {
            a2 = MiscUtils.trimSuffix(1, 1, a2);
        }
        String value;
        // Normalizer.normalize lowercases and trims. So when b is false, a quoted value is only
        // lowercased and keeps spaces at its ends, while an unquoted value is still trimmed.
        if (b) {
            value = Normalizer.normalize(a2);
        } else if (b2) {
            value = Normalizer.lowerCase(a2);
        } else {
            value = Normalizer.normalize(a2);
        }
        this.value = value;
    }
}
