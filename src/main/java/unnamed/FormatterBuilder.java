/*
 * Assembles a date-time format as a tree of ZoneFormatter elements and wraps the root list in an
 * IsoDateTimeFormatters. Every append goes through append(), which adds to the section that active
 * points at, first wrapping the element in a PadPrinter when that section has a pending pad width.
 * optionalStart pushes a child section, optionalEnd pops it and adds its elements to the parent as
 * one optional DateTimePrinterParser, and toFormatter pops every open section before building. The
 * nested printers each append text to a StringBuilder and return false when the value they need
 * cannot be resolved from the context.
 */
package unnamed;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds an IsoDateTimeFormatters from elements appended in order. optionalStart opens a nested
 * section that optionalEnd closes; toFormatter closes any section still open.
 */
public final class FormatterBuilder {
    /**
     * The temporal's zone when it is a region id, and null when it is only an offset.
     */
    public static final TemporalQuery ZONE_ID_QUERY = temporal -> {
        // ZoneOffset is itself a ZoneId, so this instanceof check is what tells a fixed offset
        // from a region id.
        ZoneId zone = temporal.query(TemporalQueries.zoneId());
        return zone instanceof ZoneOffset ? null : zone;
    };
    // Sign styles of appendValue, numbered from 1: NORMAL, ALWAYS, NEVER, NOT_NEGATIVE, EXCEEDS_PAD.
    public static final int SIGN_NORMAL = 1;
    public static final int SIGN_ALWAYS = 2;
    public static final int SIGN_NOT_NEGATIVE = 4;
    public static final int SIGN_EXCEEDS_PAD = 5;

    /** The field of each standard pattern letter that has one. */
    public static final Map<Character, TemporalField> LETTER_FIELDS = new HashMap<>();

    static {
        // Several letters share a field (Q and q, M and L, E, c and e, S and n), so a field alone
        // cannot give back its letter.
        LETTER_FIELDS.put('G', ChronoField.ERA);
        LETTER_FIELDS.put('y', ChronoField.YEAR_OF_ERA);
        LETTER_FIELDS.put('u', ChronoField.YEAR);
        LETTER_FIELDS.put('Q', IsoFields.QUARTER_OF_YEAR);
        LETTER_FIELDS.put('q', IsoFields.QUARTER_OF_YEAR);
        LETTER_FIELDS.put('M', ChronoField.MONTH_OF_YEAR);
        LETTER_FIELDS.put('L', ChronoField.MONTH_OF_YEAR);
        LETTER_FIELDS.put('D', ChronoField.DAY_OF_YEAR);
        LETTER_FIELDS.put('d', ChronoField.DAY_OF_MONTH);
        LETTER_FIELDS.put('F', ChronoField.ALIGNED_DAY_OF_WEEK_IN_MONTH);
        LETTER_FIELDS.put('E', ChronoField.DAY_OF_WEEK);
        LETTER_FIELDS.put('c', ChronoField.DAY_OF_WEEK);
        LETTER_FIELDS.put('e', ChronoField.DAY_OF_WEEK);
        LETTER_FIELDS.put('a', ChronoField.AMPM_OF_DAY);
        LETTER_FIELDS.put('H', ChronoField.HOUR_OF_DAY);
        LETTER_FIELDS.put('k', ChronoField.CLOCK_HOUR_OF_DAY);
        LETTER_FIELDS.put('K', ChronoField.HOUR_OF_AMPM);
        LETTER_FIELDS.put('h', ChronoField.CLOCK_HOUR_OF_AMPM);
        LETTER_FIELDS.put('m', ChronoField.MINUTE_OF_HOUR);
        LETTER_FIELDS.put('s', ChronoField.SECOND_OF_MINUTE);
        LETTER_FIELDS.put('S', ChronoField.NANO_OF_SECOND);
        LETTER_FIELDS.put('A', ChronoField.MILLI_OF_DAY);
        LETTER_FIELDS.put('n', ChronoField.NANO_OF_SECOND);
        LETTER_FIELDS.put('N', ChronoField.NANO_OF_DAY);
    }

    /**
     * The innermost open section: this builder until optionalStart runs; every append lands in its
     * list.
     */
    public FormatterBuilder active = this;
    /** Width and character that pad the next appended element on the left; 0 pads nothing. */
    public int padWidth;
    public char padChar;
    /** Index of the last value element, for parsing adjacent values; -1 when there is none. */
    public int valueParserIndex = -1;
    /**
     * Null only for the root; optionalEnd uses that to refuse an unmatched call.
     */
    public final FormatterBuilder parent;
    public final boolean optional;
    /**
     * Elements in print order; for a section, optionalEnd folds them into the parent as one
     * element.
     */
    public final List<ZoneFormatter> printerParsers = new ArrayList<>();

    public FormatterBuilder() {
        this.parent = null;
        this.optional = false;
    }

    private FormatterBuilder(FormatterBuilder parent) {
        this.parent = parent;
        this.optional = true;
    }

    public final FormatterBuilder appendValue(TemporalField field, int width) {
        // Fixed width and no negatives: width 2 prints month 3 as 03, and a negative value throws.
        return appendValue(field, width, width, SIGN_NOT_NEGATIVE);
    }

    public final FormatterBuilder appendValue(TemporalField field, int minWidth, int maxWidth, int signStyle) {
        return append(new NumberPrinter(field, minWidth, maxWidth, signStyle));
    }

    public final FormatterBuilder appendValue(TemporalField field) {
        // Nineteen digits is the length of any long, so no value overflows the width; negatives
        // get a minus.
        return appendValue(field, 1, 19, SIGN_NORMAL);
    }

    public final FormatterBuilder appendValueWidth(TemporalField field, int width) {
        return appendValue(field, width);
    }

    public final FormatterBuilder appendValueRange(TemporalField field, int minWidth, int maxWidth, int signStyle) {
        return appendValue(field, minWidth, maxWidth, signStyle);
    }

    public final FormatterBuilder appendValueParser(ZoneFormatter valueParser) {
        return append(valueParser);
    }

    public final FormatterBuilder appendLiteralChar(char literal) {
        return appendLiteral(literal);
    }

    public final FormatterBuilder appendLiteral(char literal) {
        return append(new LiteralPrinter(String.valueOf(literal)));
    }

    public final FormatterBuilder appendLiteral(String literal) {
        // An empty literal adds no element, so a pending pad stays for the next element.
        if (!literal.isEmpty()) {
            append(new LiteralPrinter(literal));
        }
        return this;
    }

    /**
     * Prints the text the map gives for the field's value, or the plain number when it has none.
     */
    public final FormatterBuilder appendText(TemporalField field, Map<Long, String> texts) {
        return append(new TextPrinter(field, texts));
    }

    /** The field's text in the formatter's locale, in the given style, as java.time words it. */
    public final FormatterBuilder appendText(TemporalField field, TextStyle style) {
        // Each element gets its own java.time builder; JavaTimePrinter turns it into a formatter
        // with the locale at print time.
        return append(new JavaTimePrinter(field, new DateTimeFormatterBuilder().appendText(field, style), "Text(" + field + "," + style + ")"));
    }

    /** The offset in localized form such as GMT+02:00, as java.time words it. */
    public final FormatterBuilder appendLocalizedOffset(TextStyle style) {
        return append(new JavaTimePrinter(ChronoField.OFFSET_SECONDS, new DateTimeFormatterBuilder().appendLocalizedOffset(style), "LocalizedOffset(" + style + ")"));
    }

    public final FormatterBuilder appendOffset(String pattern, String noOffsetText) {
        return append(new OffsetZoneFormatter(noOffsetText, pattern));
    }

    public final FormatterBuilder appendFormatter(IsoDateTimeFormatters formatter) {
        return append(formatter.printerParser);
    }

    public final FormatterBuilder append(ZoneFormatter printerParser) {
        // Padding is read from and cleared on the active section, so it wraps just the one next
        // element added there.
        FormatterBuilder active = this.active;
        if (active.padWidth > 0) {
            printerParser = new PadPrinter(printerParser, active.padWidth, active.padChar);
            active.padWidth = 0;
            active.padChar = 0;
        }
        active.printerParsers.add(printerParser);
        // Returns this builder, not the section, so chained calls keep going through active.
        return this;
    }

    public final FormatterBuilder optionalStart() {
        // The new section's parent is the previously active one, so sections nest to any depth.
        this.active = new FormatterBuilder(this.active);
        return this;
    }

    public final FormatterBuilder optionalEnd() {
        FormatterBuilder section = this.active;
        if (section.parent == null) {
            throw new IllegalStateException("Cannot call optionalEnd() as there was no previous call to optionalStart()");
        }
        // active is restored before the append below, so the finished section goes into its
        // parent, not into itself.
        this.active = section.parent;
        // An empty section adds nothing to the parent.
        if (!section.printerParsers.isEmpty()) {
            append(new DateTimePrinterParser(section.printerParsers, section.optional));
        }
        return this;
    }

    public final IsoDateTimeFormatters toFormatter() {
        return toFormatter(ParseStrictness.SMART);
    }

    public final IsoDateTimeFormatters toFormatter(ParseStrictness resolverStyle) {
        // Closing open sections one by one folds each into its parent, so the root's list holds
        // every element when the formatter is built.
        while (this.active.parent != null) {
            optionalEnd();
        }
        // The default locale is taken when toFormatter runs.
        return new IsoDateTimeFormatters(new DateTimePrinterParser(this.printerParsers, false), Locale.getDefault(), resolverStyle, null);
    }

    /**
     * A literal text, printed as it is.
     */
    static final class LiteralPrinter implements ZoneFormatter {
        final String literal;

        LiteralPrinter(String literal) {
            this.literal = literal;
        }

        @Override
        public final boolean appendTo(SessionHandler context, StringBuilder sb) {
            sb.append(this.literal);
            return true;
        }

        @Override
        public final String toString() {
            // Single quotes are doubled, e.g. it's shows as 'it''s'.
            return "'" + this.literal.replace("'", "''") + "'";
        }
    }

    /**
     * A field's value as a decimal number, zero-padded to minWidth, with the sign its style asks
     * for.
     */
    static final class NumberPrinter implements ZoneFormatter {
        // Powers of ten up to 10^10, for the EXCEEDS_PAD sign.
        static final long[] EXCEED_POINTS = {0L, 10L, 100L, 1000L, 10000L, 100000L, 1000000L, 10000000L, 100000000L, 1000000000L, 10000000000L};
        final TemporalField field;
        final int minWidth;
        final int maxWidth;
        final int signStyle;

        NumberPrinter(TemporalField field, int minWidth, int maxWidth, int signStyle) {
            this.field = field;
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.signStyle = signStyle;
        }

        @Override
        public final boolean appendTo(SessionHandler context, StringBuilder sb) {
            // A field the context cannot resolve makes the element report missing instead of
            // printing.
            Long valueLong = context.resolveLong(this.field);
            if (valueLong == null) {
                return false;
            }
            long value = valueLong;
            // Math.abs(Long.MIN_VALUE) overflows and stays negative, so its digits are spelled out
            // instead.
            String digits = value == Long.MIN_VALUE ? "9223372036854775808" : Long.toString(Math.abs(value));
            // Only digits count against maxWidth, not the sign: maxWidth 2 with 123 throws.
            if (digits.length() > this.maxWidth) {
                throw new DecodingException("Field " + this.field + " cannot be printed as the value " + value + " exceeds the maximum print width of " + this.maxWidth);
            }
            if (value >= 0) {
                if (this.signStyle == SIGN_ALWAYS) {
                    sb.append('+');
                } else if (this.signStyle == SIGN_EXCEEDS_PAD && this.minWidth < EXCEED_POINTS.length && value >= EXCEED_POINTS[this.minWidth]) {
                    sb.append('+');
                }
            } else if (this.signStyle == SIGN_NORMAL || this.signStyle == SIGN_ALWAYS || this.signStyle == SIGN_EXCEEDS_PAD) {
                // Styles 1, 2 and 5 mark a negative value; NOT_NEGATIVE throws below, and any
                // other style prints the bare digits.
                sb.append('-');
            } else if (this.signStyle == SIGN_NOT_NEGATIVE) {
                throw new DecodingException("Field " + this.field + " cannot be printed as the value " + value + " cannot be negative according to the SignStyle");
            }
            // Zeros go after the sign: -7 with minWidth 3 prints -007.
            for (int i = digits.length(); i < this.minWidth; i++) {
                sb.append('0');
            }
            sb.append(digits);
            return true;
        }

        @Override
        public final String toString() {
            // Each branch mirrors an appendValue overload, so the description shows the shortest
            // call that builds this element.
            if (this.minWidth == 1 && this.maxWidth == 19 && this.signStyle == SIGN_NORMAL) {
                return "Value(" + this.field + ")";
            }
            if (this.minWidth == this.maxWidth && this.signStyle == SIGN_NOT_NEGATIVE) {
                return "Value(" + this.field + "," + this.minWidth + ")";
            }
            return "Value(" + this.field + "," + this.minWidth + "," + this.maxWidth + "," + this.signStyle + ")";
        }
    }

    /**
     * A field's value as the text a fixed map gives for it.
     */
    static final class TextPrinter implements ZoneFormatter {
        final TemporalField field;
        final Map<Long, String> texts;

        TextPrinter(TemporalField field, Map<Long, String> texts) {
            this.field = field;
            this.texts = texts;
        }

        @Override
        public final boolean appendTo(SessionHandler context, StringBuilder sb) {
            Long value = context.resolveLong(this.field);
            if (value == null) {
                return false;
            }
            String text = this.texts.get(value);
            if (text == null) {
                // A value the map lacks prints as a plain signed number, e.g. 13 for a map holding
                // only 1 to 12.
                return new NumberPrinter(this.field, 1, 19, SIGN_NORMAL).appendTo(context, sb);
            }
            sb.append(text);
            return true;
        }

        @Override
        public final String toString() {
            return "Text(" + this.field + ")";
        }
    }

    /**
     * Pads what the element prints on the left with padChar up to padWidth characters.
     */
    static final class PadPrinter implements ZoneFormatter {
        final ZoneFormatter printerParser;
        final int padWidth;
        final char padChar;

        PadPrinter(ZoneFormatter printerParser, int padWidth, char padChar) {
            this.printerParser = printerParser;
            this.padWidth = padWidth;
            this.padChar = padChar;
        }

        @Override
        public final boolean appendTo(SessionHandler context, StringBuilder sb) {
            // start marks where this element's output begins, so padding goes in front of it and
            // not of earlier text.
            int start = sb.length();
            if (!this.printerParser.appendTo(context, sb)) {
                return false;
            }
            int length = sb.length() - start;
            // Output longer than the pad width throws rather than being cut.
            if (length > this.padWidth) {
                throw new DecodingException("Cannot print as output of " + length + " characters exceeds pad width of " + this.padWidth);
            }
            for (int i = length; i < this.padWidth; i++) {
                // Each insert goes at start: width 4 with * turns 12 into **12.
                sb.insert(start, this.padChar);
            }
            return true;
        }

        @Override
        public final String toString() {
            // A space pad char is left out of the description.
            return "Pad(" + this.printerParser + "," + this.padWidth + (this.padChar == ' ' ? ")" : ",'" + this.padChar + "')");
        }
    }

    /**
     * Prints through a java.time formatter (localized texts, week fields, zone names), in the
     * formatter's locale. The element prints nothing, and counts as missing, when the temporal
     * lacks the field it needs.
     */
    static final class JavaTimePrinter implements ZoneFormatter {
        final TemporalField field;
        final DateTimeFormatterBuilder builder;
        final String description;

        JavaTimePrinter(TemporalField field, DateTimeFormatterBuilder builder, String description) {
            this.field = field;
            this.builder = builder;
            this.description = description;
        }

        @Override
        public final boolean appendTo(SessionHandler context, StringBuilder sb) {
            // With no field, as for Letter, the check is skipped and the java.time formatter gets
            // the temporal as it is.
            if (this.field != null && context.resolveLong(this.field) == null) {
                return false;
            }
            // context.owner is cast to a Locale and context.state to a TemporalAccessor; the
            // formatter is rebuilt from the builder on every print.
            sb.append(this.builder.toFormatter((Locale) context.owner).format((TemporalAccessor) context.state));
            return true;
        }

        @Override
        public final String toString() {
            return this.description;
        }
    }

    /**
     * A localized week-based pattern letter (c, e, W, w or Y) repeated count times, as java.time
     * prints it for the formatter's locale.
     */
    public static final class Letter implements ZoneFormatter {
        final char letter;
        final int count;
        final JavaTimePrinter printer;

        public Letter(char letter, int count) {
            this.letter = letter;
            this.count = count;
            StringBuilder pattern = new StringBuilder();
            // Letter w with count 2 gives the pattern ww.
            for (int i = 0; i < count; i++) {
                pattern.append(letter);
            }
            this.printer = new JavaTimePrinter(null, new DateTimeFormatterBuilder().appendPattern(pattern.toString()), "Localized(" + letter + "," + count + ")");
        }

        @Override
        public final boolean appendTo(SessionHandler context, StringBuilder sb) {
            return this.printer.appendTo(context, sb);
        }

        @Override
        public final String toString() {
            return this.printer.toString();
        }
    }
}
