/*
 * Prints a date-time field as text. The field's value is read from the session, turned into text
 * by the provider for the style and the session's locale, and appended. When the provider has no
 * text for it, a number printer appends the value as digits instead; when the field has no value,
 * nothing is appended and false is returned.
 */
package unnamed;

import java.time.format.TextStyle;
import java.time.temporal.TemporalField;
import java.util.Locale;

public final class TextPrinterParser implements ZoneFormatter {

    public final TextStyle textStyle;
    public final DateTimeTextProvider printer;
    public final TemporalField field;
    /**
     * Built on first need. Volatile, so other threads see the assigned printer; a race only builds
     * another printer with the same arguments.
     */
    public volatile FormatterBuilder.NumberPrinter fallbackPrinter;

    public TextPrinterParser(TemporalField field, TextStyle textStyle, DateTimeTextProvider printer) {
        this.field = field;
        this.textStyle = textStyle;
        this.printer = printer;
    }

    @Override
    public final boolean appendTo(SessionHandler session, StringBuilder buf) {
        Long value = session.resolveLong(field);
        if (value != null) {
            String text = printer.getText(field, value, textStyle, (Locale)session.owner);
            if (text == null) {
                // No text available for this value, print it as a number instead
                if (fallbackPrinter == null) {
                    fallbackPrinter = new FormatterBuilder.NumberPrinter(field, 1, 19, 1);
                }
                return fallbackPrinter.appendTo(session, buf);
            } else {
                buf.append(text);
                return true;
            }
        } else
            return false;
    }

    @Override
    public final String toString() {
        // FULL is left out of the string; any other style is shown after the field.
        if (textStyle == TextStyle.FULL)
            return "Text(" + field + ")";
        else
            return "Text(" + field + "," + textStyle + ")";
    }
}
