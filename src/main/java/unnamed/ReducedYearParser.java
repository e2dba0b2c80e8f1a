package unnamed;

import java.time.LocalDate;
import java.time.temporal.TemporalField;

/**
 * Prints a year field as its last two digits, such as 2024 as "24". Years in the hundred from the
 * base date's year on are the ones that read back unchanged.
 */
public final class ReducedYearParser implements ZoneFormatter {
    public static final LocalDate BASE_DATE = LocalDate.of(2000, 1, 1);
    public final TemporalField field;
    public final LocalDate baseDate;

    public ReducedYearParser(TemporalField field, LocalDate baseDate) {
        this.field = field;
        this.baseDate = baseDate;
    }

    @Override
    public final boolean appendTo(SessionHandler context, StringBuilder sb) {
        Long value = context.resolveLong(this.field);
        if (value == null) {
            return false;
        }
        long twoDigits = Math.abs(value) % 100;
        if (twoDigits < 10) {
            sb.append('0');
        }
        sb.append(twoDigits);
        return true;
    }

    @Override
    public final String toString() {
        return "ReducedValue(" + this.field + ",2,2," + this.baseDate + ")";
    }
}
