package unnamed;

import java.time.chrono.IsoChronology;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQuery;
import java.time.temporal.ValueRange;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * A year in the ISO-8601 calendar system, such as {@code 2007}.
 * <p>
 * Years use the proleptic numbering system. Year 1 is preceded by year 0, then by year -1.
 */
public final class Year extends TemporalBase
        implements TimedEventBuilder, Comparable, Serializable {

    /**
     * Always 0, assigned in the static initializer below.
     */
    public static final int ZERO;
    /**
     * Serialization version.
     */
    private static final long serialVersionUID = -23038383694477807L;

    static {
        ZERO = 0;
        // Year parser: 4 to 10 digits
        FormatterBuilder builder = new FormatterBuilder();
        builder.appendValue(ChronoField.YEAR, 4, 10, 5);
        builder.toFormatter();
    }

    /**
     * The year being represented.
     */
    public final int year;

    /**
     * Obtains an instance of {@code Year}.
     *
     * @param isoYear the ISO proleptic year to represent
     * @return the year, not null
     */
    public static Year of(int isoYear) {
        // Rejects values outside the YEAR field's range first, so Year instances made here always
        // hold a valid year; the public constructor does no such check.
        ChronoField.YEAR.checkValidValue(isoYear);
        return new Year(isoYear);
    }

    /**
     * Constructor.
     *
     * @param year the year to represent
     */
    public Year(int year) {
        this.year = year;
    }

    /**
     * Checks if the year is a leap year, according to the ISO proleptic
     * calendar system rules.
     * <p>
     * A year is a leap year if it is divisible by four without remainder.
     * However, years divisible by 100 are not leap years, with the exception
     * of years divisible by 400 which are.
     *
     * @return true if the year is leap, false otherwise
     */
    public static boolean isLeapYear(long year) {
        // (year & 3) == 0 tests divisibility by four and also holds for negative years: 2000, 2024
        // and -4 are leap, 1900 is not.
        return ((year & 3) == 0) && ((year % 100) != 0 || (year % 400) == 0);
    }

    /**
     * Uses the specified query to extract a date-time object from this year.
     *
     * @param query the query to invoke, not null
     * @return the query result, null may be returned
     */
    @Override
    public Object query(TemporalQuery query) {
        // A Year holds only a year, so it answers with the ISO chronology and YEARS precision, and
        // with null for date, time, offset and zone queries.
        if (query == BlockTableS.CHRONO) {
            return IsoChronology.INSTANCE;
        }
        if (query == BlockTableS.PRECISION) {
            return ChronoUnit.YEARS;
        }
        if (query == BlockTableS.LOCAL_DATE || query == BlockTableS.LOCAL_TIME ||
                query == BlockTableS.OFFSET || query == BlockTableS.ZONE_ID ||
                query == BlockTableS.ZONE) {
            return null;
        }
        return super.query(query);
    }

    /**
     * Compares this year to another year.
     * <p>
     * The comparison is based on the value of the year only.
     *
     * @param other the other year to compare to, not null
     * @return the comparator value, negative if less, positive if greater
     */
    @Override
    public int compareTo(Object other) {
        // Orders by the year value alone; other must be a Year, or the cast throws
        // ClassCastException.
        return year - ((Year) other).year;
    }

    /**
     * Checks if this year is equal to another year.
     *
     * @param obj the object to check, null returns false
     * @return true if this is equal to the other year
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Year) {
            return year == ((Year) obj).year;
        }
        return false;
    }

    /**
     * A hash code for this year.
     *
     * @return a suitable hash code
     */
    @Override
    public int hashCode() {
        // The year itself is the hash, matching equals, which compares the year alone.
        return year;
    }

    /**
     * Outputs this year as a {@code String}.
     *
     * @return a string representation of this year, not null
     */
    @Override
    public String toString() {
        return Integer.toString(year);
    }

    // Serialization goes through SerializationProxy

    private Object writeReplace() {
        // Writes a SerializationProxy tagged with the byte 67 in place of this object, so a Year
        // is never written directly.
        return new SerializationProxy((byte) 67, this);
    }

    /**
     * Always throws: a Year read straight from a stream, not through the proxy, is refused.
     */
    private Object readResolve() throws ObjectStreamException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    @Override
    public TimedEventBuilder addMarker(DateMarker adjuster) {
        // The adjuster's result must itself be a Year, or the cast throws.
        return (Year) adjuster.adjust(this);
    }

    @Override
    public boolean isSupported(TemporalField field) {
        // Among ChronoFields only YEAR, YEAR_OF_ERA and ERA are supported; other fields decide for
        // themselves, and null is unsupported.
        if (field instanceof ChronoField) {
            return field == ChronoField.YEAR || field == ChronoField.YEAR_OF_ERA ||
                    field == ChronoField.ERA;
        }
        return field != null && field.isSupportedBy(this);
    }

    /**
     * The range of valid values for the specified field.
     *
     * @param field the field to query the range for, not null
     * @return the range of valid values for the field, not null
     */
    @Override
    public ValueRange range(TemporalField field) {
        if (field == ChronoField.YEAR_OF_ERA) {
            // Before year 1, year-of-era counts back from 1 (year 0 is 1), so that era's upper
            // bound is one larger.
            return ValueRange.of(1L, year <= 0 ? 1000000000L : 999999999L);
        }
        return super.range(field);
    }

    @Override
    public long getLong(TemporalField field) {
        if (field instanceof ChronoField) {
            // ordinals of the year-of-era, year and era fields
            switch (((ChronoField) field).ordinal()) {
                case 25:
                    // Year 0 gives 1 and year -1 gives 2; era is 0 for years below 1 and 1
                    // otherwise.
                    return (year < 1 ? 1 - year : year);
                case 26:
                    return year;
                case 27:
                    return (year < 1 ? 0 : 1);
                default:
                    throw new LoadException2("Unsupported field: " + field);
            }
        }
        return field.getFrom(this);
    }

    @Override
    public int get(TemporalField field) {
        // Throws if the value is outside the field's range or does not fit in an int.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override
    public TimedEventBuilder addEvent(long amountToSubtract, TimeTransformer unit) {
        Year base = this;
        long amount;
        if (amountToSubtract == Long.MIN_VALUE) {
            // negating Long.MIN_VALUE overflows, so subtract in two steps
            base = addSpan(Long.MAX_VALUE, unit);
            // Long.MAX_VALUE plus this 1 together make the negation of Long.MIN_VALUE.
            amount = 1L;
        } else {
            amount = -amountToSubtract;
        }
        return base.addSpan(amount, unit);
    }

    @Override
    public Year addSpan(long amountToAdd, TimeTransformer unit) {
        if (unit instanceof ChronoUnit2) {
            // ordinals of the years, decades, centuries, millennia and eras units
            switch (((ChronoUnit2) unit).ordinal()) {
                case 10:
                    return plusYears(amountToAdd);
                case 11:
                    // For example, 3 decades add 30 years and 2 millennia add 2000.
                    return plusYears(SqliteSettings.multiplyExact(10, amountToAdd));
                case 12:
                    return plusYears(SqliteSettings.multiplyExact(100, amountToAdd));
                case 13:
                    return plusYears(SqliteSettings.multiplyExact(1000, amountToAdd));
                case 14: {
                    ChronoField chronoField = ChronoField.ERA;
                    // Adding eras sets ERA to its current value plus the amount; addSample
                    // range-checks the result.
                    return addSample(SqliteSettings.addExact(getLong(chronoField), amountToAdd), chronoField);
                }
                default:
                    Logger3.throwUnsupportedUnit(unit);
                    return null;
            }
        }
        return (Year) unit.transform(this, amountToAdd);
    }

    /**
     * Returns a copy of this year with the specified period in years added.
     *
     * @param yearsToAdd the years to add, may be negative
     * @return a {@code Year} based on this year with the period added, not null
     */
    public Year plusYears(long yearsToAdd) {
        // Zero returns this same instance.
        if (yearsToAdd == 0) {
            return this;
        }
        ChronoField field = ChronoField.YEAR;
        // year + yearsToAdd is summed as a long, so an int overflow is caught by the range check
        // instead of wrapping.
        return of(field.range().checkValidIntValue(year + yearsToAdd, field));
    }

    @Override
    public Year addSample(long newValue, TemporalField field) {
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            // Every ChronoField value is range-checked before it is applied.
            f.checkValidValue(newValue);
            switch (f.ordinal()) {
                case 25:
                    // Before year 1 the era is kept: year-of-era 5 there gives year -4.
                    return of((int) (year < 1 ? 1 - newValue : newValue));
                case 26:
                    return of((int) newValue);
                case 27:
                    // Switching era mirrors the year about 1: 2007 becomes -2006, and -2006
                    // becomes 2007.
                    return (getLong(ChronoField.ERA) == newValue ? this : of(1 - year));
                default:
                    throw new LoadException2("Unsupported field: " + field);
            }
        }
        // Fields other than ChronoField set their own value, and the result must be a Year.
        // java.time fields adjust java.time temporals only; Year hands itself on as one.
        return (Year) (Object) field.adjustInto((java.time.temporal.Temporal) (Object) this, newValue);
    }
}
