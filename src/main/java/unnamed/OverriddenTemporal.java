/*
 * Wraps a temporal so that a formatter reads date-based fields from effectiveDate when one is set,
 * and every other field from the wrapped temporal. The chronology and zone queries return the
 * stored values. isSupported, range and getLong share one test, so for any field all three are
 * answered by the same source.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.Chronology;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.time.temporal.ValueRange;

/**
 * A temporal seen through a formatter's chronology (SessionHandler's print context): date fields
 * come from effectiveDate when there is one, every other field from the temporal, and the
 * chronology and zone queries answer the override and the temporal's own zone.
 */
public final class OverriddenTemporal implements TemporalAccessor {
    public final LocalDate effectiveDate;
    public final TemporalAccessor temporal;
    public final Chronology chronology;
    public final ZoneId zone;

    public OverriddenTemporal(LocalDate effectiveDate, TemporalAccessor temporal, Chronology chronology, ZoneId zone) {
        this.effectiveDate = effectiveDate;
        this.temporal = temporal;
        this.chronology = chronology;
        this.zone = zone;
    }

    @Override
    public boolean isSupported(TemporalField field) {
        // With effectiveDate null, every field goes to temporal; a time field such as HOUR_OF_DAY
        // goes there in every case.
        if (this.effectiveDate != null && field.isDateBased()) {
            return this.effectiveDate.isSupported(field);
        }
        return this.temporal.isSupported(field);
    }

    @Override
    public ValueRange range(TemporalField field) {
        if (this.effectiveDate != null && field.isDateBased()) {
            return this.effectiveDate.range(field);
        }
        return this.temporal.range(field);
    }

    @Override
    public long getLong(TemporalField field) {
        if (this.effectiveDate != null && field.isDateBased()) {
            return this.effectiveDate.getLong(field);
        }
        return this.temporal.getLong(field);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> R query(TemporalQuery<R> query) {
        // Queries are matched by identity against the TemporalQueries instances, so only those
        // exact query objects are intercepted.
        if (query == TemporalQueries.chronology()) {
            return (R) this.chronology;
        }
        if (query == TemporalQueries.zoneId()) {
            return (R) this.zone;
        }
        // Precision is taken from the wrapped temporal, not from effectiveDate.
        if (query == TemporalQueries.precision()) {
            return this.temporal.query(query);
        }
        // Every other query runs against this wrapper, so it reads the overridden date fields
        // through isSupported and getLong.
        return query.queryFrom(this);
    }

    @Override
    public String toString() {
        return this.temporal.toString();
    }
}
