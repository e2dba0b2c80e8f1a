/*
 * Builds a set of date and time formatters once, in the static initializer, by chaining
 * FormatterBuilder appends, and exposes two of them as ISO_DATE and ISO_OFFSET_DATE. Each instance
 * pairs a DateTimePrinterParser with a locale, a ParseStrictness and a Chronology. format walks
 * the printer-parser over a temporal value, and withChronology returns a copy pinned to the ISO
 * calendar. Later builders embed earlier formatters through appendFormatter, so the calendar date
 * part and the time-of-day part are each defined once and reused in the combined date-time shapes.
 */
package unnamed;

import java.io.IOException;
import java.time.chrono.Chronology;
import java.time.chrono.IsoChronology;
import java.time.temporal.ChronoField;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalUnit;
import java.util.HashMap;
import java.util.Locale;

public final class IsoDateTimeFormatters {
    /**
     * Year, month and day separated by '-', strict and pinned to the ISO calendar; it is also the
     * date part embedded by several later builders.
     */
    public static final IsoDateTimeFormatters ISO_DATE;
    /**
     * Holds the formatter built from a single InstantPrinterParser, the only formatter here that
     * is not passed through withChronology.
     */
    public static final IsoDateTimeFormatters ISO_OFFSET_DATE;
    public final DateTimePrinterParser printerParser;
    public final Locale locale;
    /**
     * Strictness given to toFormatter: STRICT for every formatter here except the textual day-name
     * and month-name one, which uses SMART.
     */
    public final ParseStrictness resolverStyle;
    /**
     * withChronology compares this with the ISO calendar, and a null value counts as not ISO.
     */
    public final Chronology chronology;

    static {
        FormatterBuilder formatterBuilder = new FormatterBuilder();
        // Year takes width bounds 4 and 10, then month and day take width 2 each, with '-'
        // literals between them.
        formatterBuilder.appendValue(ChronoField.YEAR, 4, 10, 5);
        formatterBuilder.appendLiteral('-');
        formatterBuilder.appendValue(ChronoField.MONTH_OF_YEAR, 2);
        formatterBuilder.appendLiteral('-');
        formatterBuilder.appendValue(ChronoField.DAY_OF_MONTH, 2);
        ParseStrictness parseStrictness = ParseStrictness.STRICT;
        IsoDateTimeFormatters formatter = formatterBuilder.toFormatter(parseStrictness);
        IsoChronology isoCalendar = IsoChronology.INSTANCE;
        // Must be assigned before the builders that call appendFormatter(ISO_DATE) run, because
        // they read this static field during the same initializer.
        ISO_DATE = formatter.withChronology();
        FormatterBuilder formatterBuilder2 = new FormatterBuilder();
        // Case-insensitive parsing applies to the parts appended after this call.
        formatterBuilder2.append(ParseCaseSensitivity.INSENSITIVE);
        formatterBuilder2.appendFormatter(ISO_DATE);
        formatterBuilder2.append(OffsetZoneFormatter.ZERO);
        formatterBuilder2.toFormatter(parseStrictness).withChronology();
        FormatterBuilder formatterBuilder3 = new FormatterBuilder();
        formatterBuilder3.append(ParseCaseSensitivity.INSENSITIVE);
        formatterBuilder3.appendFormatter(ISO_DATE);
        // Unlike the previous builder, this one places the offset after optionalStart, so it forms
        // an optional section instead of a required element.
        formatterBuilder3.optionalStart();
        formatterBuilder3.append(OffsetZoneFormatter.ZERO);
        formatterBuilder3.toFormatter(parseStrictness).withChronology();
        FormatterBuilder formatterBuilder4 = new FormatterBuilder();
        // Time of day is hour and minute, then an optional seconds part that itself holds an
        // optional fraction; formatter2 is reused by the time and date-time builders below.
        formatterBuilder4.appendValue(ChronoField.HOUR_OF_DAY, 2);
        formatterBuilder4.appendLiteral(':');
        formatterBuilder4.appendValue(ChronoField.MINUTE_OF_HOUR, 2);
        formatterBuilder4.optionalStart();
        formatterBuilder4.appendLiteral(':');
        formatterBuilder4.appendValue(ChronoField.SECOND_OF_MINUTE, 2);
        formatterBuilder4.optionalStart();
        // Nano-of-second fraction with width bounds 0 and 9, so it covers anything from no
        // fraction digits up to nine.
        formatterBuilder4.append(new FractionPrinterParser(ChronoField.NANO_OF_SECOND, 0, 9, true));
        IsoDateTimeFormatters formatter2 = formatterBuilder4.toFormatter(parseStrictness);
        FormatterBuilder formatterBuilder5 = new FormatterBuilder();
        formatterBuilder5.append(ParseCaseSensitivity.INSENSITIVE);
        formatterBuilder5.appendFormatter(formatter2);
        formatterBuilder5.append(OffsetZoneFormatter.ZERO);
        formatterBuilder5.toFormatter(parseStrictness);
        FormatterBuilder formatterBuilder6 = new FormatterBuilder();
        formatterBuilder6.append(ParseCaseSensitivity.INSENSITIVE);
        formatterBuilder6.appendFormatter(formatter2);
        formatterBuilder6.optionalStart();
        formatterBuilder6.append(OffsetZoneFormatter.ZERO);
        formatterBuilder6.toFormatter(parseStrictness);
        FormatterBuilder formatterBuilder7 = new FormatterBuilder();
        formatterBuilder7.append(ParseCaseSensitivity.INSENSITIVE);
        formatterBuilder7.appendFormatter(ISO_DATE);
        // Date, the literal 'T', then time; formatter3 is the local date-time shape that the next
        // two builders extend.
        formatterBuilder7.appendLiteral('T');
        formatterBuilder7.appendFormatter(formatter2);
        IsoDateTimeFormatters formatter3 = formatterBuilder7.toFormatter(parseStrictness).withChronology();
        FormatterBuilder formatterBuilder8 = new FormatterBuilder();
        formatterBuilder8.append(ParseCaseSensitivity.INSENSITIVE);
        formatterBuilder8.appendFormatter(formatter3);
        formatterBuilder8.append(OffsetZoneFormatter.ZERO);
        // formatter4 requires the offset after the date-time, and the bracketed-zone builder below
        // embeds it.
        IsoDateTimeFormatters formatter4 = formatterBuilder8.toFormatter(parseStrictness).withChronology();
        FormatterBuilder formatterBuilder9 = new FormatterBuilder();
        formatterBuilder9.appendFormatter(formatter4);
        formatterBuilder9.optionalStart();
        formatterBuilder9.appendLiteral('[');
        // The bracketed zone region id is matched case-sensitively, switching back from the
        // insensitive mode set for the date-time before it.
        formatterBuilder9.append(ParseCaseSensitivity.SENSITIVE);
        formatterBuilder9.append(new QueryPrinterParser(FormatterBuilder.ZONE_ID_QUERY, "ZoneRegionId()"));
        formatterBuilder9.appendLiteral(']');
        formatterBuilder9.toFormatter(parseStrictness).withChronology();
        FormatterBuilder formatterBuilder10 = new FormatterBuilder();
        formatterBuilder10.appendFormatter(formatter3);
        // Both the offset and the bracketed zone are optional here, and the zone section opens
        // inside the offset's section.
        formatterBuilder10.optionalStart();
        formatterBuilder10.append(OffsetZoneFormatter.ZERO);
        formatterBuilder10.optionalStart();
        formatterBuilder10.appendLiteral('[');
        formatterBuilder10.append(ParseCaseSensitivity.SENSITIVE);
        formatterBuilder10.append(new QueryPrinterParser(FormatterBuilder.ZONE_ID_QUERY, "ZoneRegionId()"));
        formatterBuilder10.appendLiteral(']');
        formatterBuilder10.toFormatter(parseStrictness).withChronology();
        FormatterBuilder formatterBuilder11 = new FormatterBuilder();
        formatterBuilder11.append(ParseCaseSensitivity.INSENSITIVE);
        formatterBuilder11.appendValue(ChronoField.YEAR, 4, 10, 5);
        formatterBuilder11.appendLiteral('-');
        // Ordinal date: year, '-', then day of year with width 3.
        formatterBuilder11.appendValue(ChronoField.DAY_OF_YEAR, 3);
        formatterBuilder11.optionalStart();
        formatterBuilder11.append(OffsetZoneFormatter.ZERO);
        formatterBuilder11.toFormatter(parseStrictness).withChronology();
        FormatterBuilder formatterBuilder12 = new FormatterBuilder();
        formatterBuilder12.append(ParseCaseSensitivity.INSENSITIVE);
        TemporalUnit weekBasedYears = DateUnitConstants.WEEK_BASED_YEARS;
        // Week-based date: week-based year, the literal "-W", week of that year with width 2, '-',
        // then day of week with width 1.
        formatterBuilder12.appendValue(IsoFields.WEEK_BASED_YEAR, 4, 10, 5);
        formatterBuilder12.appendLiteral("-W");
        formatterBuilder12.appendValue(IsoFields.WEEK_OF_WEEK_BASED_YEAR, 2);
        formatterBuilder12.appendLiteral('-');
        formatterBuilder12.appendValue(ChronoField.DAY_OF_WEEK, 1);
        formatterBuilder12.optionalStart();
        formatterBuilder12.append(OffsetZoneFormatter.ZERO);
        formatterBuilder12.toFormatter(parseStrictness).withChronology();
        FormatterBuilder formatterBuilder13 = new FormatterBuilder();
        formatterBuilder13.append(ParseCaseSensitivity.INSENSITIVE);
        // A single instant element; its formatter becomes ISO_OFFSET_DATE without a chronology
        // override.
        formatterBuilder13.append(new InstantPrinterParser());
        ISO_OFFSET_DATE = formatterBuilder13.toFormatter(parseStrictness);
        FormatterBuilder formatterBuilder14 = new FormatterBuilder();
        formatterBuilder14.append(ParseCaseSensitivity.INSENSITIVE);
        // Compact form: year, month and day with no separators, followed by an optional offset.
        formatterBuilder14.appendValue(ChronoField.YEAR, 4);
        formatterBuilder14.appendValue(ChronoField.MONTH_OF_YEAR, 2);
        formatterBuilder14.appendValue(ChronoField.DAY_OF_MONTH, 2);
        formatterBuilder14.optionalStart();
        // Offset pattern "+HHMMss"; as with java.time's appendOffset, the second argument is the
        // text used when the offset is zero.
        formatterBuilder14.appendOffset("+HHMMss", "Z");
        formatterBuilder14.toFormatter(parseStrictness).withChronology();
        // Day-of-week numbers 1 to 7 mapped to three-letter English names for the textual
        // formatter below.
        HashMap hashMap = new HashMap();
        Long valueOf = 1L;
        hashMap.put(valueOf, "Mon");
        Long valueOf2 = 2L;
        hashMap.put(valueOf2, "Tue");
        Long valueOf3 = 3L;
        hashMap.put(valueOf3, "Wed");
        Long valueOf4 = 4L;
        hashMap.put(valueOf4, "Thu");
        Long valueOf5 = 5L;
        hashMap.put(valueOf5, "Fri");
        Long valueOf6 = 6L;
        hashMap.put(valueOf6, "Sat");
        Long valueOf7 = 7L;
        hashMap.put(valueOf7, "Sun");
        // Month numbers 1 to 12 mapped to three-letter names; keys 1 to 7 reuse the Long objects
        // above, which works because HashMap compares keys with equals.
        HashMap hashMap2 = new HashMap();
        hashMap2.put(valueOf, "Jan");
        hashMap2.put(valueOf2, "Feb");
        hashMap2.put(valueOf3, "Mar");
        hashMap2.put(valueOf4, "Apr");
        hashMap2.put(valueOf5, "May");
        hashMap2.put(valueOf6, "Jun");
        hashMap2.put(valueOf7, "Jul");
        hashMap2.put(8L, "Aug");
        hashMap2.put(9L, "Sep");
        hashMap2.put(10L, "Oct");
        hashMap2.put(11L, "Nov");
        hashMap2.put(12L, "Dec");
        FormatterBuilder formatterBuilder15 = new FormatterBuilder();
        formatterBuilder15.append(ParseCaseSensitivity.INSENSITIVE);
        // LENIENT is added on top of case-insensitive parsing for this textual format only.
        formatterBuilder15.append(ParseCaseSensitivity.LENIENT);
        // Optional leading day name and comma, closed by the optionalEnd below so that the fields
        // after it are required.
        formatterBuilder15.optionalStart();
        formatterBuilder15.appendText(ChronoField.DAY_OF_WEEK, hashMap);
        formatterBuilder15.appendLiteral(", ");
        formatterBuilder15.optionalEnd();
        // Day of month with width bounds 1 and 2, so a single-digit day needs no padding.
        formatterBuilder15.appendValue(ChronoField.DAY_OF_MONTH, 1, 2, 4);
        formatterBuilder15.appendLiteral(' ');
        formatterBuilder15.appendText(ChronoField.MONTH_OF_YEAR, hashMap2);
        formatterBuilder15.appendLiteral(' ');
        formatterBuilder15.appendValue(ChronoField.YEAR, 4);
        formatterBuilder15.appendLiteral(' ');
        formatterBuilder15.appendValue(ChronoField.HOUR_OF_DAY, 2);
        formatterBuilder15.appendLiteral(':');
        formatterBuilder15.appendValue(ChronoField.MINUTE_OF_HOUR, 2);
        // Seconds are optional, and the section closes again before the space and the offset.
        formatterBuilder15.optionalStart();
        formatterBuilder15.appendLiteral(':');
        formatterBuilder15.appendValue(ChronoField.SECOND_OF_MINUTE, 2);
        formatterBuilder15.optionalEnd();
        formatterBuilder15.appendLiteral(' ');
        // Offset written as +HHMM, with "GMT" as the text for a zero offset.
        formatterBuilder15.appendOffset("+HHMM", "GMT");
        formatterBuilder15.toFormatter(ParseStrictness.SMART).withChronology();
    }

    /**
     * Stores the four parts as given; withChronology uses it to copy everything except the
     * calendar.
     */
    public IsoDateTimeFormatters(DateTimePrinterParser dateTimePrinterParser, Locale locale, ParseStrictness parseStrictness, Chronology chronology) {
        int zeroValue = DecimalStyleKey.ZERO_VALUE;
        this.printerParser = dateTimePrinterParser;
        this.locale = locale;
        this.resolverStyle = parseStrictness;
        this.chronology = chronology;
    }

    /**
     * Prints into a StringBuilder with initial capacity 32 through a SessionHandler that pairs the
     * value with this formatter; an IOException from the printer-parser is rethrown as
     * DecodingException with the same message and cause.
     */
    public final String format(TemporalAccessor temporalAccessor) {
        StringBuilder builder = new StringBuilder(32);
        DateTimePrinterParser printerParser = this.printerParser;
        try {
            printerParser.print(new SessionHandler(temporalAccessor, this), builder);
        } catch (IOException e) {
            throw new DecodingException(e.getMessage(), e);
        }
        return builder.toString();
    }

    /**
     * Returns this when the chronology already equals IsoChronology.INSTANCE, so repeated calls
     * allocate nothing; otherwise it returns a new formatter that shares the printer-parser,
     * locale and strictness.
     */
    public final IsoDateTimeFormatters withChronology() {
        IsoChronology isoCalendar = IsoChronology.INSTANCE;
        Chronology chronology = this.chronology;
        if (chronology == null ? false : chronology.equals(isoCalendar)) {
            return this;
        }
        int zeroValue = DecimalStyleKey.ZERO_VALUE;
        return new IsoDateTimeFormatters(this.printerParser, this.locale, this.resolverStyle, isoCalendar);
    }

    @Override
    public final String toString() {
        String compositePrinterParser = this.printerParser.toString();
        // A string that starts with '[' is returned unchanged; any other string is passed through
        // MiscUtils.trimSuffix with arguments 1 and 1.
        return compositePrinterParser.startsWith("[") ? compositePrinterParser : MiscUtils.trimSuffix(1, 1, compositePrinterParser);
    }
}
