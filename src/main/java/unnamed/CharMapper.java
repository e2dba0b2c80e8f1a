package unnamed;

import java.util.Map;

/**
 * Replaces, in a band text, each key of a character map with its value (the transliteration step
 * of WriteTextDisplayAction and TextTransliterator).
 */
public final class CharMapper {
    private CharMapper() {
    }

    public static String map(String text, Map<String, String> charMap) {
        if (text == null || charMap == null) {
            return text;
        }
        for (Map.Entry<String, String> entry : charMap.entrySet()) {
            text = text.replace(entry.getKey(), entry.getValue());
        }
        return text;
    }
}
