/*
 * Turns a weather code into a drawable id and a localized, capitalized description; the provider
 * number in UserPreferences decides how the code is read. getWeatherCategory reduces a code to a
 * category from 0 to 20, and getWeatherIconResource maps that category to an icon; for providers
 * 2, 3, 5 and 6 the code is taken as the category itself. getWeatherDescription reads a text label
 * for provider 2 and passes the code to getDescriptionForCode for providers 3, 5 and 6. For every
 * other provider it looks up three-digit codes directly, and unknown input falls back to clear sky
 * throughout.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * Holds only static methods and keeps no state, so calls can run in any order.
 */
public class WeatherUtils {

    /**
     * Works in two steps: getWeatherCategory first, then a switch on the category. For example,
     * with a provider outside 2, 3, 5 and 6, code 502 gives category 9 and so weather_rainheavy,
     * while 800 gives category 0 and weather_clear_sky.
     */
    public static int getWeatherIconResource(UserPreferences userPreferences, int code) {
        // Receives a byte widened to int, so for providers 2, 3, 5 and 6 a code above 127 has
        // already wrapped. For example, 300 arrives as 44 and 200 as -56, and both land in the
        // default branch.
        int category = getWeatherCategory(userPreferences, code);
        switch (category) {
            case 1:
                return R.drawable.weather_scatteredclouds;
            case 2:
                return R.drawable.weather_cloudy;
            // Category 3, like 11, 13 and 17, is never produced by the three-digit mapping in
            // getWeatherCategory. It is reached only through providers whose code passes straight
            // through.
            case 3:
                return R.drawable.weather_rainwithsun;
            case 4:
                return R.drawable.weather_thunderstorm;
            case 5:
                return R.drawable.weather_hail;
            case 6:
                return R.drawable.weather_rainandsnow;
            // Categories 7 and 8 share the light rain icon, even though getWeatherCategory
            // separates light from moderate rain.
            case 7:
            case 8:
                return R.drawable.weather_rainlight;
            case 9:
            case 10:
            case 11:
            case 12:
            // Categories 9 to 12 and 19 all share the heavy rain icon.
            case 19:
                return R.drawable.weather_rainheavy;
            case 13:
            case 14:
            case 15:
                return R.drawable.weather_snowlight;
            case 16:
            case 17:
                return R.drawable.weather_snowheavy;
            case 18:
                return R.drawable.weather_mist;
            case 20:
                return R.drawable.weather_windrain;
            // Catches 0, negative categories and anything above 20.
            default:
                return R.drawable.weather_clear_sky;
        }
    }

    /**
     * Chooses one of three lookups by provider, then upper-cases the first character of the
     * result. For provider 2 the code is ignored and header is read; for every other provider
     * header is ignored and the code is used.
     */
    public static String getWeatherDescription(Context context, int code, String header) {
        // Read once here; each provider check below queries it again.
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        String description = "";
        // For provider 2 the condition arrives as a text label such as clear-day, matched below.
        if (userPreferences.getWeatherProvider() == 2) {
            // With no context, only the placeholder "-" can come out of this branch, and it passes
            // the capitalization step unchanged.
            if (context == null) {
                description = "-";
            } else if (header == null) {
                description = context.getString(R.string.weather_clear_sky);
            } else {
                // Strip the " Icon" suffix from the icon label
                header = header.replace(" Icon", "");
                // After the suffix removal, "rain Icon" becomes "rain". Matching is exact and
                // case-sensitive, so "Rain" or "rain " falls through to the clear sky default;
                // clear-day and clear-night give the same text.
                if (header.equals("clear-day")) {
                    description = context.getString(R.string.weather_clear_sky);
                } else if (header.equals("clear-night")) {
                    description = context.getString(R.string.weather_clear_sky);
                } else if (header.equals("rain")) {
                    description = context.getString(R.string.weather_rain);
                } else if (header.equals("snow")) {
                    description = context.getString(R.string.weather_snow);
                } else if (header.equals("sleet")) {
                    description = context.getString(R.string.weather_sleet);
                } else if (header.equals("wind")) {
                    description = context.getString(R.string.weather_wind);
                } else if (header.equals("fog")) {
                    description = context.getString(R.string.weather_fog);
                } else if (header.equals("cloudy")) {
                    description = context.getString(R.string.weather_cloudy);
                } else if (header.equals("partly-cloudy-day")) {
                    description = context.getString(R.string.weather_partly_cloudy_day);
                } else if (header.equals("partly-cloudy-night")) {
                    description = context.getString(R.string.weather_partly_cloudy_night);
                } else if (header.equals("hail")) {
                    description = context.getString(R.string.weather_hail);
                } else if (header.equals("thunderstorm")) {
                    description = context.getString(R.string.weather_thunderstorm);
                } else if (header.equals("tornado")) {
                    description = context.getString(R.string.weather_tornado);
                } else {
                    description = context.getString(R.string.weather_clear_sky);
                }
            }
        } else if (userPreferences.getWeatherProvider() == 5) {
            description = getDescriptionForCode(code ,context);
        } else if (userPreferences.getWeatherProvider() == 3) {
            description = getDescriptionForCode(code ,context);
        } else if (userPreferences.getWeatherProvider() == 6) {
            description = getDescriptionForCode(code ,context);
        } else {
            // Every other provider uses three-digit codes grouped by hundreds: 2xx thunderstorm,
            // 3xx drizzle, 5xx rain, 6xx snow, 7xx mist, smoke, dust and similar, 800 to 804 clear
            // or cloudy, and 9xx storms, temperature and wind levels.
            switch (code) {
                // Each case stores its text and breaks to the shared capitalization step below
                // instead of returning.
                case 200: {
                    description = context.getString(R.string.weather_thunderstorm_with_light_rain);
                    break;
                }

                case 201: {
                    description = context.getString(R.string.weather_thunderstorm_with_rain);
                    break;
                }

                case 202: {
                    description = context.getString(R.string.weather_thunderstorm_with_heavy_rain);
                    break;
                }

                case 210: {
                    description = context.getString(R.string.weather_light_thunderstorm);
                    break;
                }

                case 211: {
                    description = context.getString(R.string.weather_thunderstorm);
                    break;
                }

                case 212: {
                    description = context.getString(R.string.weather_heavy_thunderstorm);
                    break;
                }

                case 221: {
                    description = context.getString(R.string.weather_ragged_thunderstorm);
                    break;
                }

                case 230: {
                    description = context.getString(R.string.weather_thunderstorm_with_light_drizzle);
                    break;
                }

                case 231: {
                    description = context.getString(R.string.weather_thunderstorm_with_drizzle);
                    break;
                }

                case 232: {
                    description = context.getString(R.string.weather_thunderstorm_with_heavy_drizzle);
                    break;
                }

                case 300: {
                    description = context.getString(R.string.weather_light_intensity_drizzle);
                    break;
                }

                case 301: {
                    description = context.getString(R.string.weather_drizzle);
                    break;
                }

                case 302: {
                    description = context.getString(R.string.weather_heavy_intensity_drizzle);
                    break;
                }

                case 310: {
                    description = context.getString(R.string.weather_light_intensity_drizzle_rain);
                    break;
                }

                case 311: {
                    description = context.getString(R.string.weather_drizzle_rain);
                    break;
                }

                case 312: {
                    description = context.getString(R.string.weather_heavy_intensity_drizzle_rain);
                    break;
                }
                case 313: {
                    description = context.getString(R.string.weather_shower_rain_and_drizzle);
                    break;
                }
                case 314: {
                    description = context.getString(R.string.weather_heavy_shower_rain_and_drizzle);
                    break;
                }
                case 321: {
                    description = context.getString(R.string.weather_shower_drizzle);
                    break;
                }
                case 500: {
                    description = context.getString(R.string.weather_light_rain);
                    break;
                }
                case 501: {
                    description = context.getString(R.string.weather_moderate_rain);
                    break;
                }
                case 502: {
                    description = context.getString(R.string.weather_heavy_intensity_rain);
                    break;
                }
                case 503: {
                    description = context.getString(R.string.weather_very_heavy_rain);
                    break;
                }
                case 504: {
                    description = context.getString(R.string.weather_extreme_rain);
                    break;
                }
                case 511: {
                    description = context.getString(R.string.weather_freezing_rain);
                    break;
                }
                case 520: {
                    description = context.getString(R.string.weather_light_intensity_shower_rain);
                    break;
                }
                case 521: {
                    description = context.getString(R.string.weather_shower_rain);
                    break;
                }
                case 522: {
                    description = context.getString(R.string.weather_heavy_intensity_shower_rain);
                    break;
                }
                case 531: {
                    description = context.getString(R.string.weather_ragged_shower_rain);
                    break;
                }
                case 600: {
                    description = context.getString(R.string.weather_light_snow);
                    break;
                }
                case 601: {
                    description = context.getString(R.string.weather_snow);
                    break;
                }
                case 602: {
                    description = context.getString(R.string.weather_heavy_snow);
                    break;
                }
                case 611: {
                    description = context.getString(R.string.weather_sleet);
                    break;
                }
                case 612: {
                    description = context.getString(R.string.weather_shower_sleet);
                    break;
                }
                case 615: {
                    description = context.getString(R.string.weather_light_rain_and_snow);
                    break;
                }
                case 616: {
                    description = context.getString(R.string.weather_rain_and_snow);
                    break;
                }
                case 620: {
                    description = context.getString(R.string.weather_light_shower_snow);
                    break;
                }
                case 621: {
                    description = context.getString(R.string.weather_shower_snow);
                    break;
                }
                case 622: {
                    description = context.getString(R.string.weather_heavy_shower_snow);
                    break;
                }
                case 701: {
                    description = context.getString(R.string.weather_mist);
                    break;
                }
                case 711: {
                    description = context.getString(R.string.weather_smoke);
                    break;
                }
                case 721: {
                    description = context.getString(R.string.weather_haze);
                    break;
                }
                case 731: {
                    description = context.getString(R.string.weather_sandcase);
                    break;
                }
                case 741: {
                    description = context.getString(R.string.weather_fog);
                    break;
                }
                case 751: {
                    description = context.getString(R.string.weather_sand);
                    break;
                }
                case 761: {
                    description = context.getString(R.string.weather_dust);
                    break;
                }
                case 762: {
                    description = context.getString(R.string.weather_volcanic_ash);
                    break;
                }
                case 771: {
                    description = context.getString(R.string.weather_squalls);
                    break;
                }
                case 781: {
                    description = context.getString(R.string.weather_tornado);
                    break;
                }
                // 800 has its own case and is not left to the default, though both give the same
                // text.
                case 800: {
                    description = context.getString(R.string.weather_clear_sky);
                    break;
                }
                case 801: {
                    description = context.getString(R.string.weather_few_clouds);
                    break;
                }
                case 802: {
                    description = context.getString(R.string.weather_scattered_clouds);
                    break;
                }
                case 803: {
                    description = context.getString(R.string.weather_broken_clouds);
                    break;
                }
                case 804: {
                    description = context.getString(R.string.weather_overcast_clouds);
                    break;
                }
                // 900 shares the tornado text with 781; 901 and 961 share tropical storm, and 902
                // and 962 share hurricane.
                case 900: {
                    description = context.getString(R.string.weather_tornado);
                    break;
                }
                case 901: {
                    description = context.getString(R.string.weather_tropical_storm);
                    break;
                }
                case 902: {
                    description = context.getString(R.string.weather_hurricane);
                    break;
                }
                case 903: {
                    description = context.getString(R.string.weather_cold);
                    break;
                }
                case 904: {
                    description = context.getString(R.string.weather_hot);
                    break;
                }
                case 905: {
                    description = context.getString(R.string.weather_windy);
                    break;
                }
                case 906: {
                    description = context.getString(R.string.weather_hail);
                    break;
                }
                // 951 to 962 form a wind scale running from calm up to hurricane.
                case 951: {
                    description = context.getString(R.string.weather_calm);
                    break;
                }
                case 952: {
                    description = context.getString(R.string.weather_light_breeze);
                    break;
                }
                case 953: {
                    description = context.getString(R.string.weather_gentle_breeze);
                    break;
                }
                case 954: {
                    description = context.getString(R.string.weather_moderate_breeze);
                    break;
                }
                case 955: {
                    description = context.getString(R.string.weather_fresh_breeze);
                    break;
                }
                case 956: {
                    description = context.getString(R.string.weather_strong_breeze);
                    break;
                }
                case 957: {
                    description = context.getString(R.string.weather_high_windcase);
                    break;
                }
                case 958: {
                    description = context.getString(R.string.weather_gale);
                    break;
                }
                case 959: {
                    description = context.getString(R.string.weather_severe_gale);
                    break;
                }
                case 960: {
                    description = context.getString(R.string.weather_storm);
                    break;
                }
                case 961: {
                    description = context.getString(R.string.weather_tropical_storm);
                    break;
                }
                case 962: {
                    description = context.getString(R.string.weather_hurricane);
                    break;
                }
                // Codes with no case, such as 0, 100 or 805, give clear sky.
                default: {
                    description = context.getString(R.string.weather_clear_sky);
                    break;
                }
            }
        }

        // Capitalize the first letter
        if (description.length() > 0) {
            return description.substring(0, 1).toUpperCase() + description.substring(1);
        }
        // Reached only when the looked-up string is empty, since every branch above assigns either
        // "-" or a resource string.
        return context.getString(R.string.weather_clear_sky);
    }

    /**
     * Text for the 0 to 20 codes of providers 3, 5 and 6; the method does no provider check of its
     * own. Both 3 and 13 return rain with sun, and anything outside 0 to 20, negatives included,
     * returns clear sky.
     */
    public static String getDescriptionForCode(int weatherCode, Context context){
        switch (weatherCode){
            // 0 is clear sky through its own case as well as through the default.
            case 0: {
                return context.getString(R.string.weather_clear_sky);
            }
            case 1: {
                return context.getString(R.string.weather_scattered_clouds);
            }
            case 2: {
                return context.getString(R.string.weather_cloudy);
            }
            case 3: {
                return context.getString(R.string.weather_rain_with_sun);
            }
            case 4: {
                return context.getString(R.string.weather_thunderstorm);
            }
            case 5: {
                return context.getString(R.string.weather_hail);
            }
            case 6: {
                return context.getString(R.string.weather_rain_and_snow);
            }
            case 7: {
                return context.getString(R.string.weather_light_rain);
            }
            case 8: {
                return context.getString(R.string.weather_moderate_rain);
            }
            case 9: {
                return context.getString(R.string.weather_heavy_intensity_rain);
            }
            case 10: {
                return context.getString(R.string.weather_extreme_rain);
            }
            case 11: {
                return context.getString(R.string.weather_very_heavy_rain);
            }
            case 12: {
                return context.getString(R.string.weather_ragged_shower_rain);
            }
            case 13: {
                return context.getString(R.string.weather_rain_with_sun);
            }
            case 14: {
                return context.getString(R.string.weather_light_snow);
            }
            case 15: {
                return context.getString(R.string.weather_medium_snow);
            }
            case 16: {
                return context.getString(R.string.weather_heavy_snow);
            }
            case 17: {
                return context.getString(R.string.weather_extreme_snow);
            }
            case 18: {
                return context.getString(R.string.weather_mist);
            }
            case 19: {
                return context.getString(R.string.weather_drizzle);
            }
            case 20: {
                return context.getString(R.string.weather_wind_and_rain);
            }
            default: {
                return context.getString(R.string.weather_clear_sky);
            }
        }
    }

    /**
     * Reduces a code to the 0 to 20 category read by getWeatherIconResource. For providers 2, 3, 5
     * and 6 the code is only narrowed to a byte, keeping its low eight bits: 20 stays 20, 300
     * becomes 44 and 200 becomes -56.
     */
    public static byte getWeatherCategory(UserPreferences userPreferences, int xyz) {
        if (userPreferences.getWeatherProvider() == 2 || userPreferences.getWeatherProvider() == 5) {
            // Apart from the narrowing, the value is returned unchanged, so codes 0 to 20 come
            // back as the category of the same number.
            return (byte) xyz;
        } else if (userPreferences.getWeatherProvider() == 3 || userPreferences.getWeatherProvider() == 6) {
            return (byte) xyz;
        } else {
            // Only the codes listed here get a category other than 0. Code 800, 902 to 905 and 951
            // to 962 all fall to the default and draw the clear sky icon.
            switch (xyz) {
                // Every thunderstorm code, light or heavy, maps to category 4.
                case 200:
                case 201:
                case 202:
                case 210:
                case 211:
                case 212:
                case 221:
                case 230:
                case 231:
                case 232:
                    return 4;
                // All drizzle codes map to 19, which getWeatherIconResource draws with the heavy
                // rain icon.
                case 300:
                case 301:
                case 302:
                case 310:
                case 311:
                case 312:
                case 313: // Shower rain and drizzle
                case 314: // Heavy shower rain and drizzle
                case 321: // Shower drizzle
                    return 19;
                // Rain intensity sets the category: light 7, moderate 8, heavy 9, very heavy 10
                // and extreme 12. The shower variants follow the same scale, and 511 and 531 count
                // as moderate.
                case 500: // Light rain
                case 520: // Shower light rain
                    return 7;
                case 501: // Moderate rain
                case 511:
                case 521: // Shower rain
                case 531:
                    return 8;
                case 502: // Heavy rain
                case 522: // Shower heavy rain
                    return 9;
                case 503: // Very heavy rain
                    return 10;
                // Extreme rain skips 11, so category 11 is never produced from these codes.
                case 504: // Extreme rain
                    return 12;
                // Plain snow grades into 14, 15 and 16, while the sleet, mixed and shower snow
                // codes below all go to 6.
                case 600: // Light snow
                    return 14;
                case 601: // Snow
                    return 15;
                case 602: // Heavy snow
                    return 16;
                case 611: // Sleet
                case 612:
                case 615:
                case 616:
                case 620:
                case 621:
                case 622: // Heavy shower snow
                    return 6;
                // Every code from mist to squalls maps to 18 and so to the mist icon.
                case 701: // Mist
                case 711: // Smoke
                case 721: // Haze
                case 731:
                case 741: // Fog
                case 751: // Sand
                case 761: // Dust
                case 762: // Ash
                case 771: // Squalls
                    return 18;
                // Tornado and tropical storm codes map to 20, the wind and rain icon; 902 is not
                // listed and gets 0.
                case 781: // Tornado
                case 900:
                case 901: // Tropical storm
                    return 20;
                // Few, scattered and broken clouds share 1, and only overcast 804 gets the cloudy
                // category 2.
                case 801: // Few clouds
                case 802: // Scattered clouds
                case 803: // Broken clouds
                    return 1;
                case 804: // overcast clouds
                    return 2;
                // Only 906 maps to the hail category 5.
                case 906: // Hail
                    return 5;
                // Includes 800 and any unlisted or negative code.
                default:
                    return 0;
            }
        }
    }
}
