/*
 * Turns an instance of a subclass into JSON, and when the class is initialized it compiles the
 * fixed pattern "yyyy-MM-dd" with FormatterBuilder. createGson builds a Gson that writes nulls and
 * formats java.util.Date values with one fixed pattern. It also sends LocalDate and a list of
 * model classes to their own serializers, then serializes the receiver. The static initializer
 * scans the pattern left to right. Runs of one ASCII letter become field printers chosen by letter
 * and run length, quoted text becomes literals, brackets open and close optional sections, and any
 * other character is a literal. Pattern errors are logged through Logger2 and end the scan, except
 * reserved characters, which throw.
 */
package unnamed;

import java.time.format.TextStyle;
import java.time.temporal.TemporalField;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public abstract class DatePatternFormatter {

    /**
     * Fixed at 200 here; the method is neither final nor static, so a subclass can return its own
     * limit.
     */
    public int getMaxLength() {
        return 200;
    }

    /**
     * Builds a fresh Gson on each call and returns the JSON text of this object; nothing is cached
     * between calls.
     */
    public String createGson() {
        final GsonBuilder builder = new GsonBuilder();

        // Without this, Gson leaves out fields whose value is null; with it they appear as JSON
        // null.
        builder.serializeNulls();

        // This pattern governs Gson's handling of java.util.Date; it has no effect on java.time
        // values.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

        // LocalDate goes through DateSerializer, so it is written as a single ISO date string
        // rather than as its fields.
        builder.registerTypeAdapter(java.time.LocalDate.class, new DateSerializer());
        // Each serializer is looked up by its exact type, because registerTypeAdapter, unlike
        // registerTypeHierarchyAdapter, does not register for a class hierarchy.
        builder.registerTypeAdapter(DeviceWeatherForecast.class, new DeviceWeatherForecast.ForecastSerializer());
        builder.registerTypeAdapter(MoonRiseSet.class, new MoonRiseSet.MoonRiseSetSerializer());
        builder.registerTypeAdapter(ValuePair.class, new ValuePair.ValuePairSerializer());
        builder.registerTypeAdapter(PublishedData.class, new PublishedData.PublishedDataSerializer());
        builder.registerTypeAdapter(PublishedItem.class, new PublishedItem.PublishedItemSerializer());
        builder.registerTypeAdapter(WeatherBrief.class, new WeatherBrief.WeatherBriefSerializer());
        builder.registerTypeAdapter(WeatherPayload.class, new WeatherPayload.WeatherPayloadSerializer());
        builder.registerTypeAdapter(TrackData.class, new TrackData.TrackDataSerializer());
        builder.registerTypeAdapter(MlRecord.class, new MlRecord.MlRecordSerializer());
        builder.registerTypeAdapter(WeatherForecast2.class, new WeatherForecast2.WeatherForecastSerializer());
        builder.registerTypeAdapter(StatsRecord.class, new StatsRecord.StatsRecordSerializer());
        builder.registerTypeAdapter(TideStation.class, new TideStation.TideSerializer());
        builder.registerTypeAdapter(EventRecord.class, new EventRecord.EventRecordSerializer());
        builder.registerTypeAdapter(ExportRecord.class, new ExportRecord.ExportRecordSerializer());
        builder.registerTypeAdapter(BackupRecord.class, new BackupRecord.BackupRecordSerializer());

        final Gson gson = builder.create();

        // Gson serializes by the runtime class of this, so the output holds the fields of the
        // concrete subclass.
        return gson.toJson(this);
    }

    // Builds a formatter from the "yyyy-MM-dd" pattern; the result is not kept.
    static {

        final IsoDateTimeFormatters isoDate = IsoDateTimeFormatters.ISO_DATE;

        final String pattern = "yyyy-MM-dd";

        // start indexes the current pattern character. Each branch leaves it on the last character
        // it consumed, and the ++start at the bottom of the loop moves past it.
        final FormatterBuilder formatterBuilder = new FormatterBuilder();
        int start = 0;

        // The label lets the nested switch statements stop the whole scan with break parse; a
        // plain break inside them would only leave the switch.
        parse:
        while (true) {
            // Reaching the end of the pattern is the only path that calls toFormatter; every other
            // exit leaves the loop before this point.
            if (start >= pattern.length()) {
                formatterBuilder.toFormatter();
                break;
            }

            char patternChar = pattern.charAt(start);
            // Only ASCII letters count as pattern letters; digits and other characters drop
            // through to the literal branch.
            if (patternChar >= 'A' && patternChar <= 'Z' || patternChar >= 'a' && patternChar <= 'z') {
                int end;
                // Moves end across the run of the same letter, so count is the run length; for
                // "yyyy" end stops at 4 and count is 4.
                for (end = start + 1; end < pattern.length() && pattern.charAt(end) == patternChar; end++) {
                }
                int count = end - start;

                // A run of p sets the pad width and the letter run after it supplies the field. In
                // "ppH", 2 becomes the pad width and H is handled below with count 1.
                if (patternChar == 'p') {
                    int fieldCount;
                    if (end < pattern.length()) {
                        patternChar = pattern.charAt(end);
                        if (patternChar >= 'A' && patternChar <= 'Z' || patternChar >= 'a' && patternChar <= 'z') {
                            int next;
                            for (next = end + 1; next < pattern.length() && pattern.charAt(next) == patternChar; next++) {
                            }
                            fieldCount = next - end;
                            end = next;
                        } else {
                            fieldCount = count;
                            count = 0;
                        }
                    } else {
                        fieldCount = count;
                        count = 0;
                    }

                    // count is zero only when no letter run follows the p run.
                    if (count == 0) {
                        Logger2.log("Pad letter 'p' must be followed by valid pad pattern: " + pattern);
                        break;
                    }

                    if (count < 1) {
                        Logger2.log(StringUtils.withPrefix(count, "The pad width must be at least one but was "));
                        break;
                    }

                    FormatterBuilder active = formatterBuilder.active;
                    active.padWidth = count;
                    active.padChar = ' ';
                    active.valueParserIndex = -1;
                    // From here on, patternChar and count describe the padded letter run, not the
                    // p run.
                    count = fieldCount;
                }

                // This branch runs only when LETTER_FIELDS has an entry for the letter; the
                // letter-specific branches further down cover letters that have no entry.
                TemporalField dateTimeField = FormatterBuilder.LETTER_FIELDS.get(patternChar);
                if (dateTimeField != null) {
                    switch (patternChar) {
                        // Counts 1 and 2 print numbers, counts 3 to 5 print text in short, full
                        // and narrow style, and six or more letters stop the scan.
                        case 'Q':
                        case 'M':
                            switch (count) {
                                case 1:
                                    formatterBuilder.appendValue(dateTimeField);
                                    break;
                                case 2:
                                    formatterBuilder.appendValueWidth(dateTimeField, 2);
                                    break;
                                case 3:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.SHORT);
                                    break;
                                case 4:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.FULL);
                                    break;
                                case 5:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.NARROW);
                                    break;
                                default:
                                    Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                                    break parse;
                            }
                            break;

                        // Same widths as Q and M, but with the standalone text styles.
                        case 'q':
                        case 'L':
                            switch (count) {
                                case 1:
                                    formatterBuilder.appendValue(dateTimeField);
                                    break;
                                case 2:
                                    formatterBuilder.appendValueWidth(dateTimeField, 2);
                                    break;
                                case 3:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.SHORT_STANDALONE);
                                    break;
                                case 4:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.FULL_STANDALONE);
                                    break;
                                case 5:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.NARROW_STANDALONE);
                                    break;
                                default:
                                    Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                                    break parse;
                            }
                            break;

                        // The run length is passed twice to FractionPrinterParser, and any count
                        // is accepted.
                        case 'S':
                            formatterBuilder.append(new FractionPrinterParser(java.time.temporal.ChronoField.NANO_OF_SECOND, count, count, false));
                            break;

                        case 'a':
                            if (count != 1) {
                                Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                                break parse;
                            }

                            formatterBuilder.appendText(dateTimeField, TextStyle.SHORT);
                            break;

                        // Only runs of one letter (appendValue) or two letters (width 2) are
                        // accepted here; a third letter stops the scan.
                        case 'H':
                        case 'K':
                        case 'd':
                        case 'h':
                        case 'k':
                        case 'm':
                        case 's':
                            if (count == 1) {
                                formatterBuilder.appendValue(dateTimeField);
                            } else if (count == 2) {
                                formatterBuilder.appendValueWidth(dateTimeField, count);
                            } else {
                                Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                                break parse;
                            }
                            break;

                        // Two letters select ReducedYearParser anchored on BASE_DATE. One or three
                        // letters, and four or more, both call appendValueRange with the run
                        // length and 19 and differ only in the last argument, 1 versus 5. For
                        // "yyyy" the count is 4, so the second form applies.
                        case 'u':
                        case 'y':
                            if (count == 2) {
                                java.time.LocalDate baseDate = ReducedYearParser.BASE_DATE;
                                java.util.Objects.requireNonNull(baseDate, "baseDate");
                                formatterBuilder.appendValueParser(new ReducedYearParser(dateTimeField, baseDate));
                            } else if (count < 4) {
                                formatterBuilder.appendValueRange(dateTimeField, count, 19, 1);
                            } else {
                                formatterBuilder.appendValueRange(dateTimeField, count, 19, 5);
                            }
                            break;

                        // One to three letters are accepted; "DDD" uses width 3.
                        case 'D':
                            if (count == 1) {
                                formatterBuilder.appendValue(dateTimeField);
                            } else if (count <= 3) {
                                formatterBuilder.appendValueWidth(dateTimeField, count);
                            } else {
                                Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                                break parse;
                            }
                            break;

                        // One, two and three letters all share the short text style.
                        case 'E':
                        case 'G':
                            switch (count) {
                                case 1:
                                case 2:
                                case 3:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.SHORT);
                                    break;
                                case 4:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.FULL);
                                    break;
                                case 5:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.NARROW);
                                    break;
                                default:
                                    Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                                    break parse;
                            }
                            break;

                        // F takes exactly one letter.
                        case 'F':
                            if (count != 1) {
                                Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                                break parse;
                            }

                            formatterBuilder.appendValue(dateTimeField);
                            break;

                        // For c, two letters are rejected with their own message, while one letter
                        // becomes a Letter entry.
                        case 'c':
                            switch (count) {
                                case 1:
                                    formatterBuilder.append(new FormatterBuilder.Letter('c', count));
                                    break;
                                case 2:
                                    Logger2.log(TextHelpers.appendChar("Invalid number of pattern letters: ", patternChar));
                                    break parse;
                                case 3:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.SHORT_STANDALONE);
                                    break;
                                case 4:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.FULL_STANDALONE);
                                    break;
                                case 5:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.NARROW_STANDALONE);
                                    break;
                                default:
                                    Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                                    break parse;
                            }
                            break;

                        case 'e':
                            switch (count) {
                                // For 'e', 1 or 2 letters become a FormatterBuilder.Letter entry
                                // rather than text.
                                case 1:
                                case 2:
                                    formatterBuilder.append(new FormatterBuilder.Letter('e', count));
                                    break;
                                case 3:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.SHORT);
                                    break;
                                case 4:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.FULL);
                                    break;
                                case 5:
                                    formatterBuilder.appendText(dateTimeField, TextStyle.NARROW);
                                    break;
                                default:
                                    Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                                    break parse;
                            }
                            break;

                        // Any other mapped letter accepts any count and uses the run length as the
                        // width when it is above one.
                        default:
                            if (count == 1) {
                                formatterBuilder.appendValue(dateTimeField);
                            } else {
                                formatterBuilder.appendValueWidth(dateTimeField, count);
                            }
                            break;
                    }
                } else if (patternChar == 'z') {
                    if (count > 4) {
                        Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                        break parse;
                    }

                    if (count == 4) {
                        formatterBuilder.append(new ZoneTextParser(TextStyle.FULL, 1));
                    } else {
                        formatterBuilder.append(new ZoneTextParser(TextStyle.SHORT, 1));
                    }
                } else if (patternChar == 'V') {
                    if (count != 2) {
                        Logger2.log(TextHelpers.appendChar("Pattern letter count must be 2: ", patternChar));
                        break parse;
                    }

                    formatterBuilder.append(new QueryPrinterParser(BlockTableS.ZONE_ID, "ZoneId()"));
                } else if (patternChar == 'Z') {
                    if (count < 4) {
                        formatterBuilder.appendOffset("+HHMM", "+0000");
                    } else if (count == 4) {
                        formatterBuilder.appendLocalizedOffset(TextStyle.FULL);
                    } else {
                        if (count != 5) {
                            Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                            break parse;
                        }

                        formatterBuilder.appendOffset("+HH:MM:ss", "Z");
                    }
                } else if (patternChar == 'O') {
                    if (count == 1) {
                        formatterBuilder.appendLocalizedOffset(TextStyle.SHORT);
                    } else {
                        if (count != 4) {
                            Logger2.log(TextHelpers.appendChar("Pattern letter count must be 1 or 4: ", patternChar));
                            break parse;
                        }

                        formatterBuilder.appendLocalizedOffset(TextStyle.FULL);
                    }
                } else if (patternChar == 'X') {
                    if (count > 5) {
                        Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                        break parse;
                    }

                    // The index skips slot 2: counts 1 to 5 map to PATTERNS indexes 1, 3, 4, 5 and
                    // 6.
                    formatterBuilder.appendOffset(OffsetZoneFormatter.PATTERNS[count + (count == 1 ? 0 : 1)], "Z");
                } else if (patternChar == 'x') {
                    if (count > 5) {
                        Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                        break parse;
                    }

                    // The text chosen by count: 1 gives "+00", 3 and 5 give "+00:00", and 2 and 4
                    // keep "+0000".
                    String noOffsetText = "+0000";
                    if (count == 1) {
                        noOffsetText = "+00";
                    } else if (count % 2 != 0) {
                        noOffsetText = "+00:00";
                    }

                    formatterBuilder.appendOffset(OffsetZoneFormatter.PATTERNS[count + (count == 1 ? 0 : 1)], noOffsetText);
                } else if (patternChar == 'W') {
                    if (count > 1) {
                        Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                        break parse;
                    }

                    formatterBuilder.append(new FormatterBuilder.Letter('W', count));
                } else if (patternChar == 'w') {
                    if (count > 2) {
                        Logger2.log(TextHelpers.appendChar("Too many pattern letters: ", patternChar));
                        break parse;
                    }

                    formatterBuilder.append(new FormatterBuilder.Letter('w', count));
                } else {
                    // Y is the last letter accepted here; any other unmapped letter stops the
                    // scan.
                    if (patternChar != 'Y') {
                        Logger2.log(TextHelpers.appendChar("Unknown pattern letter: ", patternChar));
                        break parse;
                    }

                    formatterBuilder.append(new FormatterBuilder.Letter('Y', count));
                }

                // end is one past the run, so start moves to the run's last letter and the ++start
                // below lands on the next character. For "yyyy-", start becomes 3 and then 4, the
                // dash.
                start = end - 1;
            } else if (patternChar == '\'') {
                // Skips the opening quote so the literal begins at the next character.
                ++start;

                int end;
                // A doubled quote inside the literal is stepped over as an escaped quote. The loop
                // stops at the first single quote, which closes the literal, so in 'it''s' it
                // passes the pair and stops at the final quote.
                for (end = start; end < pattern.length(); end++) {
                    if (pattern.charAt(end) == '\'') {
                        int next = end + 1;
                        if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                            break;
                        }

                        end = next;
                    }
                }

                // Running off the end means no closing quote was found.
                if (end >= pattern.length()) {
                    Logger2.log("Pattern ends with an incomplete string literal: " + pattern);
                    break;
                }

                String literalString = pattern.substring(start, end);
                // An empty literal comes from two adjacent quotes outside a literal and stands for
                // one quote character.
                if (literalString.length() == 0) {
                    formatterBuilder.appendLiteralChar('\'');
                } else {
                    // Escaped pairs collapse to one quote, so it''s becomes it's.
                    formatterBuilder.appendLiteral(literalString.replace("''", "'"));
                }

                // start rests on the closing quote, and the shared ++start steps past it.
                start = end;
            } else if (patternChar == '[') {
                formatterBuilder.optionalStart();
            } else if (patternChar == ']') {
                // The code treats a null parent on the active builder as meaning no [ section is
                // open.
                if (formatterBuilder.active.parent == null) {
                    Logger2.log("Pattern invalid as it contains ] without previous [");
                    break;
                }

                formatterBuilder.optionalEnd();
            } else {
                // Unlike the other pattern errors, which only log, these reserved characters
                // throw. During static initialization an exception makes class initialization
                // fail.
                if (patternChar == '{' || patternChar == '}' || patternChar == '#') {
                    throw new IllegalArgumentException("Pattern includes reserved character: '" + patternChar + "'");
                }

                // Every other character, including each '-' in the fixed pattern, is copied as a
                // literal.
                formatterBuilder.appendLiteralChar(patternChar);
            }

            ++start;
        }
    }

    /**
     * Writes a LocalDate as one JSON string formatted by ISO_DATE.
     */
    public static class DateSerializer implements JsonSerializer {
        /**
         * The cast expects Gson to pass only LocalDate values here, as registered in createGson;
         * any other type fails with ClassCastException. A LocalDate carries no offset, so ISO_DATE
         * prints only the year-month-day part.
         */
        @Override
        public final JsonElement serialize(Object object, java.lang.reflect.Type typeOfSrc, final JsonSerializationContext jsonSerializationContext) {
            final java.time.LocalDate iDate = (java.time.LocalDate) object;
            final java.time.format.DateTimeFormatter formatter = java.time.format.DateTimeFormatter.ISO_DATE;

            java.util.Objects.requireNonNull(formatter, "formatter");

            final String text = formatter.format(iDate);
            return new JsonPrimitive(text);
        }
    }
}
