/*
 * Checks WeatherHelper against UserPreferences built on the Robolectric application and against
 * weather-library model objects made directly. It covers temperature display, address text, the
 * forecast min/max fallback and auto-refresh timing. Preferences are passed straight to each call,
 * not installed as a shared instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Address;

import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;
import com.survivingwithandroid.weather.lib.model.DayForecast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** Rules of the weather helpers that the weather jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeatherHelperRulesTest {

    /**
     * Current weather with only today's minimum and maximum set.
     */
    private static CurrentWeather today(float min, float max) {
        CurrentWeather weather = new CurrentWeather();
        weather.weather.temperature.setMinTemp(min);
        weather.weather.temperature.setMaxTemp(max);
        return weather;
    }

    @Test
    public void aValueAboveTodaysMaxIsReadAsFahrenheitElseTheMidpointIsShown() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        prefs.setDistanceUnit(0);
        // With distance unit 0, 77 is above today's max of 30, so it is read as Fahrenheit: (77 −
        // 32) × 5 / 9 = 25. 20 is not above the max, so the midpoint (18 + 30) / 2 = 24 is shown
        // instead.
        assertEquals(25, WeatherHelper.toDisplayTemperature(prefs, today(18, 30), 77));
        assertEquals(24, WeatherHelper.toDisplayTemperature(prefs, today(18, 30), 20));
        // 100 F is 38 C, not below today's max of 30
        assertEquals(24, WeatherHelper.toDisplayTemperature(prefs, today(18, 30), 100));
        prefs.setDistanceUnit(1);
        // With distance unit 1, the same 77 is not converted, and the midpoint 24 is shown.
        assertEquals(24, WeatherHelper.toDisplayTemperature(prefs, today(18, 30), 77));
    }

    @Test
    public void addressPartsAreJoinedSkippingMissingOnes() {
        Address address = new Address(Locale.ITALY);
        address.setFeatureName("Park");
        address.setSubLocality("Centro");
        address.setLocality("Rome");
        address.setCountryName("Italy");
        // Feature, sublocality, locality and country, joined with ", ".
        assertEquals("Park, Centro, Rome, Italy", WeatherHelper.formatAddress(address));

        address.setFeatureName(null);
        address.setSubLocality("");
        // Null and empty parts are both dropped, and a null address gives an empty string.
        assertEquals("Rome, Italy", WeatherHelper.formatAddress(address));
        assertEquals("", WeatherHelper.formatAddress(null));
    }

    @Test
    public void aZeroMinAndMaxDayIsReadFromTheForecastTemperatures() {
        DayForecast day = new DayForecast();
        // A fresh DayForecast with no forecastTemp gives 0.
        assertEquals(0f, WeatherHelper.getForecastMaxTemp(day), 0f);

        // ForecastTemp is an inner class, so it is created through the day instance.
        day.forecastTemp = day.new ForecastTemp();
        day.forecastTemp.min = 11;
        day.forecastTemp.max = 23;
        // While the day's own min and max are zero, the forecastTemp values are used. Once they
        // are set to 4 and 9, those take precedence.
        assertEquals(23f, WeatherHelper.getForecastMaxTemp(day), 0f);
        assertEquals(11f, WeatherHelper.getForecastMinTemp(day), 0f);

        day.weather.temperature.setMinTemp(4);
        day.weather.temperature.setMaxTemp(9);
        assertEquals(9f, WeatherHelper.getForecastMaxTemp(day), 0f);
        assertEquals(4f, WeatherHelper.getForecastMinTemp(day), 0f);
    }

    @Test
    public void anAutoRefreshIsDueOnlyWithALocationAndASyncOlderThanTenMinutes() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        prefs.setWeatherLastSync(System.currentTimeMillis() - 11 * 60000L);
        // A sync from 11 minutes ago is not enough before the weather is enabled and a location is
        // set.
        assertFalse(WeatherHelper.isAutoRefreshDue(prefs));

        prefs.setWeatherDisable(false);
        prefs.setWeatherLat(41.9);
        prefs.setWeatherLong(12.5);
        // With a location, 11 minutes since the last sync is due, but 5 minutes is not.
        assertTrue(WeatherHelper.isAutoRefreshDue(prefs));
        prefs.setWeatherLastSync(System.currentTimeMillis() - 5 * 60000L);
        assertFalse(WeatherHelper.isAutoRefreshDue(prefs));
    }
}
