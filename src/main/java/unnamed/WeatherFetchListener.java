/*
 * Forecast callback that stores a retrieved forecast in UserPreferences as JSON. It signals a
 * waiting thread through a shared flag array and a latch.
 */
package unnamed;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.WeatherClient;
import com.survivingwithandroid.weather.lib.exception.WeatherLibException;
import com.survivingwithandroid.weather.lib.model.WeatherForecast;

import java.util.concurrent.CountDownLatch;

public final class WeatherFetchListener implements WeatherClient.ForecastWeatherEventListener {
    public final Context context;
    public final CountDownLatch latch;

    /**
     * One-element array shared with the caller. Slot 0 becomes true only after a forecast has been
     * stored.
     */
    public final boolean[] completed;

    public WeatherFetchListener(Context context, boolean[] completed, CountDownLatch latch) {
        this.context = context;
        this.completed = completed;
        this.latch = latch;
    }

    /**
     * Neither error callback sets completed or counts down the latch, so only a successful
     * retrieval releases the latch here.
     */
    @Override
    public final void onConnectionError(final Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void onWeatherError(final WeatherLibException ex) {
        final WeatherHelper helper = WeatherHelper.INSTANCE;
        ex.getMessage();
    }

    @Override
    public final void onWeatherRetrieved(final WeatherForecast weatherForecast) {
        final GsonBuilder builder = new GsonBuilder();
        // With this option, maps whose keys are not strings are written as arrays of entries
        // instead of using each key's toString.
        builder.enableComplexMapKeySerialization();
        UserPreferences.getInstance(this.context).setWeatherInfo(builder.create().toJson(weatherForecast));
        // The flag is set before countDown, so a thread released by the latch already sees it as
        // true.
        this.completed[0] = true;
        this.latch.countDown();
    }
}
