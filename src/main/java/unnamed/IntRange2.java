/*
 * Closed integer range with step 1, built on IntProgression2; toString prints it as first..last,
 * for example "3..7".
 */
package unnamed;

public final class IntRange2
extends IntProgression2 {
    public static final IntRange2 EMPTY;
    public static final Companion Companion;

    static {
        IntRange2 intRange2;
        Companion = new Companion(null);
        // EMPTY has first 1 above last 0, so it contains no numbers.
        EMPTY = intRange2 = new IntRange2(1, 0);
    }

    public IntRange2(int n, int n2) {
        super(n, n2, 1);
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

}
