/*
 * Gives TimedEventBuilder defaults over TemporalBase: addEvent adds the negated amount through
 * addSpan, and addMarker lets the marker apply itself to this builder.
 */
package unnamed;

public abstract class AbstractRelativeTime extends TemporalBase implements TimedEventBuilder {
    @Override // unnamed.TimedEventBuilder
    public TimedEventBuilder addEvent(long j10, TimeTransformer temporalQuery2) {
        TimedEventBuilder spanBuilder;
        // Long.MIN_VALUE has no positive counterpart, so its negation is split into adding
        // Long.MAX_VALUE and then 1, since MAX + 1 equals -MIN.
        if (j10 != Long.MIN_VALUE) {
            spanBuilder = this;
            j10 = -j10;
        } else {
            spanBuilder = addSpan(Long.MAX_VALUE, temporalQuery2);
            j10 = 1L;
        }
        return spanBuilder.addSpan(j10, temporalQuery2);
    }

    @Override // unnamed.TimedEventBuilder
    public TimedEventBuilder addMarker(DateMarker localDate) {
        return localDate.applyTo(this);
    }
}
