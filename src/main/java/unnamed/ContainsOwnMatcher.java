/*
 * Matches elements whose own text, not that of descendants, contains the search value. Both sides
 * go through jsoup's Normalizer, so case and surrounding whitespace are ignored. toString prints
 * the selector form.
 */
package unnamed;

import org.jsoup.internal.Normalizer;

public final class ContainsOwnMatcher extends Filter {
    public final String value;

    public ContainsOwnMatcher(String str) {
        this.value = Normalizer.normalize(str);
    }

    @Override
    public final boolean matches(ElementNode root, ElementNode element) {
        return Normalizer.normalize(element.ownText()).contains(this.value);
    }

    @Override
    public final String toString() {
        return StringUtils.concat(":containsOwn(", this.value, ")");
    }
}
