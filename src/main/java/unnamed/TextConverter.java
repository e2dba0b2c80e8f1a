package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Text conversions of the older text display packet (WriteTextDisplayAction.formatTextFull).
 * Emoji become their text names through EmojiUtil, and the transliteration map holds the accented
 * letters that TextCommand's transliteration maps (accentedChars to asciiEquivalents). The special
 * character, Unicode emoji and alternative charset tables of the band are not in the checkout, so
 * those three conversions give the text back as it is.
 */
public final class TextConverter {
    private static TextConverter instance;

    private final Map<String, String> charMap = new LinkedHashMap<>();

    private TextConverter() {
        for (int i = 0; i < TextCommand.accentedChars.length; i++) {
            charMap.put(TextCommand.accentedChars[i], TextCommand.asciiEquivalents[i]);
        }
    }

    public static synchronized TextConverter getInstance() {
        if (instance == null) {
            instance = new TextConverter();
        }
        return instance;
    }

    public String replaceEmoji(Context context, String text) {
        return EmojiUtil.replaceEmojis(text);
    }

    public String replaceSpecialChars(Context context, String text) {
        return text;
    }

    public String replaceEmojiUnicode(Context context, String text) {
        return text;
    }

    public String applyAlternativeCharset(Context context, String text) {
        return text;
    }

    public Map<String, String> getCharMap() {
        return charMap;
    }
}
