/*
 * Runnable that reads the user's preferences at run time rather than at construction, then hands a
 * forecast request to the weather client. The outcome is reported only through the
 * WeatherFetchListener it creates.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.WeatherClient;
import com.survivingwithandroid.weather.lib.request.WeatherRequest;

import java.util.concurrent.CountDownLatch;

/**
 * Requests a forecast for the stored woeid. flags and latch are passed on to
 * WeatherFetchListener and not touched here.
 */
public final class WeatherFetchTask implements Runnable {
    public final Context context;
    public final boolean[] flags;
    public final CountDownLatch latch;
    public final WeatherClient client;

    public WeatherFetchTask(final Context context, final WeatherClient client, final boolean[] flags, final CountDownLatch latch) {
        super();
        this.context = context;
        this.client = client;
        this.flags = flags;
        this.latch = latch;
    }

    @Override
    public void run() {
        final Context context = this.context;
        final UserPreferences instance = UserPreferences.getInstance(context);
        // run does not wait for the answer or on the latch; it returns once the client has the
        // request.
        this.client.getForecastWeather(new WeatherRequest(instance.getWeatherMetaWoeid()), new WeatherFetchListener(context, this.flags, this.latch));
    }
}
