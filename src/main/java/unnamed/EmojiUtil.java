/*
 * Keeps one shared EmojiUtil instance with its map and range fields set to null, plus a static
 * helper that rewrites the emojis in a string through the jemoji library.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.ArrayList;

import net.fellbaum.jemoji.EmojiManager;

public final class EmojiUtil {
    public static final EmojiUtil INSTANCE;

    static {
        EmojiUtil emojiUtil = new EmojiUtil();

        emojiUtil.codePointMap = null;
        emojiUtil.ranges = null;

        INSTANCE=emojiUtil;
    }

    public SparseIntArray codePointMap;

    public ArrayList ranges;

    public ArrayList tokens;

    public static String replaceEmojis(String input) {
        try {
            EmojiOptions emojiOptions = new EmojiOptions(7);

            return EmojiManager.replaceAllEmojis(input, emojiOptions);
        } catch (Exception e) {
            e.printStackTrace();
            return input;
        }
    }
}
