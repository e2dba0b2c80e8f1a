/*
 * Feeds OpenWeatherProvider One Call JSON strings and checks the parsed current weather, the
 * forecast, the request URLs and its weather codes. Today's minimum and maximum come from the
 * first daily entry, not from the current block. A daily entry that fails to parse ends the
 * forecast but keeps the days before it. A second current-weather response within two minutes
 * returns the earlier result object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.survivingwithandroid.weather.lib.WeatherCode;
import com.survivingwithandroid.weather.lib.WeatherConfig;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;
import com.survivingwithandroid.weather.lib.model.WeatherForecast;
import com.survivingwithandroid.weather.lib.request.WeatherRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 34 (weather to the band): the One Call response becomes current weather and forecast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the parser needs no app start
public class OpenWeatherProviderTest {

    /**
     * The current block has a temperature but no minimum or maximum; those are in the first daily
     * entry, whose weather id is 500, and the second day has id 801.
     */
    private static final String ONE_CALL = "{\"current\":{\"temp\":21.5,\"humidity\":40,\"pressure\":1012,"
            + "\"weather\":[{\"id\":800,\"main\":\"Clear\",\"description\":\"clear sky\",\"icon\":\"01d\"}],"
            + "\"wind_speed\":3.5,\"clouds\":10},"
            + "\"daily\":[{\"dt\":1700000000,\"temp\":{\"day\":20,\"min\":12,\"max\":24},"
            + "\"weather\":[{\"id\":500,\"main\":\"Rain\"}]},"
            + "{\"dt\":1700086400,\"temp\":{\"day\":18,\"min\":10,\"max\":19},\"weather\":[{\"id\":801}]}]}";

    @Test
    public void firstDailyEntryGivesTodaysMinAndMax() throws Exception {
        OpenWeatherProvider provider = new OpenWeatherProvider();
        CurrentWeather current = provider.getCurrentCondition(ONE_CALL);
        WeatherForecast forecast = provider.getForecastWeather(ONE_CALL);

        // The current temperature of 21.5 comes from the current block, while 24 and 12 come from
        // the first daily entry.
        assertEquals(21.5f, current.weather.temperature.getTemp(), 0.001f);
        assertEquals(24f, current.weather.temperature.getMaxTemp(), 0.001f);
        assertEquals(12f, current.weather.temperature.getMinTemp(), 0.001f);
        assertEquals("Clear", current.weather.currentCondition.getCondition());
        assertEquals(2, forecast.getForecast().size());
        // The daily dt is kept as given, in seconds.
        assertEquals(1700086400L, forecast.getForecast(1).timestamp);
    }

    @Test
    public void brokenDayKeepsTheDaysBeforeIt() throws Exception {
        // The second daily entry has only dt, with no temp or weather, so only the first day is
        // returned.
        String data = "{\"current\":{\"temp\":5,\"weather\":[{\"id\":600}]},"
                + "\"daily\":[{\"dt\":1,\"temp\":{\"min\":1,\"max\":6},\"weather\":[{\"id\":600}]},{\"dt\":2}]}";
        OpenWeatherProvider provider = new OpenWeatherProvider();
        assertEquals(1, provider.getForecastWeather(data).getForecast().size());
    }

    @Test
    public void oneCallUrlsCarryUnitsLanguageAndAKeyOnlyWhenSet() throws Exception {
        OpenWeatherProvider provider = new OpenWeatherProvider();
        WeatherConfig config = new WeatherConfig();
        config.unitSystem = WeatherConfig.UNIT_SYSTEM.I;
        config.lang = "it";
        config.ApiKey = "k1";
        provider.setConfig(config);
        WeatherRequest request = new WeatherRequest(41.9, 12.5);
        // Built from the request's own getters, so the expected text uses the same number
        // formatting as the provider.
        String at = "?lat=" + request.getLat() + "&lon=" + request.getLon();

        // Minutely, hourly and alerts data are excluded, and appid is added because a key is set.
        assertEquals("https://api.openweathermap.org/data/3.0/onecall" + at
                + "&exclude=minutely,hourly,alerts&units=imperial&lang=it&appid=k1", provider.getQueryForecastWeatherURL(request));
        // With the key blank, the expected reverse-lookup URL has no appid.
        config.ApiKey = "";
        // the reverse lookup takes longitude first but sends latitude first
        assertEquals("https://api.openweathermap.org/geo/1.0/reverse?lat=41.9&lon=12.5&limit=5",
                provider.getQueryCityURLByCoord(12.5, 41.9));
    }

    @Test
    public void aSecondResponseWithinTwoMinutesIsIgnoredAndAnUnknownCodeIsNotAvailable() throws Exception {
        OpenWeatherProvider provider = new OpenWeatherProvider();
        provider.setWeatherCodeProvider(new OpenWeatherCodeProvider());
        // Only the current weather id changes, from 800 to 904, which the code provider maps to
        // NOT_AVAILABLE.
        String unknownCode = ONE_CALL.replace("\"id\":800", "\"id\":904");
        CurrentWeather first = provider.getCurrentCondition(unknownCode);
        assertEquals(WeatherCode.NOT_AVAILABLE, first.weather.currentCondition.getWeatherCode());
        // The forecast's first day, id 500, maps to SHOWERS.
        assertEquals(WeatherCode.SHOWERS, provider.getForecastWeather(ONE_CALL).getForecast(0).weather.currentCondition.getWeatherCode());

        // Within two minutes of the first response, different JSON still returns the same object,
        // which still has the NOT_AVAILABLE code.
        assertSame(first, provider.getCurrentCondition(ONE_CALL));
    }
}
