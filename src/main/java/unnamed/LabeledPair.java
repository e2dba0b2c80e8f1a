/*
 * Immutable holder tying a name to two JsonModel values, left and right.
 */
package unnamed;

public class LabeledPair {
    public final String name;
    public final JsonModel left;
    public final JsonModel right;

    public LabeledPair(String name, JsonModel left, JsonModel right) {
        this.name = name;
        this.left = left;
        this.right = right;
    }
}
