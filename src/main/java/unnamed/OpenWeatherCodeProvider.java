/*
 * Maps numeric condition ids, passed as strings, onto the weather library's WeatherCode values
 * with one switch. Ids fall in groups: 2xx thunderstorms, 3xx drizzle, 5xx rain, 6xx snow, 7xx
 * fog, haze, smoke and dust, 800 and 80x sky cover, and 90x extreme conditions. Ids that are not
 * listed are rejected rather than given a default.
 */
package unnamed;

import com.survivingwithandroid.weather.lib.WeatherCode;
import com.survivingwithandroid.weather.lib.provider.IWeatherCodeProvider;

public class OpenWeatherCodeProvider implements IWeatherCodeProvider {

    @Override
    public WeatherCode getWeatherCode(String weatherId) {
        // A non-numeric string makes Integer.parseInt throw NumberFormatException before any
        // mapping.
        int id = Integer.parseInt(weatherId);
        switch (id) {
            case 200:
            case 210:
            case 211:
            case 232:
            {
                return WeatherCode.THUNDERSTORMS;
            }
            // These ids map to the same code as the group above, so 201 and 232 both give
            // THUNDERSTORMS.
            case 201:
            case 202:
            case 230:
            case 231:
            {
                return WeatherCode.THUNDERSTORMS;
            }
            case 212:
                return WeatherCode.SEVERE_THUNDERSTORMS;
            case 221:
                return WeatherCode.SCATTERED_THUNDERSTORMS;
            case 300:
            case 301:
            case 302:
            case 310:
            case 311:
            case 312:
            case 313:
            case 315:
                return WeatherCode.DRIZZLE;
            case 314:
                return WeatherCode.FREEZING_DRIZZLE;
            // Rain ids are spread over four codes: 500, 501 and 520 give SHOWERS, the next group
            // gives HEAVY_SHOWERS, 511 gives FREEZING_RAIN and 531 gives SCATTERED_SHOWERS.
            case 500:
            case 501:
            case 520:
                return WeatherCode.SHOWERS;
            case 502:
            case 503:
            case 504:
            case 521:
            case 522:
                return WeatherCode.HEAVY_SHOWERS;
            case 511:
                return WeatherCode.FREEZING_RAIN;
            case 531:
                return WeatherCode.SCATTERED_SHOWERS;
            case 600:
            case 601:
            case 620:
                return WeatherCode.SNOW;
            case 602:
            case 622:
                return WeatherCode.HEAVY_SNOW;
            case 611:
                return WeatherCode.SLEET;
            case 615:
            case 616:
                return WeatherCode.MIXED_RAIN_SNOW;
            case 621:
                return WeatherCode.SNOW_SHOWERS;
            case 701:
            case 741:
                return WeatherCode.FOGGY;
            case 711:
                return WeatherCode.HAZE;
            case 721:
                return WeatherCode.SMOKY;
            case 761:
                return WeatherCode.DUST;
            // Only 800 maps to SUNNY. 801 gives MOSTLY_CLOUDY_DAY, and 802 to 804 all give CLOUDY,
            // with no night variants.
            case 800:
                return WeatherCode.SUNNY;
            case 801:
                return WeatherCode.MOSTLY_CLOUDY_DAY;
            case 802:
            case 803:
            case 804:
                return WeatherCode.CLOUDY;
            case 900:
                return WeatherCode.TORNADO;
            case 901:
                return WeatherCode.TROPICAL_STORM;
            case 902:
                return WeatherCode.HURRICANE;
            case 903:
                return WeatherCode.COLD;
            case 905:
                return WeatherCode.WINDY;
            case 906:
                return WeatherCode.HAIL;

        }
        // Any id without a case, such as 904 or 781, ends here; the return null is reached only if
        // throwUnsupported returns normally.
        Preconditions2.throwUnsupported();
        return null;
    }
}
