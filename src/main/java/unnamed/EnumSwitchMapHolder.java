/*
 * Builds a table, sized to the number of HeaderKind constants, that maps ordinal slots to case
 * numbers 1 to 6 for use in switch statements. Each assignment sits in its own try block, so a
 * NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        // Slots that are not set below stay 0, which matches no case label.
        int[] iArr = new int[HeaderKind.values().length];
        try {
            HeaderKind.Companion companion = HeaderKind.Companion;
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            HeaderKind.Companion companion = HeaderKind.Companion;
            iArr[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            HeaderKind.Companion companion = HeaderKind.Companion;
            iArr[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            HeaderKind.Companion companion = HeaderKind.Companion;
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            HeaderKind.Companion companion = HeaderKind.Companion;
            iArr[0] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            HeaderKind.Companion companion = HeaderKind.Companion;
            iArr[1] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$EntryKind = iArr;
    }
}
