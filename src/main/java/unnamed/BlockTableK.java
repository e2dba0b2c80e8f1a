package unnamed;

import android.os.Bundle;

/**
 * A content-provider call that ContentProviderDB runs at once (call) or on a thread that
 * broadcasts the result (TaskRunnable5, toBundle). The tasks write their work under one of the
 * names call, query, compute or i; each name answers through the others, so a task overrides
 * exactly one of them.
 */
public abstract class BlockTableK {
    /**
     * Header names that an HTTP request builder may not set through its generic header call
     * (HeadersCodec.addHeader checks them, ignoring case): the engine sets them itself.
     */
    public static final String[] reservedHeaders = {"Content-Length", "Content-Type", "Transfer-Encoding", "Upgrade"};

    /**
     * Closes a byte channel with no cause (ByteStreamCodec.canHandle is the channel's close with a
     * cause); true when this call closed it.
     */
    public static boolean close(CombinedListener channel) {
        return channel.canHandle(null);
    }

    public Bundle call() {
        return query();
    }

    public Bundle query() {
        return compute();
    }

    public Bundle compute() {
        return i();
    }

    public Bundle i() {
        return call();
    }

    public final Bundle toBundle() {
        return call();
    }

    /** Transliteration tables of TextCommand, by the block of 256 characters they spell. */
    public static final String[] blockD = TransliterationBlocks.of(0x05);
    public static final String[] blockE = TransliterationBlocks.of(0x0F);
    public static final String[] blockF = TransliterationBlocks.of(0x18);
    public static final String[] blockG = TransliterationBlocks.of(0x26);
    public static final String[] blockH = TransliterationBlocks.of(0x4D);
    public static final String[] blockI = TransliterationBlocks.of(0x56);
    public static final String[] blockJ = TransliterationBlocks.of(0x5F);
    public static final String[] blockK = TransliterationBlocks.of(0x68);
    public static final String[] blockL = TransliterationBlocks.of(0x71);
    public static final String[] blockM = TransliterationBlocks.of(0x7A);
    public static final String[] blockN = TransliterationBlocks.of(0x83);
    public static final String[] blockO = TransliterationBlocks.of(0x8C);
    public static final String[] blockP = TransliterationBlocks.of(0x95);
    public static final String[] blockQ = TransliterationBlocks.of(0x9E);
    public static final String[] blockR = TransliterationBlocks.of(0xAE);
    public static final String[] blockS = TransliterationBlocks.of(0xB7);
    public static final String[] blockT = TransliterationBlocks.of(0xC0);
    public static final String[] blockU = TransliterationBlocks.of(0xC9);
    public static final String[] blockV = TransliterationBlocks.of(0xD2);
    public static final String[] blockW = TransliterationBlocks.of(0xFC);
}
