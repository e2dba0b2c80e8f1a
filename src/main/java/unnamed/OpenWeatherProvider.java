/*
 * Builds OpenWeatherMap One Call and geocoding request URLs and turns One Call JSON into the
 * weather library's CurrentWeather and WeatherForecast models. setConfig must be called first: the
 * URL builders and getApiKeyQuery read config without a null check, and setConfig also sets the
 * unit stamped on parsed results. getCurrentCondition and getForecastWeather share one parse.
 * parseOneCallResponse fills both currentWeather and weatherForecast and records lastFetchTime,
 * and for two minutes afterwards either method returns the stored objects without reading its
 * argument. Condition codes are mapped through the optional weatherCodeProvider.
 */
package unnamed;

import android.os.Build;

import com.survivingwithandroid.weather.lib.WeatherCode;
import com.survivingwithandroid.weather.lib.WeatherConfig;
import com.survivingwithandroid.weather.lib.exception.ApiKeyRequiredException;
import com.survivingwithandroid.weather.lib.exception.WeatherLibException;
import com.survivingwithandroid.weather.lib.model.BaseWeather;
import com.survivingwithandroid.weather.lib.model.City;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;
import com.survivingwithandroid.weather.lib.model.DayForecast;
import com.survivingwithandroid.weather.lib.model.HistoricalWeather;
import com.survivingwithandroid.weather.lib.model.Location;
import com.survivingwithandroid.weather.lib.model.Weather;
import com.survivingwithandroid.weather.lib.model.WeatherForecast;
import com.survivingwithandroid.weather.lib.model.WeatherHourForecast;
import com.survivingwithandroid.weather.lib.provider.IWeatherCodeProvider;
import com.survivingwithandroid.weather.lib.provider.IWeatherProvider;
import com.survivingwithandroid.weather.lib.request.Params;
import com.survivingwithandroid.weather.lib.request.WeatherRequest;
import com.survivingwithandroid.weather.lib.util.WeatherUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IWeatherProvider for the OpenWeatherMap One Call and geocoding APIs.
 */
public class OpenWeatherProvider implements IWeatherProvider {

    /**
     * Each endpoint constant is fixed once at class load: https on API level 28 (P) and above,
     * plain http below it.
     */
    public static final String ONE_CALL_URL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
            "https://api.openweathermap.org/data/3.0/onecall" :
            "http://api.openweathermap.org/data/3.0/onecall";
    public static final String ONE_CALL_TIMEMACHINE_URL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
            "https://api.openweathermap.org/data/3.0/onecall/timemachine" :
            "http://api.openweathermap.org/data/3.0/onecall/timemachine";
    public static final String GEO_DIRECT_URL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
            "https://api.openweathermap.org/geo/1.0/direct" :
            "http://api.openweathermap.org/geo/1.0/direct";
    public static final String GEO_REVERSE_URL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
            "https://api.openweathermap.org/geo/1.0/reverse" :
            "http://api.openweathermap.org/geo/1.0/reverse";
    public static final String ICON_BASE_URL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
            "https://openweathermap.org/img/wn/" :
            "http://openweathermap.org/img/wn/";
    /**
     * Set by setConfig; the URL builders read its unit system, language and API key from here.
     */
    public WeatherConfig config;
    /**
     * Unit attached to every parsed result; starts as a default WeatherUnit and is replaced by
     * setConfig from config.unitSystem.
     */
    public BaseWeather.WeatherUnit unit;

    /**
     * Optional; when null, parsed conditions are left without a weather code.
     */
    public IWeatherCodeProvider weatherCodeProvider;
    /**
     * weatherForecast, currentWeather and lastFetchTime form the shared cache, written together at
     * the end of parseOneCallResponse.
     */
    public WeatherForecast weatherForecast;
    public CurrentWeather currentWeather;
    /**
     * Wall-clock milliseconds of the last parse; at 0 the age check in the getters fails and the
     * cached objects are still null, so the first call always parses.
     */
    public long lastFetchTime = 0;

    public OpenWeatherProvider() {
        unit = new BaseWeather.WeatherUnit();
    }

    /**
     * Returns the appid query fragment, or an empty string when no key is configured, so callers
     * can append it unconditionally at the end of any URL.
     */
    public final String getApiKeyQuery() {
        if (config.ApiKey == null || config.ApiKey.equals(""))
            return "";
        else
            return "&appid=" + config.ApiKey;
    }

    /**
     * Parses one One Call response in two independent passes over the same string: the current
     * block, then the daily array. A JSONException in either pass is printed and only stops that
     * pass, so results keep whatever was filled before the error. Missing optional fields fall
     * back to org.json defaults: NaN for optDouble and 0 for optInt. The cache fields are
     * replaced, and lastFetchTime is set, even if both passes failed.
     */
    public final void parseOneCallResponse(String data) {

        WeatherForecast localWeatherForecast = new WeatherForecast();
        localWeatherForecast.setUnit(unit);
        CurrentWeather localCurrentWeather = new CurrentWeather();
        localCurrentWeather.setUnit(unit);

        Weather weather = new Weather();
        try {
            JSONObject jsonObject = new JSONObject(data);

            // getJSONObject throws when current is absent, which ends this pass before any weather
            // field is set.
            JSONObject jsonCurrent = jsonObject.getJSONObject("current");

            weather.temperature.setTemp((float) jsonCurrent.optDouble("temp"));
            weather.currentCondition.setHumidity(jsonCurrent.optInt("humidity"));
            weather.currentCondition.setPressure((float) jsonCurrent.optDouble("pressure"));
            weather.currentCondition.setUV((float) jsonCurrent.optDouble("uvi"));
            weather.location = new Location();
            weather.location.setSunrise(jsonCurrent.optInt("sunrise"));
            weather.location.setSunset(jsonCurrent.optInt("sunset"));

            // Only the first entry of the weather array is read; an empty array throws and ends
            // the pass, leaving wind and clouds unset.
            JSONObject jsonWeather = jsonCurrent.getJSONArray("weather").getJSONObject(0);
            weather.currentCondition.setWeatherId(jsonWeather.optInt("id"));
            weather.currentCondition.setCondition(jsonWeather.optString("main"));
            weather.currentCondition.setDescr(jsonWeather.optString("description"));
            weather.currentCondition.setIcon(jsonWeather.optString("icon"));
            // Any Throwable from the lookup, not just checked exceptions, falls back to
            // WeatherCode.NOT_AVAILABLE.
            if (weatherCodeProvider != null) {
                try {
                    weather.currentCondition.setWeatherCode(weatherCodeProvider.getWeatherCode(String.valueOf(weather.currentCondition.getWeatherId())));
                } catch (Throwable throwable) {
                    weather.currentCondition.setWeatherCode(WeatherCode.NOT_AVAILABLE);
                }
            }

            weather.wind.setSpeed((float) jsonCurrent.optDouble("wind_speed"));
            weather.wind.setDeg((float) jsonCurrent.optDouble("wind_deg"));
            weather.wind.setGust((float) jsonCurrent.optDouble("wind_gust"));

            weather.clouds.setPerc(jsonCurrent.optInt("clouds"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Attached outside the try, so the current weather object is set even when the current
        // block failed.
        localCurrentWeather.weather = weather;

            /* Parse the response */
        try {
            JSONObject jsonObj = new JSONObject(data);
            JSONArray jArr = jsonObj.getJSONArray("daily");

            /* Parse the json response and add it to weatherforecast object. */
            for (int i = 0; i < jArr.length(); i++) {
                JSONObject jDayForecast = jArr.getJSONObject(i);
                // Now we have the json object so we can extract the data:
                DayForecast forecast = new DayForecast();

                // getLong throws when dt is missing, which ends the daily pass and drops this day
                // and all later days.
                forecast.timestamp = jDayForecast.getLong("dt");
                forecast.weather.clouds.setPerc(jDayForecast.optInt("clouds"));
                forecast.weather.wind.setSpeed((float) jDayForecast.optDouble("wind_speed"));
                forecast.weather.wind.setDeg((float) jDayForecast.optDouble("wind_deg"));
                forecast.weather.wind.setGust((float) jDayForecast.optDouble("wind_gust"));

                JSONObject temPobj = jDayForecast.getJSONObject("temp");
                forecast.forecastTemp.day = (float) temPobj.optDouble("day");
                forecast.forecastTemp.min = (float) temPobj.optDouble("min");
                forecast.forecastTemp.max = (float) temPobj.optDouble("max");
                forecast.forecastTemp.night = (float) temPobj.optDouble("night");
                forecast.forecastTemp.eve = (float) temPobj.optDouble("eve");
                forecast.forecastTemp.morning = (float) temPobj.optDouble("morn");
                forecast.weather.currentCondition.setHumidity(jDayForecast.optInt("humidity"));
                forecast.weather.currentCondition.setPressure((float) jDayForecast.optDouble("pressure"));
                JSONObject wObj = jDayForecast.getJSONArray("weather").getJSONObject(0);
                forecast.weather.currentCondition.setCondition(wObj.optString("main"));
                forecast.weather.currentCondition.setDescr(wObj.optString("description"));
                forecast.weather.currentCondition.setIcon(wObj.optString("icon"));
                forecast.weather.currentCondition.setWeatherId(wObj.optInt("id"));
                if (weatherCodeProvider != null) {
                    try {
                        forecast.weather.currentCondition.setWeatherCode(weatherCodeProvider.getWeatherCode(String.valueOf(forecast.weather.currentCondition.getWeatherId())));
                    } catch (Throwable throwable) {
                        forecast.weather.currentCondition.setWeatherCode(WeatherCode.NOT_AVAILABLE);
                    }
                }

                // The first daily entry supplies today's max and min for the current weather. For
                // example, a first day with max 21 and min 12 gives the current weather max 21 and
                // min 12. If the daily pass fails before index 0 completes, they stay unset.
                if (i == 0) {
                    weather.temperature.setMaxTemp(forecast.forecastTemp.max);
                    weather.temperature.setMinTemp(forecast.forecastTemp.min);
                }

                localWeatherForecast.addForecast(forecast);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Written last and together, so a later cache check sees both objects from the same
        // response.
        lastFetchTime = System.currentTimeMillis();
        weatherForecast = localWeatherForecast;
        currentWeather = localCurrentWeather;

    }

    @Override
    public List<City> getCityResultList(String data) throws WeatherLibException {
        // Expects an object with a list array whose entries carry name, id and sys.country. A
        // JSONException anywhere is rethrown as WeatherLibException, so no partial list is
        // returned.
        List<City> cityData = new ArrayList<>();
        try {
            JSONObject jObj = new JSONObject(data);

            // Let make a JSON array from the json repsonse.
            JSONArray jArr = jObj.getJSONArray("list");

            for (int i = 0; i < jArr.length(); i++) {

                JSONObject cityObj = jArr.getJSONObject(i);
                String name = cityObj.optString("name");
                String cityKey = cityObj.optString("id");
                JSONObject sysObj = cityObj.getJSONObject("sys");
                String country = sysObj.optString("country");

                City city = new City.CityBuilder()
                        .id(cityKey)
                        .country(country)
                        .name(name)
                        .build();
                cityData.add(city);

            }
        } catch (JSONException e) {
            throw new WeatherLibException(e);
        }
        return cityData;
    }


    @Override
    public CurrentWeather getCurrentCondition(String data) throws WeatherLibException {
        // Cache hit: within 120000 ms (two minutes) of the last parse and with both objects
        // present, the stored result is returned and data is ignored. For example, a parse at 0 s
        // is reused at 90 s but redone at 130 s.
        if (System.currentTimeMillis() - lastFetchTime < 120000L && weatherForecast != null && currentWeather != null)
            return currentWeather;

        parseOneCallResponse(data);
        return currentWeather;
    }

    @Override
    public WeatherForecast getForecastWeather(String data) throws WeatherLibException {
        if (System.currentTimeMillis() - lastFetchTime < 120000L && weatherForecast != null && currentWeather != null)
            return weatherForecast;

        // Reparses the whole response, which also refreshes currentWeather for
        // getCurrentCondition.
        parseOneCallResponse(data);
        return weatherForecast;

    }

    @Override
    public HistoricalWeather getHistoricalWeather(String data) throws WeatherLibException {
        // Returns a new object carrying only the current unit; data is not parsed.
        HistoricalWeather hWeather = new HistoricalWeather();

        hWeather.setUnit(unit);

        return hWeather;
    }

    @Override
    public WeatherHourForecast getHourForecastWeather(String raw) throws WeatherLibException {
        // Returns a new empty object; raw is not parsed.
        WeatherHourForecast hForecast = new WeatherHourForecast();

        return hForecast;
    }


    @Override
    public String getQueryCityURL(final String location) {
        // location is appended exactly as passed, so any URL encoding is up to the caller; the
        // request asks for at most five matches.
        return new StringBuilder()
                .append(GEO_DIRECT_URL)
                .append("?q=")
                .append(location)
                .append("&limit=5")
                .append(getApiKeyQuery())
                .toString();
    }

    @Override
    public String getQueryCityURLByCoord(final double longitude, final double latitude)
            throws ApiKeyRequiredException {
        // The parameters take longitude first, but the query puts latitude first as lat.
        return GEO_REVERSE_URL + "?lat=" + latitude + "&lon=" + longitude +
                "&limit=5" +
                getApiKeyQuery();
    }

    @Override
    public String getQueryCityURLByLocation(android.location.Location location)
            throws ApiKeyRequiredException {
        // Reads coordinates straight from the Android Location, latitude as lat and longitude as
        // lon, with the same limit and key as the coordinate variant.
        return GEO_REVERSE_URL + "?lat=" + location.getLatitude() + "&lon=" + location.getLongitude() +
                "&limit=5" +
                getApiKeyQuery();
    }

    @Override
    public String getQueryCurrentWeatherURL(final WeatherRequest wRequest) throws ApiKeyRequiredException {
        // Excludes minutely and alerts, so the response keeps the current, hourly and daily data.
        // Units are metric or imperial according to config.unitSystem.
        return new StringBuilder()
                .append(ONE_CALL_URL)
                .append("?lat=")
                .append(wRequest.getLat())
                .append("&lon=")
                .append(wRequest.getLon())
                .append("&exclude=minutely,alerts&units=")
                .append(WeatherUtility.isMetric(config.unitSystem) ? "metric" : "imperial")
                .append("&lang=")
                .append(config.lang)
                .append(getApiKeyQuery())
                .toString();
    }

    @Override
    public String getQueryForecastWeatherURL(final WeatherRequest wRequest)
            throws ApiKeyRequiredException {
        // Same as the current-weather URL but also excludes hourly, leaving the current and daily
        // blocks that parseOneCallResponse reads.
        return new StringBuilder()
                .append(ONE_CALL_URL)
                .append("?lat=")
                .append(wRequest.getLat())
                .append("&lon=")
                .append(wRequest.getLon())
                .append("&exclude=minutely,hourly,alerts&units=")
                .append(WeatherUtility.isMetric(config.unitSystem) ? "metric" : "imperial")
                .append("&lang=")
                .append(config.lang)
                .append(getApiKeyQuery())
                .toString();
    }


    @Override
    public String getQueryHistoricalWeatherURL(final WeatherRequest wRequest, Date start, Date end)
            throws ApiKeyRequiredException {
        // Converts start from milliseconds to whole seconds for the dt parameter; integer division
        // truncates, so 90500 ms gives 90.
        long t = (long) (start.getTime() / 1000);
        return new StringBuilder()
                .append(ONE_CALL_TIMEMACHINE_URL)
                .append("?lat=")
                .append(wRequest.getLat())
                .append("&lon=")
                .append(wRequest.getLon())
                .append("&dt=")
                .append(t)
                .append("&units=")
                .append(WeatherUtility.isMetric(config.unitSystem) ? "metric" : "imperial")
                .append("&lang=")
                .append(config.lang)
                .append(getApiKeyQuery())
                .toString();
    }

    @Override
    public String getQueryHourForecastWeatherURL(final WeatherRequest wRequest)
            throws ApiKeyRequiredException {
        // Excludes current, minutely, daily and alerts, leaving only the hourly block.
        return new StringBuilder()
                .append(ONE_CALL_URL)
                .append("?lat=")
                .append(wRequest.getLat())
                .append("&lon=")
                .append(wRequest.getLon())
                .append("&exclude=current,minutely,daily,alerts&units=")
                .append(WeatherUtility.isMetric(config.unitSystem) ? "metric" : "imperial")
                .append("&lang=")
                .append(config.lang)
                .append(getApiKeyQuery())
                .toString();
    }


    @Override
    public String getQueryImageURL(String iconId)
            throws ApiKeyRequiredException {
        // Builds the PNG path from the icon id, so id x1 gives ICON_BASE_URL followed by x1.png.
        return ICON_BASE_URL + iconId + ".png";
    }

    @Override
    public String getQueryLayerURL(String cityId, Params params)
            throws ApiKeyRequiredException {
        // Always returns null; no layer URL is built for this provider.
        return null;
    }

    @Override
    public void setConfig(WeatherConfig config) {
        // Stores the config and derives unit from its unitSystem. Results parsed afterwards carry
        // the new unit, while already cached results keep the old one.
        this.config= config;
        this.unit= WeatherUtility.createWeatherUnit(config.unitSystem);
    }

    @Override
    public void setWeatherCodeProvider(IWeatherCodeProvider provider) {
        this.weatherCodeProvider= provider;
    }

}
