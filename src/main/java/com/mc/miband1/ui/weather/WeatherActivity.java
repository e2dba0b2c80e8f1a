/*
 * Weather settings screen: onCreate binds switches, option pickers and a provider chooser to
 * UserPreferences, each through a listener or source object told apart by an int code. Three
 * helpers (updateCityHint, updateLastSync, updateLicenseViews) redraw parts of the screen from the
 * stored preferences. A broadcast receiver is registered in onResume and unregistered in
 * onDestroy, which also reschedules weather updates. A location result with request code 10047
 * saves coordinates and a city name, then calls refreshWeather, which zeroes the sync timestamps,
 * starts an asynchronous refresh and shows progress.
 */
package com.mc.miband1.ui.weather;

import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BandUtils;
import unnamed.BaseInsetsActivity;
import unnamed.CityClickListener;
import unnamed.IntentDispatchReceiver;
import unnamed.LastSyncClickListener;
import unnamed.LicenseChecker3;
import unnamed.MiFitConflictHelper;
import unnamed.StringUtils;
import unnamed.TitledItem;
import unnamed.UiFormatter;
import unnamed.UiHelper;
import unnamed.WeatherClickListener;
import unnamed.WeatherHelper;
import unnamed.WeatherIntervalListener;
import unnamed.WeatherIntervalSource;
import unnamed.ChoiceSelectionHandler;
import unnamed.WeatherSwitchListener;

public class WeatherActivity extends BaseInsetsActivity {

    /**
     * Created once per activity with code 23; onResume registers it and onDestroy unregisters it.
     */
    public final IntentDispatchReceiver weatherReceiver = new IntentDispatchReceiver(this, 23);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_weather);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.settings_weather));

        {
            int primaryDarkColor = ContextCompat.getColor(this, R.color.toolbarTab);
            AppUtils2.setStatusBarColor(getWindow(), primaryDarkColor, false);
            toolbar.setBackgroundColor(primaryDarkColor);
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // The warning row is visible only when isOfficialAppInstalled returns true.
        findViewById(R.id.relativeMiFitWarning).setVisibility(
                MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false) ? View.VISIBLE : View.GONE);

        // Fill the city and last-sync texts from stored preferences before the controls are bound.
        updateCityHint();
        updateLastSync();

        // The switch is checked when weather is not disabled, the inverse of the stored flag.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeEnable), findViewById(R.id.switchEnable), !userPreferences.isWeatherDisable(), new WeatherSwitchListener(this, 0), null);

        UserPreferences userPreferences1 = UserPreferences.getInstance(getApplicationContext());

        // The settings container is hidden while weather is disabled.
        findViewById(R.id.container).setVisibility(userPreferences1.isWeatherDisable() ? View.GONE : View.VISIBLE);

        UiHelper.setClickAction(findViewById(R.id.relativeCity), new CityClickListener(this));

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeLocationAuto), findViewById(R.id.switchLocationAuto), userPreferences.isWeatherLocationAuto(), new WeatherSwitchListener(this, 1), null);
        // As with the enable switch, the stored flag is a disable flag, so the switch shows its
        // inverse.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeTranslate), findViewById(R.id.switchTranslate), !userPreferences.getWeatherTranslateDisable(), new WeatherSwitchListener(this, 2), null);

        // The improve-translation button shows only while translation is enabled.
        findViewById(R.id.buttonImproveTranslation).setVisibility(
                !userPreferences.getWeatherTranslateDisable() ? View.VISIBLE : View.GONE);
        findViewById(R.id.buttonImproveTranslation).setOnClickListener(new WeatherClickListener(this, 1));

        // Labels are in index order (caller_name_field_default, Celsius, Fahrenheit); the source
        // and listener both use code 1.
        UiHelper.bindOptionPicker(
                this,
                findViewById(R.id.relativeTemperatureUnit),
                new WeatherIntervalSource(this, 1),
                new String[]{
                        getString(R.string.caller_name_field_default),
                        getString(R.string.temp_unit_c),
                        getString(R.string.temp_unit_f)
                },
                0,
                findViewById(R.id.textViewTemperatureUnitValue),
                new WeatherIntervalListener(this, 1)
        );

        // Only three providers are offered, in the order 3, 0, 6; those are the provider ids, and
        // for 3 and 0 they also pick the label from weather_providers_array.
        UiHelper.INSTANCE.bindChooserDefault(
                this,
                findViewById(R.id.relativeProvider),
                new WeatherIntervalSource(this, 2),
                new ArrayList<TitledItem>() {{
                    // Provider 3 carries the free-provider warning as its subtitle and provider 6
                    // the tutorial hint; a double-brace initializer adds the items in display
                    // order.
                    add(new TitledItem(3,
                            getResources().getStringArray(R.array.weather_providers_array)[3],
                            getString(R.string.weather_provider_free_warning)));
                    add(new TitledItem(0,
                            getResources().getStringArray(R.array.weather_providers_array)[0],
                            ""));
                    add(new TitledItem(6,
                            getString(R.string.tasker_title),
                            getString(R.string.open_tutorial)));
                }},
                findViewById(R.id.textViewProviderValue),
                new ChoiceSelectionHandler(this, 12)
        );

        // Sets the license warning, Tasker button and terms section for the provider stored now.
        updateLicenseViews();

        ((TextView) findViewById(R.id.textViewWeatherSunRiseSetLicense)).setText(getString(R.string.sun_rise_and_sun_set_data_provided_by) + " " + "https://sunrise-sunset.org");
        // Both attribution lines (sunrise-sunset and AQI) show only when
        // isAnyBandFeatureOrPaSupported() is true.
        findViewById(R.id.textViewWeatherSunRiseSetLicense).setVisibility(
                userPreferences.isAnyBandFeatureOrPaSupported() ? View.VISIBLE : View.GONE
        );

        ((TextView) findViewById(R.id.textViewWeatherAqiLicense)).setText(getString(R.string.aqi_data_provided_by) + " " + "https://waqi.info");
        findViewById(R.id.textViewWeatherAqiLicense).setVisibility(
                userPreferences.isAnyBandFeatureOrPaSupported() ? View.VISIBLE : View.GONE
        );

        // Six labels, from 30 minutes to 12 hours, in index order; the source and listener use
        // code 0.
        UiHelper.bindOptionPicker(
                this,
                findViewById(R.id.relativeRefreshInterval),
                new WeatherIntervalSource(this, 0),
                new String[]{
                        getString(R.string.interval_30_minutes),
                        getString(R.string.interval_1_hours),
                        getString(R.string.interval_2_hours),
                        getString(R.string.interval_3_hours),
                        getString(R.string.interval_6_hours),
                        getString(R.string.interval_12_hours),
                },
                0,
                findViewById(R.id.textViewRefreshIntervalValue),
                new WeatherIntervalListener(this, 0)
        );

        // Its visibility is set in updateLicenseViews, shown only for provider 6.
        findViewById(R.id.buttonTaskerProvider).setOnClickListener(new WeatherClickListener(this, 0));

        UiHelper.setClickAction(findViewById(R.id.relativeLastSync), new LastSyncClickListener(this, 11));

        findViewById(R.id.textViewFirmwareIssue).setVisibility(userPreferences.isAnyBandFeatureSupportedAlt() ? View.VISIBLE : View.GONE);

        BandUtils.postLimitationToast(this, getString(R.string.fw_limitation_warning));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty stored location shows the generic hint; otherwise the stored location name is
     * shown.
     */
    public final void updateCityHint() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        if (userPreferences.getWeatherLocation().isEmpty()) {
            ((TextView) findViewById(R.id.textViewCityHint)).setText(getString(R.string.settings_weather_city_hint));
        } else {
            ((TextView) findViewById(R.id.textViewCityHint)).setText(userPreferences.getWeatherLocation());
        }
    }

    /**
     * A last-sync value of 0 means no sync yet; refreshWeather and onActivityResult both reset it
     * to 0, so the next call shows "not available".
     */
    public final void updateLastSync() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        if (userPreferences.getWeatherLastSync() == 0) {
            ((TextView) findViewById(R.id.textViewWeatherLastSync)).setText(getString(R.string.last_sync_not_available));
        } else {
            ((TextView) findViewById(R.id.textViewWeatherLastSync)).setText(getString(R.string.last_sync) + " " + AppUtils2.formatDateTime(this, userPreferences.getWeatherLastSync()));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        IntentFilter intentFilter = new IntentFilter();
        // The receiver listens for four app-defined actions, requires the permission from
        // AppStrings.receiverPermission, and is registered as exported.
        intentFilter.addAction("1a49176a-7315-4ddb-8e0a-20c4faa6ebb9");
        intentFilter.addAction("d6ff1901-69d0-471d-ab45-d710f44ed1ae");
        intentFilter.addAction("b4b8fc99-44b7-41f8-b1f4-132543b514fe");
        intentFilter.addAction("f4f955f2-5ab9-467a-b22a-6c78ffac493d");
        // A registration failure is ignored; the screen then gets no broadcast updates.
        try {
            ContextCompat.registerReceiver(this, weatherReceiver, intentFilter, (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception ex) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Runs before the unregister attempt, so rescheduling happens even if unregistering fails.
        WeatherHelper.scheduleWeatherUpdates(this);

        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example after a failed registration; the catch swallows it.
            unregisterReceiver(weatherReceiver);
        } catch (Exception ex) {
        }
    }

    /**
     * Zeroes the last-sync and both next-refresh times and saves them before starting the
     * asynchronous refresh. For a known band source it shows a notice; otherwise it shows a toast
     * and spins the sync icon.
     */
    public final void refreshWeather() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.setWeatherLastSync(0L);
        userPreferences.setWeatherNextAutoRefresh(0L);
        userPreferences.setWeatherNextAutoRefreshCurrent(0L);
        userPreferences.savePreferences(getApplicationContext());

        WeatherHelper.INSTANCE.refreshAsync(getApplicationContext());

        if (userPreferences.isKnownBandSource()) {
            UiHelper.showNotice(this, getString(R.string.weather_watch_warning) + "\n" + getString(R.string.weather_watch_refresh_hint));
        } else {
            Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();

            // Rotates about the icon's center; repeatCount 80 means 81 turns of 400 ms, about 32.4
            // s in total.
            Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            rotate.setDuration(400);
            rotate.setRepeatCount(80);
            rotate.setInterpolator(new LinearInterpolator());

            ImageView imageViewSync = (ImageView) findViewById(R.id.imageViewIconLastSync);

            // findViewById returns null if the layout has no such view, so the animation is
            // skipped then.
            if (imageViewSync != null) {
                imageViewSync.startAnimation(rotate);
            }
        }
    }

    /**
     * Default for the latitude and longitude extras, so a missing extra reads as 0.0.
     */
    public static final int defaultFlag = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Handles only a successful result for request code 10047; resultData is used without a
        // null check.
        if (requestCode == 10047 && resultCode == RESULT_OK) {
            double latitude = resultData.getDoubleExtra("latitude", defaultFlag);
            double longitude = resultData.getDoubleExtra("longitude", defaultFlag);
            String locationAddress = resultData.getStringExtra("location_address");
            String zipCode = resultData.getStringExtra("zipcode");
            Bundle bundle = resultData.getBundleExtra("transition_bundle");

            // City fallback: the address locality, then its subAdminArea, then the
            // "location_address" string. For example, an address with an empty locality and
            // subAdminArea "X" gives "X"; with no address extra at all the location_address text
            // is used.
            String city = null;
            Address address = resultData.getParcelableExtra("address");
            if (address != null) {
                city = address.getLocality();

                if (TextUtils.isEmpty(city)) {
                    city = address.getSubAdminArea();
                }
            }

            if (TextUtils.isEmpty(city)) {
                city = locationAddress;
            }

            // Saves the new coordinates and name before refreshWeather runs, so the refresh uses
            // them.
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            userPreferences.setWeatherLat(latitude);
            userPreferences.setWeatherLong(longitude);
            userPreferences.setWeatherLocation(city);
            userPreferences.setWeatherLastSync(0L);
            userPreferences.savePreferences(getApplicationContext());

            updateCityHint();

            refreshWeather();
        }
    }

    public final void updateLicenseViews() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // The warning shows when provider 3 is stored and the license check result differs from
        // statusFor(4).
        boolean showProWarning = userPreferences.getWeatherProvider() == 3 && new LicenseChecker3().checkActivity(this) != LicenseChecker3.statusFor(4);
        findViewById(R.id.textViewWeatherLicenseWarning).setVisibility(showProWarning ? View.VISIBLE : View.GONE);

        if (userPreferences.getWeatherProvider() == 6) {
            findViewById(R.id.buttonTaskerProvider).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.buttonTaskerProvider).setVisibility(View.GONE);
        }

        {
            // The terms section is shown for any provider other than 3 and 6; of the chooser's ids
            // that leaves only 0.
            boolean showViews = userPreferences.getWeatherProvider() != 3 &&
                    userPreferences.getWeatherProvider() != 6;
            View providerAdsView = findViewById(R.id.relativeToS);

            if (providerAdsView != null) {
                providerAdsView.setVisibility(showViews ? View.VISIBLE : View.GONE);

                // The separator line next to the section follows its visibility
                if (providerAdsView.getParent() instanceof ViewGroup) {
                    View v = StringUtils.getSiblingView(1, providerAdsView, (ViewGroup) providerAdsView.getParent());
                    // Only a sibling tagged "line" or "lineSection" is toggled, so other
                    // neighboring views keep their visibility.
                    if (v != null && ("line".equals(v.getTag()) || "lineSection".equals(v.getTag())))
                        v.setVisibility(showViews ? View.VISIBLE : View.GONE);
                }
            }
        }

    }
}
