/*
 * Pairs a Calendar with a one-byte time zone code that counts quarter hours from GMT, and converts
 * between that code, millisecond offsets and calendar fields. The constructors either derive the
 * code from a timestamp or take it as given. The field-based constructor also picks the calendar's
 * zone through usesCustomTimeZone. That method, encodeTimeZoneCode and adjustForSetting each
 * branch on whether MiFitConflictHelper reports the official app as installed.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarZone {
    public Calendar calendar;
    /**
     * Signed count of quarter hours from GMT; toOffsetMillis turns it back into milliseconds.
     */
    public byte timeZoneCode;

    /**
     * The code is derived from the device's default zone at the given instant, through
     * encodeTimeZoneCode.
     */
    public CalendarZone(Context context, long timeMillis) {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);

        timeZoneCode = encodeTimeZoneCode(context, calendar);
    }

    public CalendarZone(Calendar calendar, byte timeZoneCode) {
        this.calendar = calendar;
        this.timeZoneCode = timeZoneCode;
    }

    /**
     * The code is stored as given and is not applied to the calendar, which keeps the device's
     * default zone.
     */
    public CalendarZone(Context context, long timeMillis, byte timeZoneCode) {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        this.timeZoneCode = timeZoneCode;
    }

    // time zone code: amount of 15 minutes from GMT (+1*4=+1hr from GMT, -1*4=-1hr from GMT)
    public CalendarZone(Context context, int year, byte month, byte day, byte hour, byte minute, byte second, byte timeZoneCode, @Deprecated int offsetMillis) {
        // getInstance starts from the current instant, so any field not set below, the
        // milliseconds included, keeps its current value until it is reset.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);    // Calendar month starts from 0
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);

        // Set time zone for Calendar
        TimeZone timeZone;

        boolean useCustomTimezone = usesCustomTimeZone(context);

        // For example, code 22 gives 19,800,000 ms, which is 5 h 30 min.
        int timeZoneOffsetMillis = toOffsetMillis(timeZoneCode);

        // The custom branch uses a FixedOffsetTimeZone that carries exactly the decoded offset.
        // The default branch instead writes that offset into the default zone's raw offset.
        if (useCustomTimezone) {
            FixedOffsetTimeZone fixedOffsetTimeZone = new FixedOffsetTimeZone();
            fixedOffsetTimeZone.offset = timeZoneOffsetMillis;
            timeZone = fixedOffsetTimeZone;
        } else {
            timeZone = TimeZone.getDefault();
            timeZone.setRawOffset(timeZoneOffsetMillis);
        }

        calendar.setTimeZone(timeZone);

        // Only the default-zone branch applies offsetMillis; with a fixed-offset zone the argument
        // has no effect. The integer division truncates toward zero, so 90,500 ms shifts the
        // calendar by one minute and anything under 60,000 ms shifts it by nothing.
        if (!useCustomTimezone) {
            // Shift by the given offset, in whole minutes
            calendar.add(Calendar.MINUTE, (int) (offsetMillis / (60 * 1000)));
        }

        // Set milliseconds
        calendar.set(Calendar.MILLISECOND, 0);

        // Set time zone code
        this.timeZoneCode = timeZoneCode;
    }

    public CalendarZone(CalendarZone original) {
        // A null original leaves calendar null and timeZoneCode 0, and getTimeMillis then reports
        // 0.
        if (original != null) {
            // Cloning gives the copy its own Calendar, so later adds or sets on one object do not
            // move the other.
            this.calendar = (Calendar) original.calendar.clone();
            this.timeZoneCode = original.timeZoneCode;
        }
    }

    public final long getTimeMillis() {
        if (calendar == null) {
            return 0;
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Needs a non-null calendar; unlike getTimeMillis, there is no null check here.
     */
    public final void setTimeMillis(long timeMillis) {
        calendar.setTimeInMillis(timeMillis);
    }

    public final void addToCalendar(int field, int value) {
        calendar.add(field, value);
    }

    @Override
    public final Object clone() {
        return new CalendarZone(this);
    }

    /**
     * Whole hours come from code / 4 and quarter hours from code % 4, then the sign is put back.
     * For example, 22 gives 5 h 30 min = 19,800,000 ms, and -3 gives -45 min = -2,700,000 ms.
     */
    public static int toOffsetMillis(int zoneCode) {

        // -128 stands for +8:00
        if (zoneCode == -128) {
            // -128 is the one value that is not decoded arithmetically; the general rule would
            // turn it into -32 hours.
            return 8 * 60 * 60 * 1000;
        }

        int sign;
        if (zoneCode < 0) {
            sign = -1;
        } else {
            sign = 1;
        }
        int absolute = Math.abs(zoneCode);
        int hoursMillis = (absolute / 4) * 60 * 60 * 1000;
        int minutesMillis = (absolute % 4) * (15 * 60 * 1000);
        return (hoursMillis + minutesMillis) * sign;
    }

    /**
     * Offsets are truncated to whole quarter hours. For example, +5:45 (345 min) gives 5*4+3 = 23,
     * -3:30 (-210 min) gives -14, and +5:50 also gives 23.
     */
    public static byte encodeTimeZoneCode(Context context, Calendar calendar) {

        // Calculate time zone code for Calendar
        int offSet;
        // With the official app installed, the offset at the calendar's own instant is used, which
        // includes daylight saving. Otherwise the raw offset is used, which leaves daylight saving
        // out.
        if (MiFitConflictHelper.isOfficialAppInstalled(context, false)) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            offSet = calendar.getTimeZone().getOffset(calendar.getTimeInMillis()) / (1000 * 60);
        } else {
            offSet = calendar.getTimeZone().getRawOffset() / (1000 * 60);
        }

        int sign;
        if (offSet < 0) {
            sign = -1;
        } else {
            sign = 1;
        }
        int minuteOffset = Math.abs(offSet) % 60;
        int hourOffset = Math.abs(offSet) / 60;

        int quarters = minuteOffset / 15;
        int intCode = ((hourOffset * 4) + quarters) * sign;

        return (byte) intCode;
    }

    /**
     * Returns true only when the official app is installed and one of these holds: the band source
     * is known; the primary package has at least the given version code and the app is not forced;
     * or the secondary package has at least its version code.
     */
    public static boolean usesCustomTimeZone(Context context) {
        if (MiFitConflictHelper.isOfficialAppInstalled(context, false)) {
            final UserPreferences userPreferences = UserPreferences.getInstance(context);
            if (userPreferences.isKnownBandSource()) {
                return true;
            }
            String token = RandomTokens.TOKEN;
            if (AppUtils2.getPackageVersionCode(context, AppStrings.primaryPackage) >= 32933 && !userPreferences.isMiFitAppForce()) {
                return true;
            } else if (AppUtils2.getPackageVersionCode(context, AppStrings.secondaryPackage) >= 50315) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the time unchanged when the official app is installed or the preferences are
     * limited; otherwise the daylight saving shift is removed.
     */
    public static long adjustForSetting(Context context, long timeMillis) {
        if (MiFitConflictHelper.isOfficialAppInstalled(context, false) || BandUtils.isLimitedPreferences(UserPreferences.getInstance(context))) {
            return timeMillis;
        } else {
            return removeDstOffset(timeMillis);
        }
    }

    /**
     * Uses the device's default zone. If the instant falls in daylight time, that zone's savings
     * are subtracted; a one-hour saving, for example, takes off 3,600,000 ms.
     */
    public static long removeDstOffset(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);

        if (calendar.getTimeZone().inDaylightTime(calendar.getTime())) {
            timeMillis -= calendar.getTimeZone().getDSTSavings();
        }

        return timeMillis;
    }
}
