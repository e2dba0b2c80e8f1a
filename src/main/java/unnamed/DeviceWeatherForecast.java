/*
 * Converts a WeatherForecast into parallel per-day lists, which ForecastSerializer writes as JSON
 * under fixed keys. The constructor fills slot 0 from the first forecast day. It then appends one
 * entry per forecast day, up to days - 1 of them, and finally pads every list until it holds days
 * entries. Sunrise and sunset come from the stored preference times, stamped onto successive
 * calendar days. Wind direction and wind speed are always zero pairs, and the humidity and
 * air-quality lists stay empty.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.model.DayForecast;
import com.survivingwithandroid.weather.lib.model.WeatherForecast;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceWeatherForecast extends DatePatternFormatter {
    @SerializedName("pubTime")
    public Date pubTime;

    @SerializedName("humidity")
    public List<String> humidities;

    @SerializedName("temperature")
    public List<ValuePair> temperatures;

    @SerializedName("weather")
    public List<ValuePair> weathers;

    @SerializedName("windDirection")
    public List<ValuePair> windDirections;

    @SerializedName("sunRiseSet")
    public List<ValuePair> sunRiseSets;

    @SerializedName("windSpeed")
    public List<ValuePair> windSpeeds;

    @SerializedName("moonRiseSet")
    public MoonRiseSet moonRiseSet;

    @SerializedName("airQualities")
    public List<Object> airQualities;

    public DeviceWeatherForecast(UserPreferences userPreferences, WeatherForecast weatherForecast, int days) {
        humidities = new ArrayList<>();

        temperatures = new ArrayList<>();

        weathers = new ArrayList<>();

        windDirections = new ArrayList<>();

        sunRiseSets = new ArrayList<>();

        windSpeeds = new ArrayList<>();

        moonRiseSet = new MoonRiseSet();

        airQualities = new ArrayList<>();

        // Slot 0 is added separately, so the loop is capped at days - 1. For example, days 7 with
        // 10 forecast days gives 6 loop entries and 7 in total, while days 0 or 1 runs no loop.
        int availableDays = Math.min(weatherForecast.getForecast().size(), days - 1);
        Date forecastDay = new Date();

        pubTime = forecastDay;

        Calendar now = Calendar.getInstance();
        now.setTime(forecastDay);

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(userPreferences.getWeatherLat());
        location.setLongitude(userPreferences.getWeatherLong());

        GregorianCalendar forecastDayCal = new GregorianCalendar();
        forecastDayCal.setTime(now.getTime());

        // buildSunTimes accepts a null here; in that case it keeps the calendar's own hour and
        // minute.
        SunTimes sunTimes = SunTimes.parse(userPreferences.getWeatherSunRiseSet());

        temperatures.add(new ValuePair(
                Math.round(WeatherHelper.getForecastMaxTemp((DayForecast) weatherForecast.getForecast().get(0))),
                Math.round(WeatherHelper.getForecastMinTemp((DayForecast) weatherForecast.getForecast().get(0)))));

        // Keeps only the low 8 bits of the weather category and stores the result as a decimal
        // string in both halves of the pair. For example, a category of 260 becomes "4".
        String weatherCode = String.valueOf(WeatherUtils.getWeatherCategory(userPreferences, ((DayForecast) weatherForecast.getForecast().get(0)).weather.currentCondition.getWeatherId()) & 0xff);
        weathers.add(new ValuePair(weatherCode, weatherCode));

        sunRiseSets.add(buildSunTimes(forecastDayCal, sunTimes));

        // Advancing one day after each sun-time entry makes entry n fall on today plus n days.
        forecastDayCal.add(Calendar.DATE, 1);

        windDirections.add(new ValuePair(0, 0));

        windSpeeds.add(new ValuePair(0, 0));

        moonRiseSet.addEntry();

        // The loop starts again at forecast index 0, so day 0 feeds both slot 0 and slot 1. For
        // example, days 3 with 5 forecast days reads indices 0, 0 and 1.
        for (int i = 0; i < availableDays; i++) {
            DayForecast currentForecast = (DayForecast) weatherForecast.getForecast().get(i);

            temperatures.add(new ValuePair(
                    Math.round(WeatherHelper.getForecastMaxTemp(currentForecast)),
                    Math.round(WeatherHelper.getForecastMinTemp(currentForecast))));

            weatherCode = String.valueOf(WeatherUtils.getWeatherCategory(userPreferences, currentForecast.weather.currentCondition.getWeatherId()) & 0xff);
            weathers.add(new ValuePair(weatherCode, weatherCode));

            sunRiseSets.add(buildSunTimes(forecastDayCal, sunTimes));

            forecastDayCal.add(Calendar.DATE, 1);

            windDirections.add(new ValuePair(0, 0));

            windSpeeds.add(new ValuePair(0, 0));
            moonRiseSet.addEntry();
        }

        // Slot 0 was always added above, so padding runs whenever a list is short. Each list grows
        // to days with an entry taken from its end via TextHelpers.getFromEnd, so days past the
        // forecast reuse existing values. The moon data instead gets fresh addEntry calls.
        if (weathers.size() > 0) {
            while (temperatures.size() < days) {
                temperatures.add((ValuePair) TextHelpers.getFromEnd(1, temperatures));
            }
            while (weathers.size() < days) {
                weathers.add((ValuePair) TextHelpers.getFromEnd(1, weathers));
            }
            while (sunRiseSets.size() < days) {
                sunRiseSets.add((ValuePair) TextHelpers.getFromEnd(1, sunRiseSets));
            }
            while (windDirections.size() < days) {
                windDirections.add((ValuePair) TextHelpers.getFromEnd(1, windDirections));
            }
            while (windSpeeds.size() < days) {
                windSpeeds.add((ValuePair) TextHelpers.getFromEnd(1, windSpeeds));
            }
            while (moonRiseSet.entries.size() < days) {
                moonRiseSet.addEntry();
            }
        }
    }

    public static class ForecastSerializer implements JsonSerializer<DeviceWeatherForecast> {
        @Override
        public final JsonElement serialize(DeviceWeatherForecast weatherForecast, Type type, JsonSerializationContext jsonSerializationContext) {
            JsonObject jsonObject = new JsonObject();

            jsonObject.add("pubTime", jsonSerializationContext.serialize(weatherForecast.pubTime));
            jsonObject.add("humidity", jsonSerializationContext.serialize(weatherForecast.humidities));
            jsonObject.add("temperature", jsonSerializationContext.serialize(weatherForecast.temperatures));
            jsonObject.add("weather", jsonSerializationContext.serialize(weatherForecast.weathers));
            jsonObject.add("windDirection", jsonSerializationContext.serialize(weatherForecast.windDirections));
            jsonObject.add("sunRiseSet", jsonSerializationContext.serialize(weatherForecast.sunRiseSets));
            jsonObject.add("windSpeed", jsonSerializationContext.serialize(weatherForecast.windSpeeds));
            jsonObject.add("moonRiseSet", jsonSerializationContext.serialize(weatherForecast.moonRiseSet));
            jsonObject.add("airQualities", jsonSerializationContext.serialize(weatherForecast.airQualities));

            return jsonObject;
        }
    }

    /**
     * Returns a (sunrise, sunset) pair of strings for the calendar's date. Only hour and minute
     * are replaced, so the date and seconds come from the passed calendar. Both times are
     * formatted in the default time zone with a byte-built pattern and Locale.ROOT.
     */
    public static ValuePair buildSunTimes(GregorianCalendar calendar, SunTimes sunTimes) {
        String pattern = new String(new byte[] {
                0x79,0x79,0x79,0x79,0x2D,0x4D,0x4D,0x2D,0x64,0x64,0x20,0x48,0x48,0x3A,0x6D,0x6D,0x3A,0x73,0x73
        }); SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ROOT);
        sdf.setTimeZone(TimeZone.getDefault());
        // Separate clones leave the caller's calendar unchanged, so it can keep advancing day by
        // day.
        Calendar timeR = (Calendar) calendar.clone();
        Calendar timeS = (Calendar) calendar.clone();

        // When sunTimes is null, both strings show the calendar's own time, which makes sunrise
        // and sunset equal.
        if (sunTimes != null) {
            timeR.set(Calendar.HOUR_OF_DAY, sunTimes.getSunriseHour());
            timeR.set(Calendar.MINUTE, sunTimes.getSunriseMinute());
            timeS.set(Calendar.HOUR_OF_DAY, sunTimes.getSunsetHour());
            timeS.set(Calendar.MINUTE, sunTimes.getSunsetMinute());
        }

        String time1 = sdf.format(timeR.getTime());
        String time2 = sdf.format(timeS.getTime());
        return new ValuePair(time1, time2);
    }
}
