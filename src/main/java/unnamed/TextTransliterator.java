package unnamed;

import java.text.Normalizer;

/**
 * Latin transliteration of a notification's title and text for the icon text packet
 * (WriteIconTextDisplayAction): the app's transliteration map (TextConverter), then the marks
 * that NFD splits off dropped, as TextCommand.prepareText drops them.
 */
public final class TextTransliterator {
    private TextTransliterator() {
    }

    public static String transliterate(String text) {
        if (text == null) {
            return null;
        }
        text = CharMapper.map(text, TextConverter.getInstance().getCharMap());
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
