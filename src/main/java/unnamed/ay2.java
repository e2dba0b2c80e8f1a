package unnamed;

import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.time.temporal.UnsupportedTemporalTypeException;
import java.time.temporal.ValueRange;

/**
 * The two eras of the ISO calendar: before the common era and the common era.
 */
public enum ay2 implements TemporalAccessor {
    BCE,
    CE;

    @Override
    public final long getLong(TemporalField w) {
        // ERA yields the ordinal: BCE is 0 and CE is 1. Other ChronoFields throw, and foreign
        // fields resolve themselves through getFrom.
        if (w == ChronoField.ERA) {
            return ordinal();
        }
        if (w instanceof ChronoField) {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + w);
        }
        return w.getFrom(this);
    }

    @Override
    public final int get(TemporalField w) {
        if (w == ChronoField.ERA) {
            return ordinal();
        }
        return range(w).checkValidIntValue(getLong(w), w);
    }

    @Override
    public final boolean isSupported(TemporalField w) {
        if (w instanceof ChronoField) {
            return w == ChronoField.ERA;
        }
        return w != null && w.isSupportedBy(this);
    }

    @Override
    public final ValueRange range(TemporalField w) {
        if (w == ChronoField.ERA) {
            return w.range();
        }
        if (w instanceof ChronoField) {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + w);
        }
        return w.rangeRefinedBy(this);
    }

    @Override
    public final Object query(TemporalQuery x) {
        // The precision query returns ERAS, and the six other standard queries give null. Any
        // other query is delegated to itself.
        if (x == TemporalQueries.precision()) {
            return ChronoUnit.ERAS;
        }
        if (x == TemporalQueries.chronology() || x == TemporalQueries.zoneId() || x == TemporalQueries.zone() || x == TemporalQueries.offset() || x == TemporalQueries.localDate() || x == TemporalQueries.localTime()) {
            return null;
        }
        return x.queryFrom(this);
    }
}
