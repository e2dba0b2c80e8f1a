package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.weather.WeatherActivity;

/**
 * Stores the weather provider picked on the weather screen (the item's type is the provider id)
 * and refreshes the licence notes that depend on it.
 */
public final class WeatherProviderIntervalListener extends BaseEventListener {
    public final WeatherActivity activity;
    public final int kind;

    public WeatherProviderIntervalListener(WeatherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSelected(Selectable selectable) {
        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
        userPreferences.setWeatherProvider(selectable.getType());
        userPreferences.savePreferences(activity.getApplicationContext());
        activity.updateLicenseViews();
    }
}
