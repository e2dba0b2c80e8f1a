package unnamed;

/**
 * Adjusts a date-time of the copy (such as a Year) and returns the adjusted one; passed to
 * TimedEventBuilder.addMarker.
 */
public interface DateMarker {
    TimedEventBuilder adjust(TimedEventBuilder temporal);

    /** The same adjustment, under the name AbstractRelativeTime calls it by. */
    default TimedEventBuilder applyTo(TimedEventBuilder temporal) {
        return adjust(temporal);
    }
}
