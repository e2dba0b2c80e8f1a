/*
 * Holds a name as a key; toString shows "AttributeKey: " plus the name, or Object's default when
 * the name is empty.
 */
package unnamed;

public final class AttributeKey {

    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        String str = this.name;
        return str.length() == 0 ? super.toString() : "AttributeKey: ".concat(str);
    }
}
