/*
 * Tests the weather settings screen against a preferences object installed as the shared instance
 * through setInstance, so the screen and the assertions see the same object. One test unchecks the
 * enable switch and expects the disable flag to be set and the options container to be hidden. The
 * other clicks the city row and expects the location picker under request code 10047. It then
 * returns a latitude, longitude and address that must land in the weather location fields. Both
 * tests pick provider 1 first.
 */
package com.mc.miband1.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 34 (weather to the band): switching weather off is stored and hides the weather options. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @Test
    public void switchingWeatherOffIsStoredAndHidesTheOptions() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        prefs.setWeatherProvider(1); // a free provider; the licensed one (3) stops at its gate
        UserPreferences.setInstance(prefs);
        // setup() takes the activity through create, start and resume, so the switch's listener is
        // attached before it is unchecked.
        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class).setup().get();

        ((CompoundButton) screen.findViewById(R.id.switchEnable)).setChecked(false);

        // getInstance hands back the object installed above, so this reads the value the switch
        // listener stored.
        assertTrue(UserPreferences.getInstance(screen).isWeatherDisable());
        assertEquals(View.GONE, screen.findViewById(R.id.container).getVisibility());
    }

    @Test
    public void theCityRowPicksThePlaceThatBecomesTheWeatherLocation() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        prefs.setWeatherProvider(1);
        UserPreferences.setInstance(prefs);
        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class).setup().get();

        screen.findViewById(R.id.relativeCity).performClick();

        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LocationPickerMCActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(10047, picker.requestCode);
        // The result handler is expected to read the keys latitude, longitude and
        // location_address, here 48.85, 2.35 and Paris.
        Intent picked = new Intent().putExtra("latitude", 48.85).putExtra("longitude", 2.35).putExtra("location_address", "Paris");
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // The doubles are compared within 1e-9 on the installed prefs object itself, which the
        // screen wrote to.
        assertEquals(48.85, prefs.getWeatherLat(), 1e-9);
        assertEquals(2.35, prefs.getWeatherLong(), 1e-9);
        assertEquals("Paris", prefs.getWeatherLocation());
    }
}
