/*
 * Table indexed by BandState ordinal for use in switch statements; ordinal 0 maps to case 1, and
 * every other entry stays 0.
 */
package unnamed;

public abstract class BandSwitchMap {
    public static final int[] $SwitchMap$unnamed$BandState;

    static {
        int[] ordinals = new int[BandState.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BandState = ordinals;
    }
}
