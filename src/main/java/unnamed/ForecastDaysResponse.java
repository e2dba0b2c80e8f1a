// Reply of WeatherProxyHandler to one of the band's weather paths, for the count the band asks (default 10); the band's field layout for it is not in the checkout, so it holds the count and writes no fields.
package unnamed;

import com.mc.miband1.model.UserPreferences;

public class ForecastDaysResponse extends DatePatternFormatter {
    public final transient int count;

    public ForecastDaysResponse(UserPreferences preferences, int count) {
        this.count = count;
    }
}
