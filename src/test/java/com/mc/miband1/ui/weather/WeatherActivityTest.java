package com.mc.miband1.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 34 (weather to the band): switching weather off is stored and hides the weather options. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @Test
    public void switchingWeatherOffIsStoredAndHidesTheOptions() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        prefs.setWeatherProvider(1); // a free provider; the licensed one (3) stops at its gate
        UserPreferences.setInstance(prefs);
        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class).setup().get();

        ((CompoundButton) screen.findViewById(R.id.switchEnable)).setChecked(false);

        assertTrue(UserPreferences.getInstance(screen).isWeatherDisable());
        assertEquals(View.GONE, screen.findViewById(R.id.container).getVisibility());
    }
}
