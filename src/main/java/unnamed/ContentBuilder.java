/*
 * Collects a token's raw text and its attributes as characters are fed in. Attribute name
 * characters and value characters are accumulated separately. finishAttribute commits the current
 * name and value into the attribute map and clears the per-attribute state, so it has to run once
 * after each attribute. resetState clears everything, including the map, so the token can be
 * reused.
 */
package unnamed;

import org.jsoup.internal.Normalizer;

public abstract class ContentBuilder extends TokenBase
{
    public String rawText;
    public String normalizedText;
    public String name;
    public final StringBuilder textBuffer = new StringBuilder();
    public String pendingValue;
    public boolean hasEmptyValue = false;
    public boolean hasValueText = false;
    public boolean hasAttribute = false;
    public AttributeMap attributes;

    @Override
    public TokenBase reset() {
        return resetState();
    }

    public final void appendNameChar(char ch) {
        String s = String.valueOf(ch);
        name = (name != null) ? name.concat(s) : s;
    }

    /**
     * Any held pendingValue is moved into textBuffer before the new character, so the text stays
     * in order.
     */
    public final void appendValueChar(char ch) {
        hasValueText = true;
        if (pendingValue != null) {
            textBuffer.append(pendingValue);
            pendingValue = null;
        }
        textBuffer.append(ch);
    }

    /**
     * A first chunk that arrives while the buffer is empty is held in pendingValue rather than
     * copied. Any later append moves it into textBuffer first, so the order is kept and the buffer
     * is only used when there are two or more pieces.
     */
    public final void appendValueText(String text) {
        hasValueText = true;
        if (pendingValue != null) {
            textBuffer.append(pendingValue);
            pendingValue = null;
        }
        // keep a lone first chunk as a string until more text arrives
        if (textBuffer.length() == 0) {
            pendingValue = text;
            return;
        }
        textBuffer.append(text);
    }

    public final void appendCodePoints(int[] codePoints) {
        hasValueText = true;
        if (pendingValue != null) {
            textBuffer.append(pendingValue);
            pendingValue = null;
        }
        for (int codePoint : codePoints) {
            textBuffer.appendCodePoint(codePoint);
        }
    }

    /**
     * Concatenates onto any existing raw text and recomputes normalizedText from the whole result,
     * so "Di" followed by "v" leaves rawText as "Div".
     */
    public final void appendRawText(String s) {
        String currentRawText = rawText;
        if (currentRawText != null) s = currentRawText.concat(s);
        rawText = s;
        normalizedText = Normalizer.normalize(s);
    }

    /**
     * An absent or empty raw text is reported through Logger2.fail, and the method returns null.
     */
    public final String getRawText() {
        String rawText = this.rawText;
        if (rawText == null || rawText.length() == 0) {
            Logger2.fail("Must be false");
            return null;
        }

        return this.rawText;
    }

    public final void setRawText(String rawText) {
        this.rawText = rawText;
        normalizedText = Normalizer.normalize(rawText);
    }

    public final void finishAttribute() {
        if (attributes == null) attributes = new AttributeMap();
        String currentName = this.name;
        StringBuilder sb = textBuffer;

        // The name field is overwritten with its trimmed form. A name that is null or trims to
        // empty stores nothing, but the reset below still runs.
        if (currentName != null && (name = currentName.trim()).length() > 0) {
            // Collected text wins: the buffer if it is non-empty, otherwise the held pendingValue.
            // With no text at all, the empty-value flag gives "", and otherwise the value is null.
            String attributeValue = hasValueText ?
                    ((sb.length() > 0) ? sb.toString() : pendingValue) :
                    (hasEmptyValue ? "" : null);

            attributes.put(name, attributeValue);
        }

        name = null;
        hasEmptyValue = false;
        hasValueText = false;
        clearBuffer(sb);
        pendingValue = null;
    }

    public ContentBuilder resetState() {
        rawText = null;
        normalizedText = null;
        name = null;
        clearBuffer(textBuffer);
        pendingValue = null;
        hasEmptyValue = false;
        hasValueText = false;
        hasAttribute = false;
        attributes = null;
        return this;
    }
}
