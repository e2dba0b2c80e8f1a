package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/**
 * Main-thread checks and bitmap sizes (through Glide's utilities), and transliteration tables of
 * TextCommand, by the block of 256 characters they spell.
 */
public abstract class MainThread {
    /** Throws unless called on the main thread. */
    public static void assertMainThread() {
        Util.assertMainThread();
    }

    /** Throws unless called on the main thread. */
    public static void check() {
        Util.assertMainThread();
    }

    /** The bytes that the bitmap's pixels take. */
    public static int getBitmapByteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    public static final String[] blockS = TransliterationBlocks.of(0x04);
    public static final String[] blockT = TransliterationBlocks.of(0x0E);
    public static final String[] blockU = TransliterationBlocks.of(0x17);
    public static final String[] blockV = TransliterationBlocks.of(0x25);
    public static final String[] blockW = TransliterationBlocks.of(0x33);
    public static final String[] blockX = TransliterationBlocks.of(0x55);
    public static final String[] blockY = TransliterationBlocks.of(0x5E);
    public static final String[] blockZ = TransliterationBlocks.of(0x67);
    public static final String[] blockA0 = TransliterationBlocks.of(0x70);
    public static final String[] blockB0 = TransliterationBlocks.of(0x79);
    public static final String[] blockC0 = TransliterationBlocks.of(0x82);
    public static final String[] blockD0 = TransliterationBlocks.of(0x8B);
    public static final String[] blockE0 = TransliterationBlocks.of(0x94);
    public static final String[] blockF0 = TransliterationBlocks.of(0x9D);
    public static final String[] blockG0 = TransliterationBlocks.of(0xAD);
    public static final String[] blockH0 = TransliterationBlocks.of(0xB6);
    public static final String[] blockI0 = TransliterationBlocks.of(0xBF);
    public static final String[] blockJ0 = TransliterationBlocks.of(0xC8);
    public static final String[] blockK0 = TransliterationBlocks.of(0xD1);
    public static final String[] blockL0 = TransliterationBlocks.of(0xFB);

    /**
     * Starts block with receiver as a coroutine that completes completion, resumed through the
     * context's dispatcher; a failure while starting completes it as failed.
     */
    public static void startCancellable(FoldOperation block, Object receiver, Continuation2 completion) {
        try {
            ResumeHelper.resumeCancellable(ContinuationUtil.intercepted(ContinuationUtil.createContinuation(block, receiver, completion)), kotlin.Unit.INSTANCE);
        } catch (Throwable e) {
            completion.resumeWith(new ResultFailure(e));
        }
    }
}
