/*
 * Element filter that passes when an attribute named by key exists and its normalized text ends
 * with value.
 */
package unnamed;

import org.jsoup.internal.Normalizer;

public final class AttributeSuffixFilter extends Attribute2 {
    public AttributeSuffixFilter(String name, String value) {
        super(name, value, false);
    }

    @Override // unnamed.Filter
    public final boolean matches(ElementNode node, ElementNode root) {
        String str = this.key;
        // Only root is tested and node goes unused; jsoup's normalize lower-cases and trims, so "
        // X.PDF " passes for the value ".pdf".
        return root.hasLabel(str) && Normalizer.normalize(root.getAttribute(str)).endsWith(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("[", this.key, "$=", this.value, "]");
    }
}
