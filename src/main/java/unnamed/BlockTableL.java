package unnamed;

/**
 * Static helpers shared by several callers. The context operations are those of a context element
 * that holds just itself.
 */
public abstract class BlockTableL {
    /**
     * The element itself when it has the given key, otherwise null.
     */
    public static ContextElement2 getElement(ContextElement2 element, ContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    /**
     * One fold step: the operation applied to the initial value and the element.
     */
    public static Object fold(ContextElement2 element, Object initial, FoldOperation operation) {
        return operation.invoke(initial, element);
    }

    /**
     * The empty context when the element has the given key, otherwise the element.
     */
    public static CoroutineContext minusKey(ContextElement2 element, ContextKey key) {
        return element.getKey().equals(key) ? ContextKey2.INSTANCE : element;
    }

    /**
     * element plus context: the elements of context are added to element one by one, each
     * replacing the one of its key, with the dispatcher kept last.
     */
    public static CoroutineContext plus(CoroutineContext context, ContextElement2 element) {
        if (context == ContextKey2.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new ContextFolder(1));
    }

    /** Transliteration tables of TextCommand, by the block of 256 characters they spell. */
    public static final String[] blockC = TransliterationBlocks.of(0x00);
    public static final String[] blockD = TransliterationBlocks.of(0x0A);
    public static final String[] blockE = TransliterationBlocks.of(0x13);
    public static final String[] blockF = TransliterationBlocks.of(0x21);
    public static final String[] blockG = TransliterationBlocks.of(0x2F);
    public static final String[] blockH = TransliterationBlocks.of(0x51);
    public static final String[] blockI = TransliterationBlocks.of(0x5A);
    public static final String[] blockJ = TransliterationBlocks.of(0x63);
    public static final String[] blockK = TransliterationBlocks.of(0x6C);
    public static final String[] blockL = TransliterationBlocks.of(0x75);
    public static final String[] blockM = TransliterationBlocks.of(0x7E);
    public static final String[] blockN = TransliterationBlocks.of(0x87);
    public static final String[] blockO = TransliterationBlocks.of(0x90);
    public static final String[] blockP = TransliterationBlocks.of(0x99);
    public static final String[] blockQ = TransliterationBlocks.of(0xA2);
    public static final String[] blockR = TransliterationBlocks.of(0xB2);
    public static final String[] blockS = TransliterationBlocks.of(0xBB);
    public static final String[] blockT = TransliterationBlocks.of(0xC4);
    public static final String[] blockU = TransliterationBlocks.of(0xCD);
    public static final String[] blockV = TransliterationBlocks.of(0xD6);
}
