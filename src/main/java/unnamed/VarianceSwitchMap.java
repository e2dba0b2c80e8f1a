/*
 * Fills a table from Variance position to case numbers, mapping positions 0, 1 and 2 to 1, 2 and
 * 3. The table is sized by the count of Variance constants, and each assignment sits in its own
 * try, so a NoSuchFieldError skips only that entry.
 */
package unnamed;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$Variance;

    static {
        int[] map = new int[Variance.values().length];
        try {
            Variance variance = Variance.INVARIANT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Variance variance = Variance.INVARIANT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Variance variance = Variance.INVARIANT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Entries past index 2 stay 0 when Variance has more constants.
        $SwitchMap$unnamed$Variance = map;
    }
}
