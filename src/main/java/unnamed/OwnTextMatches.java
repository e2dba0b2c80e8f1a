/*
 * Selector filter that matches an element when the pattern occurs anywhere in its own text, and
 * prints itself as :matchesOwn(pattern).
 */
package unnamed;

import java.util.regex.Pattern;

public final class OwnTextMatches extends Filter {
    public final Pattern pattern;

    public OwnTextMatches(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean matches(ElementNode root, ElementNode node) {
        Pattern pattern = this.pattern;
        String text = node.ownText();
        // find, not matches, so a partial hit suffices: pattern "ab" matches own text "xaby".
        return pattern.matcher(text).find();
    }

    @Override
    public final String toString() {
        return ":matchesOwn(" + this.pattern + ")";
    }
}
