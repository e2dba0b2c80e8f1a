/*
 * Lists three variance kinds, each with the label returned by toString and a subtypeAllowed flag
 * that only INVARIANT and OUT_VARIANCE set.
 */
package unnamed;

public enum Variance {
    INVARIANT("", true),
    IN_VARIANCE("", false),
    OUT_VARIANCE("out", true);

    public final String label;
    public final boolean subtypeAllowed;

    Variance(String str, boolean z) {
        this.label = str;
        this.subtypeAllowed = z;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
