/*
 * Temporal accessor that also collects timed events, samples, spans and markers; each add method
 * returns a TimedEventBuilder, so calls can be chained.
 */
package unnamed;

import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;

public interface TimedEventBuilder extends TemporalAccessor {
    TimedEventBuilder addEvent(long timestamp, TimeTransformer value);

    TimedEventBuilder addSample(long timestamp, TemporalField sample);

    TimedEventBuilder addSpan(long timestamp, TimeTransformer span);

    TimedEventBuilder addMarker(DateMarker marker);
}
