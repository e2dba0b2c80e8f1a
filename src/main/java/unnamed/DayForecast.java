package unnamed;

/**
 * One day of a forecast as the Tasker weather screen fills it: min and max temperature, weather
 * code and description, all kept as text.
 */
public final class DayForecast {
    public final String min;
    public final String max;
    public final String weatherCode;
    public final String weatherDescr;

    public DayForecast(String min, String max, String weatherCode, String weatherDescr) {
        this.min = min;
        this.max = max;
        this.weatherCode = weatherCode;
        this.weatherDescr = weatherDescr;
    }
}
