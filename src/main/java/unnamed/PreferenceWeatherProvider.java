/*
 * Serves weather from data already stored in UserPreferences rather than from a network service.
 * Current conditions and the forecast are parsed from stored JSON strings with Gson. URL builders
 * return empty strings, city search returns an empty list, and historical and hourly requests
 * throw UnsupportedOperationException. setConfig should run before the two reading methods, since
 * they get their context from the stored config.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.gson.GsonBuilder;
import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.WeatherConfig;
import com.survivingwithandroid.weather.lib.exception.ApiKeyRequiredException;
import com.survivingwithandroid.weather.lib.exception.WeatherLibException;
import com.survivingwithandroid.weather.lib.model.City;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;
import com.survivingwithandroid.weather.lib.model.HistoricalWeather;
import com.survivingwithandroid.weather.lib.model.WeatherForecast;
import com.survivingwithandroid.weather.lib.model.WeatherHourForecast;
import com.survivingwithandroid.weather.lib.provider.IWeatherCodeProvider;
import com.survivingwithandroid.weather.lib.provider.IWeatherProvider;
import com.survivingwithandroid.weather.lib.request.Params;
import com.survivingwithandroid.weather.lib.request.WeatherRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PreferenceWeatherProvider implements IWeatherProvider {

    /**
     * Set by setConfig. When it is a WeatherClientConfig, its context reference supplies the
     * context for preferences.
     */
    public WeatherConfig conf;

    public PreferenceWeatherProvider() {
    }

    @Override
    public CurrentWeather getCurrentCondition(String query) throws WeatherLibException {
        WeatherConfig config = this.conf;
        // Preferences come from the config's context only when the config is a
        // WeatherClientConfig. Otherwise null is passed.
        UserPreferences preferences = UserPreferences.getInstance(
                config instanceof WeatherClientConfig ? (Context) ((WeatherClientConfig) config).contextRef.get() : null);
        GsonBuilder builder = new GsonBuilder();
        builder.enableComplexMapKeySerialization();
        // Gson returns null when the stored string is null. Malformed JSON raises an unchecked
        // JsonSyntaxException rather than WeatherLibException.
        return (CurrentWeather) builder.create().fromJson(preferences.getWeatherCurrent(), CurrentWeather.class);
    }

    @Override
    public List<City> getCityResultList(String query) throws WeatherLibException {
        // No lookup is done, so each call returns a new empty list.
        return new ArrayList<City>();
    }

    @Override
    public WeatherForecast getForecastWeather(String query) throws WeatherLibException {
        // Same context lookup as getCurrentCondition. The forecast comes from the stored weather
        // info string.
        WeatherConfig config = this.conf;
        UserPreferences preferences = UserPreferences.getInstance(
                config instanceof WeatherClientConfig ? (Context) ((WeatherClientConfig) config).contextRef.get() : null);
        GsonBuilder builder = new GsonBuilder();
        builder.enableComplexMapKeySerialization();
        return (WeatherForecast) builder.create().fromJson(preferences.getWeatherInfo(), WeatherForecast.class);
    }

    @Override
    public HistoricalWeather getHistoricalWeather(String query) throws WeatherLibException {
        // Callers get an unchecked UnsupportedOperationException, not a WeatherLibException.
        throw new UnsupportedOperationException();
    }

    @Override
    public WeatherHourForecast getHourForecastWeather(String query) throws WeatherLibException {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getQueryCityURL(String query) throws ApiKeyRequiredException {
        return "";
    }

    @Override
    public String getQueryCityURLByCoord(double lat, double lon) throws ApiKeyRequiredException {
        // The Location variant delegates here, so it also yields an empty string.
        return "";
    }

    @Override
    public String getQueryCityURLByLocation(Location location) throws ApiKeyRequiredException {
        return getQueryCityURLByCoord(location.getLatitude(), location.getLongitude());
    }

    @Override
    public String getQueryCurrentWeatherURL(WeatherRequest location) throws ApiKeyRequiredException {
        return "";
    }

    @Override
    public String getQueryForecastWeatherURL(WeatherRequest location) throws ApiKeyRequiredException {
        // Delegates to the current-weather URL, so it is empty as well.
        return getQueryCurrentWeatherURL(location);
    }

    @Override
    public String getQueryHistoricalWeatherURL(WeatherRequest location, Date start, Date end) throws ApiKeyRequiredException {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getQueryHourForecastWeatherURL(WeatherRequest location) throws ApiKeyRequiredException {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getQueryImageURL(String query) throws ApiKeyRequiredException {
        return "";
    }

    @Override
    public String getQueryLayerURL(String query, Params params) throws ApiKeyRequiredException {
        return "";
    }

    @Override
    public void setConfig(WeatherConfig config) {
        this.conf = config;
    }

    /**
     * Any code provider passed in is ignored and not kept.
     */
    @Override
    public void setWeatherCodeProvider(IWeatherCodeProvider provider) {

    }
}
