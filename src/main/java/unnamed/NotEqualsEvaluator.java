/*
 * Selector test that matches an element whose attribute named by key differs from value, ignoring
 * case, and prints itself as [key!=value].
 */
package unnamed;

public final class NotEqualsEvaluator extends Attribute2 {
    public NotEqualsEvaluator(String str, String str2) {
        super(str, str2);
    }

    @Override
    public final boolean matches(ElementNode root, ElementNode node) {
        String key = this.key;
        String attr = node.attr(key);
        String value = this.value;
        // If attr returns null, equalsIgnoreCase yields false, so the element matches.
        return !value.equalsIgnoreCase(attr);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatFive("[", this.key, "!=", this.value, "]");
    }
}
