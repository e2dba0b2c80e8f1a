package unnamed;

import java.time.temporal.TemporalAccessor;
import java.util.Locale;

/**
 * What a FormatPrinter prints from: the date-time value and the locale to print it in.
 */
public final class PrintInput {
    public final TemporalAccessor temporal;
    public final Locale locale;

    public PrintInput(TemporalAccessor temporal, Locale locale) {
        this.temporal = temporal;
        this.locale = locale;
    }
}
