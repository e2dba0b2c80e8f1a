/*
 * Exposes the ISO week-based-year temporal unit as a shared constant.
 */
package unnamed;

import java.time.temporal.IsoFields;
import java.time.temporal.TemporalUnit;

public abstract class DateUnitConstants {
    public static final TemporalUnit WEEK_BASED_YEARS = IsoFields.WEEK_BASED_YEARS;
}
