package unnamed;

/**
 * The units of the date-time copy (Year and its siblings), in the order of
 * java.time.temporal.ChronoUnit: Year.addSpan switches on the ordinal (YEARS is 10, ERAS 14).
 */
public enum ChronoUnit2 implements TimeTransformer {
    NANOS, MICROS, MILLIS, SECONDS, MINUTES, HOURS, HALF_DAYS, DAYS, WEEKS, MONTHS, YEARS, DECADES, CENTURIES, MILLENNIA, ERAS, FOREVER;

    /**
     * Adds the amount of this unit to the builder.
     */
    @Override
    public TimedEventBuilder transform(TimedEventBuilder timedEventBuilder, long time) {
        return timedEventBuilder.addSpan(time, this);
    }
}
