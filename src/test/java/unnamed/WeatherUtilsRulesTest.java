/*
 * Maps a weather provider's code to a category number and to the drawable used by the weather
 * notification, under two provider settings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** How a provider's weather code becomes a category and the weather notification's icon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeatherUtilsRulesTest {

    /**
     * Preferences with only the weather provider changed.
     */
    private static UserPreferences provider(int weatherProvider) {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        prefs.setWeatherProvider(weatherProvider);
        return prefs;
    }

    @Test
    public void categoryProvidersPassTheCodeOnNarrowedToAByte() {
        UserPreferences prefs = provider(3);
        assertEquals(9, WeatherUtils.getWeatherCategory(prefs, 9));
        // Provider 3 passes the code through, cast to a byte: 200 − 256 = −56. Its icon for 200 is
        // clear sky.
        assertEquals(-56, WeatherUtils.getWeatherCategory(prefs, 200));
        assertEquals(R.drawable.weather_clear_sky, WeatherUtils.getWeatherIconResource(prefs, 200));
    }

    @Test
    public void conditionCodesAreGroupedIntoCategoriesAndIcons() {
        UserPreferences prefs = provider(1);
        // Provider 1 groups 502 into category 9 with the heavy-rain icon.
        assertEquals(9, WeatherUtils.getWeatherCategory(prefs, 502));
        assertEquals(R.drawable.weather_rainheavy, WeatherUtils.getWeatherIconResource(prefs, 502));
        // drizzle shares the heavy-rain icon
        assertEquals(R.drawable.weather_rainheavy, WeatherUtils.getWeatherIconResource(prefs, 313));
        // 622 maps to 6. Both 800 and 904 map to 0.
        assertEquals(6, WeatherUtils.getWeatherCategory(prefs, 622));
        assertEquals(0, WeatherUtils.getWeatherCategory(prefs, 800));
        assertEquals(0, WeatherUtils.getWeatherCategory(prefs, 904));
    }
}
