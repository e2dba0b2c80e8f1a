/*
 * Models a local date-time as a date part from getDate() and a time part from getTime(), with
 * subclasses supplying those two parts plus with and plus. Equality, ordering, hashing, the text
 * form and the epoch-second conversion are all built from the two parts, comparing the date first
 * and the time only when the dates tie. The query method answers chronology, precision, local date
 * and local time itself, reports no zone or offset, and passes any other query to the superclass.
 */
package unnamed;

import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQuery;

public abstract class AbstractDateTime extends AbstractRelativeTime implements Comparable {

	@Override
	public abstract ChronoLocalDateTime with(long value, TemporalField adjuster);

	@Override
	public abstract ChronoLocalDateTime plus(long amountToAdd, TimeTransformer unit);

	public abstract ChronoLocalDateBase getDate();

	public abstract LocalTime getTime();

	@Override
	public TemporalValue minus(long amountToSubtract, TimeTransformer unit) {
		return minusInChronology(amountToSubtract, unit);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Equality is decided by compareDateTime, so any two AbstractDateTime values whose date
		// and time both compare equal are equal, whatever their subclass.
		if (obj instanceof AbstractDateTime) {
			AbstractDateTime other = (AbstractDateTime) obj;
			return this.compareDateTime(other) == 0;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Combines the two parts' hashes by XOR, so values with the same date and time hash alike.
		return getDate().hashCode() ^ getTime().hashCode();
	}

	@Override
	public int compareTo(Object that) {
		// The cast means an argument that is not an AbstractDateTime fails with
		// ClassCastException.
		return compareDateTime((AbstractDateTime) that);
	}

	public int compareDateTime(AbstractDateTime other) {
		// The date decides first; the time only breaks a tie, so on the same day 10:00 sorts
		// before 11:00.
		int cmp = getDate().compareTo(other.getDate());
		if (cmp == 0) {
			cmp = getTime().compareTo(other.getTime());
			if (cmp == 0) {
				// both dates share the ISO chronology, so they compare equal
				getDate();
				other.getDate();
				return 0;
			}
		}
		return cmp;
	}

	@Override
	public TemporalValue adjustTo(LocalDate2 date) {
		return adjustToInChronology(date);
	}

	public AbstractDateTime minusInChronology(long amountToSubtract, TimeTransformer unit) {
		getDate();
		ChronologyChecks.ensureDateTime(super.minus(amountToSubtract, unit));
		throw null;
	}

	public AbstractDateTime adjustToInChronology(LocalDate2 date) {
		getDate();
		ChronologyChecks.ensureDateTime(date.adjustInto(this));
		throw null;
	}

	@Override
	public Object query(TemporalQuery query) {
		// Chronology, precision, local date and local time are answered here; precision is always
		// nanoseconds.
		if (query == TemporalQueries.CHRONOLOGY) {
			getDate();
			return IsoChronology2.INSTANCE;
		}
		if (query == TemporalQueries.PRECISION) {
			return ChronoUnit.NANOS;
		}
		if (query == TemporalQueries.LOCAL_DATE) {
			// The local date is rebuilt from the date part's epoch day.
			return LocalDate2.of(getDate().toEpochDay());
		}
		if (query == TemporalQueries.LOCAL_TIME) {
			return getTime();
		}
		// A local date-time carries no zone or offset, so all three of these queries yield null.
		if (query == TemporalQueries.ZONE || query == TemporalQueries.OFFSET || query == TemporalQueries.ZONE_ID) {
			return null;
		}
		return super.query(query);
	}

	public final long toEpochSecond(ZoneOffset offset) {
		StageMetrics.requireNonNull(offset, "offset");
		// Example: epoch day 1 at 01:00 with offset +3600 seconds gives 86400 + 3600 − 3600 =
		// 86400.
		long LOCAL_DATE = this.getDate().toEpochDay() * 86400L;
		long localSecondOfDay = this.getTime().toSecondOfDay();
		long epochSecond = LOCAL_DATE + localSecondOfDay  - offset.totalSeconds;
		return epochSecond;
	}

	@Override
	public String toString() {
		// Joins the date and time texts with 'T' between them.
		return getDate().toString() + 'T' + getTime().toString();
	}

}
