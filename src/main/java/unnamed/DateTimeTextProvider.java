package unnamed;

import java.time.DateTimeException;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.time.temporal.UnsupportedTemporalTypeException;
import java.util.Locale;

/**
 * The text of a field's value in a locale and style (TextPrinterParser), as java.time prints it:
 * for example "January" for month 1 in FULL style and English (the number itself where java.time
 * has no text for it). Null when java.time cannot print the field.
 */
public final class DateTimeTextProvider {
    public final String getText(final TemporalField field, final long value, TextStyle style, Locale locale) {
        TemporalAccessor single = new TemporalAccessor() {
            @Override
            public boolean isSupported(TemporalField f) {
                return field.equals(f);
            }

            @Override
            public long getLong(TemporalField f) {
                if (!field.equals(f)) {
                    throw new UnsupportedTemporalTypeException("Unsupported field: " + f);
                }
                return value;
            }
        };
        try {
            return new DateTimeFormatterBuilder().appendText(field, style).toFormatter(locale).format(single);
        } catch (DateTimeException e) {
            return null;
        }
    }
}
