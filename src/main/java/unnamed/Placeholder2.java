/*
 * Empty class whose second constructor ignores its PlaceholderType argument and delegates to the
 * no-arg one.
 */
package unnamed;

public final class Placeholder2 {
    public Placeholder2() {
    }

    public Placeholder2(PlaceholderType placeholderType) {
        this();
    }
}
