package unnamed;

/**
 * Holds tables that several unrelated classes read: the transliteration tables of TextCommand
 * (one per block of 256 characters) and the ART profile version keys that AssetFileLoader picks
 * by API level. Members that other callers name are added with their jobs.
 */
public abstract class AtomicReferenceUpdaterBase {
    /** Transliteration tables of TextCommand, by the block of 256 characters they spell. */
    public static final String[] blockI = TransliterationBlocks.of(0x02);
    public static final String[] blockJ = TransliterationBlocks.of(0x0C);
    public static final String[] blockK = TransliterationBlocks.of(0x15);
    public static final String[] blockL = TransliterationBlocks.of(0x23);
    public static final String[] blockM = TransliterationBlocks.of(0x31);
    public static final String[] blockN = TransliterationBlocks.of(0x53);
    public static final String[] blockO = TransliterationBlocks.of(0x5C);
    public static final String[] blockP = TransliterationBlocks.of(0x65);
    public static final String[] blockQ = TransliterationBlocks.of(0x6E);
    public static final String[] blockR = TransliterationBlocks.of(0x77);
    public static final String[] blockS = TransliterationBlocks.of(0x80);
    public static final String[] blockT = TransliterationBlocks.of(0x89);
    public static final String[] blockU = TransliterationBlocks.of(0x92);
    public static final String[] blockV = TransliterationBlocks.of(0x9B);
    public static final String[] blockW = TransliterationBlocks.of(0xA4);
    public static final String[] blockX = TransliterationBlocks.of(0xB4);
    public static final String[] blockY = TransliterationBlocks.of(0xBD);
    public static final String[] blockZ = TransliterationBlocks.of(0xC6);
    public static final String[] blockA = TransliterationBlocks.of(0xCF);
    public static final String[] blockB = TransliterationBlocks.of(0xF9);

    /**
     * ART profile versions, four ASCII bytes with a trailing zero: 015 from API 31, 010 for 28 to
     * 30, 009 for 27, 005 for 26 and 001 for 24 and 25.
     */
    public static final byte[] bytesApi31 = {'0', '1', '5', 0};
    public static final byte[] bytesApi28 = {'0', '1', '0', 0};
    public static final byte[] bytesApi27 = {'0', '0', '9', 0};
    public static final byte[] bytesApi26 = {'0', '0', '5', 0};
    public static final byte[] bytesApi24 = {'0', '0', '1', 0};

    /** The result that a job's final state resumes a continuation with: a failure or the value. */
    public static Object toResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return new ResultFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
