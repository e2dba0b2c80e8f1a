package unnamed;

import java.util.Collections;

/**
 * Static members shared by several callers: transliteration tables of TextCommand, the closing of
 * a database statement after its work, and an empty iterable for maps without overflow entries.
 */
public abstract class BlockTableG {
    /** Iterates nothing; SmallSortedMap hands it out while it holds no overflow entries. */
    public static final Iterable EMPTY_ITERABLE = Collections.emptyList();

    /**
     * The state InitializedStateMapper maps an unwrapped member to. Its only caller shows no more
     * than that, so the member is handed back as it is (plain).
     */
    public static Object mapState(TypeWithArguments member) {
        return member;
    }

    /** Transliteration tables of TextCommand, by the block of 256 characters they spell. */
    public static final String[] blockE = TransliterationBlocks.of(0x03);
    public static final String[] blockF = TransliterationBlocks.of(0x0D);
    public static final String[] blockG = TransliterationBlocks.of(0x16);
    public static final String[] blockH = TransliterationBlocks.of(0x24);
    public static final String[] blockI = TransliterationBlocks.of(0x32);
    public static final String[] blockJ = TransliterationBlocks.of(0x54);
    public static final String[] blockK = TransliterationBlocks.of(0x5D);
    public static final String[] blockL = TransliterationBlocks.of(0x66);
    public static final String[] blockM = TransliterationBlocks.of(0x6F);
    public static final String[] blockN = TransliterationBlocks.of(0x78);
    public static final String[] blockO = TransliterationBlocks.of(0x81);
    public static final String[] blockP = TransliterationBlocks.of(0x8A);
    public static final String[] blockQ = TransliterationBlocks.of(0x93);
    public static final String[] blockR = TransliterationBlocks.of(0x9C);
    public static final String[] blockS = TransliterationBlocks.of(0xAC);
    public static final String[] blockT = TransliterationBlocks.of(0xB5);
    public static final String[] blockU = TransliterationBlocks.of(0xBE);
    public static final String[] blockV = TransliterationBlocks.of(0xC7);
    public static final String[] blockW = TransliterationBlocks.of(0xD0);
    public static final String[] blockX = TransliterationBlocks.of(0xFA);

    /**
     * Closes the resource once its work is done. When the work failed (cause is not null), a
     * failure to close is added to that cause as suppressed, so the first failure is the one thrown.
     */
    public static void closeQuietly(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable th) {
            if (cause != null) {
                cause.addSuppressed(th);
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof Error) {
                throw (Error) th;
            } else {
                throw new IllegalStateException(th);
            }
        }
    }
}
