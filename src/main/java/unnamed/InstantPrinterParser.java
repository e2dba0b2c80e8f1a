package unnamed;

import java.time.Instant;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

/**
 * Prints the temporal's instant in ISO-8601 form in UTC, such as 2011-12-03T10:15:30Z, with as
 * many fraction digits as the nanoseconds need.
 */
public final class InstantPrinterParser implements ZoneFormatter {

    @Override
    public final boolean appendTo(SessionHandler context, StringBuilder sb) {
        Long seconds = context.resolveLong(ChronoField.INSTANT_SECONDS);
        if (seconds == null) {
            return false;
        }
        TemporalAccessor temporal = (TemporalAccessor) context.state;
        long nanos = temporal.isSupported(ChronoField.NANO_OF_SECOND) ? temporal.getLong(ChronoField.NANO_OF_SECOND) : 0L;
        sb.append(Instant.ofEpochSecond(seconds, nanos));
        return true;
    }

    @Override
    public final String toString() {
        return "Instant()";
    }
}
