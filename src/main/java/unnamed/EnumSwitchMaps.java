/*
 * Fills int tables, indexed by enum ordinal, with 1-based case numbers when the class is
 * initialized. Two of the tables are published through the final public fields. The tables hold no
 * other state and are filled only here.
 */
package unnamed;

// Ordinal-to-case tables for switches over enums.
public abstract class EnumSwitchMaps
{
    /**
     * Indexed by ClassModifier ordinal: ordinals 0 to 3 read cases 1 to 4, and any higher ordinal
     * reads 0.
     */
    public static final int[] $SwitchMap$unnamed$ClassModifier;
    /**
     * Holds the table sized by SevenStateEnum, so, for example, ordinal 4 reads case 5 and ordinal
     * 6 reads case 7.
     */
    public static final int[] $SwitchMap$unnamed$FourKindEnum;

    /**
     * Runs once, when the class is first initialized, so both final fields are assigned here and
     * nowhere else.
     */
    static
    {
        // Sized from values().length so that every ordinal has a slot. Any slot not written below
        // keeps Java's default of 0, which no case number uses.
        int[] fourStateMap = new int[ClassModifier.values().length];
        // Each store has its own try, so a NoSuchFieldError caught in one store does not skip the
        // stores after it.
        try
        {
            fourStateMap[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            fourStateMap[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            fourStateMap[2] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            fourStateMap[3] = 4;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ClassModifier = fourStateMap;
        // Case numbers here do not follow ordinal order: ordinal 0 gives 1, ordinal 2 gives 2,
        // ordinal 3 gives 3 and ordinal 1 gives 4.
        int[] fourKindMap = new int[Owner2.values().length];
        try
        {
            fourKindMap[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            fourKindMap[2] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            fourKindMap[3] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            fourKindMap[1] = 4;
        }
        catch (NoSuchFieldError e) {}
        // The order is mixed again: ordinals 0 and 1 take cases 1 and 2, then ordinal 4 takes 3,
        // ordinal 2 takes 4, ordinal 3 takes 5 and ordinal 5 takes 6.
        int[] sixStateMap = new int[SixStateEnum.values().length];
        try
        {
            sixStateMap[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sixStateMap[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sixStateMap[4] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sixStateMap[2] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sixStateMap[3] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sixStateMap[5] = 6;
        }
        catch (NoSuchFieldError e) {}
        int[] sevenStateMap = new int[SevenStateEnum.values().length];
        try
        {
            sevenStateMap[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sevenStateMap[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sevenStateMap[2] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sevenStateMap[3] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sevenStateMap[4] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sevenStateMap[5] = 6;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sevenStateMap[6] = 7;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FourKindEnum = sevenStateMap;
        // A plain shift: ordinal n maps to case n + 1 for n from 0 to 5, so, for example, ordinal
        // 3 reads 4.
        int[] sixKindMap = new int[ClassKind2.values().length];
        try
        {
            sixKindMap[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sixKindMap[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sixKindMap[2] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sixKindMap[3] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sixKindMap[4] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sixKindMap[5] = 6;
        }
        catch (NoSuchFieldError e) {}
        int[] threeStateMap = new int[ThreeStateEnum.values().length];
        try
        {
            threeStateMap[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            threeStateMap[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            threeStateMap[2] = 3;
        }
        catch (NoSuchFieldError e) {}
        // Covers ordinals 0 to 3 in order, so any ordinal from 4 upward would read 0.
        int[] fourModeMap = new int[Variance2.values().length];
        try
        {
            fourModeMap[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            fourModeMap[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            fourModeMap[2] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            fourModeMap[3] = 4;
        }
        catch (NoSuchFieldError e) {}
        // Ordinal 0 is written last and gets case 3, after ordinals 1 and 2 take cases 1 and 2.
        int[] threeKindMap = new int[Variance.values().length];
        try
        {
            threeKindMap[1] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            threeKindMap[2] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            threeKindMap[0] = 3;
        }
        catch (NoSuchFieldError e) {}
    }
}
