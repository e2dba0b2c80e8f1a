/*
 * Normalizes text and attribute keys with jsoup's Normalizer. TRIMMING normalizes values and keys.
 * PASSTHROUGH only trims values and leaves keys as they are.
 */
package unnamed;

import org.jsoup.internal.Normalizer;

public class TextNormalizer {
    public static final TextNormalizer TRIMMING = new TextNormalizer(false, false);

    public static final TextNormalizer PASSTHROUGH = new TextNormalizer(true, true);

    public final boolean escapeHtml;
    public final boolean isPassthrough;

    public TextNormalizer(boolean escapeHtml, boolean passthrough) {
        this.escapeHtml = escapeHtml;
        this.isPassthrough = passthrough;
    }

    public final String normalize(String value) {
        // value must be non-null. Trimming happens whatever the flags are, so even PASSTHROUGH
        // trims.
        value = value.trim();
        if (!escapeHtml) {
            value = Normalizer.normalize(value);
        }
        return value;
    }

    public final void normalizeAll(AttributeMap attributes) {
        // A null map or a passthrough instance leaves the keys untouched; otherwise only the first
        // size entries of keys are rewritten.
        if (attributes != null && !isPassthrough) {
            // keys are normalized without trimming
            for (int i = 0; i < attributes.size; i++) {
                attributes.keys[i] = Normalizer.normalize(attributes.keys[i]);
            }
        }
    }
}
