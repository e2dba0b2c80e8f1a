/*
 * The seven weekdays, Monday first, sharing one CacheHolder companion.
 */
package unnamed;

public enum DayOfWeek {
   MONDAY,
   TUESDAY,
   WEDNESDAY,
   THURSDAY,
   FRIDAY,
   SATURDAY,
   SUNDAY;

   public static final CacheHolder Companion = new CacheHolder(null);
}
