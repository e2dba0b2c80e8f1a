package unnamed;

import java.time.temporal.TemporalAccessor;

/**
 * Base of the date-time values that answer field and query lookups: a subclass supplies
 * isSupported and getLong, and overrides query and range only for what it answers itself; the
 * rest falls back to TemporalAccessor's own answers (a null zone, chronology and precision, and a
 * supported ChronoField's full range).
 */
public abstract class TemporalBase implements TemporalAccessor {
}
