/*
 * Gives a zoned date-time its shared behaviour, built from three parts that subclasses supply: a
 * local date-time, an offset and a zone. Field reads send the instant field to toEpochSecond and
 * the offset field to the offset's totalSeconds. Every other ChronoField goes to the local
 * date-time. Ordering, equality and hashing all rest on those same parts, through compareInstants
 * and hashCode. Queries answer zone, offset, date, time, chronology and precision from them before
 * falling back to TemporalBase.
 */
package unnamed;

import java.time.temporal.ChronoField;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQuery;
import java.time.temporal.ValueRange;

public abstract class AbstractZonedDateTime extends TemporalBase implements Comparable {
   @Override
   public Resource addEvent(long amountToAdd, TimeTransformer unit) {
      // Adding an amount of a unit always goes through plusUnit.
      return plusUnit(amountToAdd, unit);
   }

   @Override
   public long getLong(TemporalField field) {
      if(field instanceof ChronoField) {
         // Ordinals 28 and 29 are the epoch-second and offset-second fields.
         int ordinal = ((ChronoField) field).ordinal();
         if(ordinal != 28) {
            if(ordinal != 29) {
               // Other ChronoField fields come from the local date-time; any other field type
               // reads itself through getFrom.
               return this.getLocalDateTime().getLong(field);
            }
            // The offset is read in seconds, for example 3600 for an offset one hour ahead.
            return this.getOffset().totalSeconds;
         }
         // Epoch seconds are computed by toEpochSecond and not read from the local date-time.
         return this.toEpochSecond();
      }
      return field.getFrom(this);
   }

   @Override
   public final int compareTo(Object other) {
      return compareInstants((AbstractZonedDateTime) other);
   }

   @Override
   public int get(TemporalField field) {
      if(field instanceof ChronoField) {
         int ordinal = ((ChronoField) field).ordinal();
         // Epoch seconds need a long, so get rejects them with LoadException2 and callers must use
         // getLong.
         if(ordinal == 28) {
            throw new LoadException2(RuntimeHelper.concat("Field too large for an int: ", field));
         }
         if(ordinal != 29) {
            return this.getLocalDateTime().get(field);
         }
         return this.getOffset().totalSeconds;
      }
      return super.get(field);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      // Equality is compareInstants returning 0, so two values at the same instant but with
      // different local date-times or zone ids are not equal.
      return other instanceof AbstractZonedDateTime && this.compareInstants((AbstractZonedDateTime) other) == 0;
   }

   @Override
   public ValueRange range(TemporalField field) {
      if(field instanceof ChronoField) {
         // Instant and offset fields have fixed ranges, and any other ChronoField takes its range
         // from the local date-time.
         if(field != ChronoField.INSTANT_SECONDS && field != ChronoField.OFFSET_SECONDS) {
            return this.getLocalDateTime().range(field);
         }
         return ((ChronoField) field).range();
      }
      return field.rangeRefinedBy(this);
   }

   @Override
   public int hashCode() {
      int hash = this.getLocalDateTime().hashCode() ^ this.getOffset().totalSeconds;
      return Integer.rotateLeft(this.getZone().hashCode(), 3) ^ hash;
   }

   @Override
   public Object query(TemporalQuery query) {
      // Both zone queries answer getZone, and queries not listed here fall through to the
      // inherited query.
      if(query != TemporalQueries2.ZONE_ID && query != TemporalQueries2.ZONE) {
         if(query == TemporalQueries2.CHRONOLOGY) {
            this.getLocalDate().getChronology();
            return IsoChronology2.INSTANCE;
         }
         if(query == TemporalQueries2.PRECISION) {
            return ChronoUnit2.NANOS;
         }
         if(query == TemporalQueries2.OFFSET) {
            return this.getOffset();
         }
         if(query == TemporalQueries2.LOCAL_DATE) {
            // The local date is rebuilt as a LocalDate2 from its epoch day.
            return LocalDate2.ofEpochDay(this.getLocalDate().toEpochDay());
         }
         if(query == TemporalQueries2.LOCAL_TIME) {
            return this.getLocalTime();
         }
         return super.query(query);
      }
      return this.getZone();
   }

   public final int compareInstants(AbstractZonedDateTime other) {
      // Orders by epoch second, then by the nano fields, then by local date-time, then by zone id,
      // and returns the first nonzero result.
      int result = Utils.compareLong(this.toEpochSecond(), other.toEpochSecond());
      if(result == 0) {
         result = this.getLocalTime().nano - other.getLocalTime().nano;
         if(result == 0) {
            result = this.getLocalDateTime().compareDateTime(other.getLocalDateTime());
            if(result == 0) {
               result = this.getZone().getId().compareTo(other.getZone().getId());
               if(result == 0) {
                  this.getLocalDate().getChronology();
                  IsoChronology2 chronology = IsoChronology2.INSTANCE;
                  other.getLocalDate().getChronology();
                  return 0;
               }
            }
         }
      }
      return result;
   }

   /**
    * Never returns normally: after the inherited addEvent result goes to RuntimeHelper.reject,
    * throw null raises a NullPointerException.
    */
   public AbstractZonedDateTime plusUnit(long amount, TimeTransformer unit) {
      this.getLocalDate().getChronology();
      IsoChronology2 chronology = IsoChronology2.INSTANCE;
      RuntimeHelper.reject(super.addEvent(amount, unit));
      throw null;
   }

   public ChronoLocalDateBase getLocalDate() {
      return this.getLocalDateTime().date;
   }

   public LocalTime2 getLocalTime() {
      return this.getLocalDateTime().time;
   }

   @Override
   public AbstractZonedDateTime addMarker(LocalDate2 marker) {
      this.getLocalDate().getChronology();
      IsoChronology2 chronology = IsoChronology2.INSTANCE;
      RuntimeHelper.reject(marker.adjustInto(this));
      throw null;
   }

   public final long toEpochSecond() {
      // Worked example: epoch day 1, second of day 3600 and an offset of 3600 give 86400 + 3600 -
      // 3600 = 86400.
      return this.getLocalDate().toEpochDay() * 86400L + this.getLocalTime().toSecondOfDay() - this.getOffset().totalSeconds;
   }

   @Override
   public String toString() {
      String text = new StringBuilder(this.getLocalDateTime().toString()).append(this.getOffset().id).toString();
      // This is an identity check, so the bracketed zone is appended only when getZone returns an
      // object other than the offset itself.
      if(this.getOffset() != this.getZone()) {
         return new StringBuilder(text).append('[').append(this.getZone().toString()).append(']').toString();
      }
      return text;
   }

   public abstract ZoneOffset2 getOffset();

   public abstract ZoneId2 getZone();

   @Override
   public abstract TemporalValue plus(long amount, TimeTransformer unit);

   public abstract LocalDateTime2 getLocalDateTime();

   @Override
   public abstract TemporalValue with(long newValue, TemporalField field);
}
