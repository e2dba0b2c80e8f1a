/*
 * Turns a TimedEventBuilder and a long time into a TimedEventBuilder.
 */
package unnamed;

public interface TimeTransformer {
    TimedEventBuilder transform(TimedEventBuilder timedEventBuilder, long time);
}
