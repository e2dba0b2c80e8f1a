/*
 * On success, turns the current weather into JSON with Gson and saves it in UserPreferences. It
 * then sets flags[1] and counts the latch down, releasing a waiting thread. The error callbacks
 * change neither the flags nor the latch.
 */
package unnamed;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.WeatherClient;
import com.survivingwithandroid.weather.lib.exception.WeatherLibException;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;

import java.util.concurrent.CountDownLatch;

public final class WeatherCallback implements WeatherClient.WeatherEventListener {
    public final Context context;
    public final boolean[] flags;
    public final CountDownLatch latch;

    public WeatherCallback(final Context context, final boolean[] flags, final CountDownLatch countDownLatch) {
        this.context = context;
        this.flags = flags;
        this.latch = countDownLatch;
    }

    @Override
    public void onWeatherError(final WeatherLibException t) {
        t.getMessage();
    }

    @Override
    public void onConnectionError(final Throwable t) {
    }

    @Override
    public void onWeatherRetrieved(final CurrentWeather currentWeather) {
        final GsonBuilder builder = new GsonBuilder();
        // Maps with non-string keys are written as arrays of key-value pairs instead of through
        // the keys' toString.
        builder.enableComplexMapKeySerialization();
        final String json = builder
                .create()
                .toJson(currentWeather);
        UserPreferences.getInstance(context).setWeatherCurrent(json);
        // The flag is set before countDown, so a thread released by await sees it set.
        this.flags[1] = true;
        this.latch.countDown();
    }
}
