/*
 * Parses a sunrise and sunset JSON response into local hour and minute bytes for each event and
 * exposes them through getters; the fields are also serialized under short keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class SunTimes {

    /**
     * These short keys are the serialized names for both Gson and JsonName; changing them changes the
     * stored form.
     */
    @SerializedName("aa")
    @JsonName(name = "aa")
    byte sunriseHour;
    @SerializedName("ab")
    @JsonName(name = "ab")
    byte sunriseMinute;
    @SerializedName("ba")
    @JsonName(name = "ba")
    byte sunsetHour;
    @SerializedName("bb")
    @JsonName(name = "bb")
    byte sunsetMinute;

    /**
     * Arguments are narrowed to byte; hours 0 to 23 and minutes 0 to 59 fit without loss.
     */
    public SunTimes(int hour, int minute, int hour2, int minute2) {
        this.sunriseHour = (byte) hour;
        this.sunriseMinute = (byte) minute;
        this.sunsetHour = (byte) hour2;
        this.sunsetMinute = (byte) minute2;
    }

    /**
     * Returns null when status is not "ok" (compared ignoring case) or when any step throws,
     * including missing keys and unparsable times; the exception's stack trace is printed.
     */
    public static SunTimes parse(String string) {
        try {
            JSONObject response = new JSONObject(string);

            if ("ok".equalsIgnoreCase(response.getString("status"))) {
                JSONObject results = response.getJSONObject("results");
                String sunrise = results.getString("sunrise");
                String sunset = results.getString("sunset");
                // Drops the colon in the first signed offset, turning +05:30 into +0530, the form
                // the Z pattern letter parses.
                sunrise = sunrise.replaceFirst("(\\+|\\-)(\\d\\d):(\\d\\d)", "$1$2$3");
                sunset = sunset.replaceFirst("(\\+|\\-)(\\d\\d):(\\d\\d)", "$1$2$3");
                DateFormat timezoneFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                Date sunriseDate = timezoneFormatter.parse(sunrise);
                Date sunsetDate = timezoneFormatter.parse(sunset);

                // Each instant is read in the device's default time zone, so hours and minutes are
                // local rather than those written in the string.
                Calendar loc = Calendar.getInstance(TimeZone.getDefault());
                loc.setTime(sunriseDate);
                Calendar loc2 = Calendar.getInstance(TimeZone.getDefault());
                loc2.setTime(sunsetDate);
                return new SunTimes(loc.get(Calendar.HOUR_OF_DAY), loc.get(Calendar.MINUTE), loc2.get(Calendar.HOUR_OF_DAY), loc2.get(Calendar.MINUTE));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    public final byte getSunriseHour() {
        return this.sunriseHour;
    }

    public final byte getSunriseMinute() {
        return this.sunriseMinute;
    }

    public final byte getSunsetHour() {
        return this.sunsetHour;
    }

    public final byte getSunsetMinute() {
        return this.sunsetMinute;
    }

    /**
     * Leaves all four fields at 0.
     */
    public SunTimes() {}

}
