package com.mc.miband1.ui.weather;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 34 (weather to the band): the licensed-only provider shows its licence warning when unlicensed. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @Test
    public void licensedProviderWithoutLicenceShowsTheWarning() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        prefs.setWeatherProvider(3);
        UserPreferences.setInstance(prefs);

        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.textViewWeatherLicenseWarning).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.buttonTaskerProvider).getVisibility());
    }
}
