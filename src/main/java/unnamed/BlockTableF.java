/*
 * Builds twenty static tables once, in declaration order, when the class is first initialized,
 * each by TransliterationBlocks.of from its block number. The class has no instance members, so
 * callers only read these arrays through the class name.
 */
package unnamed;

/**
 * Transliteration tables of TextCommand, by the block of 256 characters they spell.
 */
public abstract class BlockTableF {
    /**
     * The letters only name the fields. The block numbers rise from V through Z and then from A
     * through O, so look a table up by its number, not its letter.
     */
    public static final String[] blockV = TransliterationBlocks.of(0x06);
    public static final String[] blockW = TransliterationBlocks.of(0x10);
    public static final String[] blockX = TransliterationBlocks.of(0x1E);
    public static final String[] blockY = TransliterationBlocks.of(0x27);
    public static final String[] blockZ = TransliterationBlocks.of(0x4E);
    public static final String[] blockA = TransliterationBlocks.of(0x57);
    public static final String[] blockB = TransliterationBlocks.of(0x60);
    public static final String[] blockC = TransliterationBlocks.of(0x69);
    public static final String[] blockD = TransliterationBlocks.of(0x72);
    public static final String[] blockE = TransliterationBlocks.of(0x7B);
    public static final String[] blockF = TransliterationBlocks.of(0x84);
    public static final String[] blockG = TransliterationBlocks.of(0x8D);
    public static final String[] blockH = TransliterationBlocks.of(0x96);
    public static final String[] blockI = TransliterationBlocks.of(0x9F);
    public static final String[] blockJ = TransliterationBlocks.of(0xAF);
    public static final String[] blockK = TransliterationBlocks.of(0xB8);
    public static final String[] blockL = TransliterationBlocks.of(0xC1);
    public static final String[] blockM = TransliterationBlocks.of(0xCA);
    public static final String[] blockN = TransliterationBlocks.of(0xD3);
    /**
     * Each field is final but its array is not, so any write into a table changes it for every
     * caller.
     */
    public static final String[] blockO = TransliterationBlocks.of(0xFD);
}
