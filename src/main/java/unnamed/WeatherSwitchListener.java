/*
 * Saves weather settings from the weather screen's switches to UserPreferences and updates the
 * screen to match. kind picks the setting: 0 is the weather on/off switch, 1 is automatic
 * location, and any other value is translation. Each branch changes the preference singleton,
 * saves it, and then changes a view or asks for a permission.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.weather.WeatherActivity;

// Switch listeners of the weather screen; kind selects which preference is toggled
public final class WeatherSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final WeatherActivity activity;

    public WeatherSwitchListener(WeatherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                // The switch means enabled, so the stored flag is its inverse.
                userPreferences.setWeatherDisable(!isChecked);
                userPreferences.savePreferences(activity.getApplicationContext());
                // The flag is read back from preferences, so the container is hidden (8, GONE)
                // when weather is disabled and shown (0, VISIBLE) otherwise.
                activity.findViewById(R.id.container).setVisibility(UserPreferences.getInstance(activity.getApplicationContext()).isWeatherDisable() ? 8 : 0);
                return;
            }
            case 1: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                userPreferences.setWeatherLocationAuto(isChecked);
                userPreferences.savePreferences(activity.getApplicationContext());
                // From API 29 background location is a separate permission, so turning auto
                // location on asks for it only when it is not yet granted; turning it off asks for
                // nothing.
                if (isChecked && Build.VERSION.SDK_INT >= 29) {
                    if (ContextCompat.checkSelfPermission(activity,
                            "android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                        HelpCenterActivity.showBackgroundLocationDialog(activity);
                    }
                }
                return;
            }
            default: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                // Checked means translation enabled, so the flag is stored inverted and the
                // improve-translation button is shown only while translation is on.
                userPreferences.setWeatherTranslateDisable(isChecked ? false : true);
                userPreferences.savePreferences(activity.getApplicationContext());
                View v = activity.findViewById(R.id.buttonImproveTranslation);
                v.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
