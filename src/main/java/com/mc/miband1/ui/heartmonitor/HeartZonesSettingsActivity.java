/*
 * Settings screen for six heart-rate zones. Each zone row gets a value provider and a value
 * listener, which UiHelper.KIND_24 binds to the row's text view with a bpm unit, plus a click
 * listener on its color button. The provider, the listener and the color button of one row share
 * one int key. updateZoneColors paints the six circles from the colors stored in UserPreferences.
 */
package com.mc.miband1.ui.heartmonitor;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.helper.CircleView;

import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.HeartZonesValueProvider;
import unnamed.HeartZonesValueListener;
import unnamed.HeartZoneClickListener;

public class HeartZonesSettingsActivity extends BaseInsetsActivity {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Reads all six colors from UserPreferences on every call, so calling it again shows any color
     * stored since the last call.
     */
    public final void updateZoneColors() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        ((CircleView) findViewById(R.id.circleViewZone1)).setCircleColor(userPreferences.getHeartZone1Color(this));
        ((CircleView) findViewById(R.id.circleViewZone2)).setCircleColor(userPreferences.getHeartZone2Color(this));
        ((CircleView) findViewById(R.id.circleViewZone3)).setCircleColor(userPreferences.getHeartZone3Color(this));
        ((CircleView) findViewById(R.id.circleViewZone4)).setCircleColor(userPreferences.getHeartZone4Color(this));
        ((CircleView) findViewById(R.id.circleViewZone5)).setCircleColor(userPreferences.getHeartZone5Color(this));
        ((CircleView) findViewById(R.id.circleViewZone6)).setCircleColor(userPreferences.getHeartZone6Color(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after orientation and locale are
        // applied.
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_heart_zones_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar above, so these
        // calls must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.heart_zones));
        int headerColor = ContextCompat.getColor(this, R.color.toolbarTab);
        // One color is used for both the status bar and the toolbar so they match.
        AppUtils2.setStatusBarColor(getWindow(), headerColor, false);
        toolbar.setBackgroundColor(headerColor);

        // Zone keys are not in row order: zones 1, 2 and 3 use 3, 4 and 5, and zones 4, 5 and 6
        // use 0, 1 and 2. The provider, the listener and the color button of a row must share a
        // key, or one zone's value or color would be edited from another zone's row.
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeHeartZone1), this, getString(R.string.heart_zone1_title), new HeartZonesValueProvider(this, 3), new HeartZonesValueListener(this, 3), findViewById(R.id.textViewHeartZone1Value), getString(R.string.heart_bpm));
        findViewById(R.id.buttonHeartZone1Color).setOnClickListener(new HeartZoneClickListener(this, 3));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeHeartZone2), this, getString(R.string.heart_zone2_title), new HeartZonesValueProvider(this, 4), new HeartZonesValueListener(this, 4), findViewById(R.id.textViewHeartZone2Value), getString(R.string.heart_bpm));
        findViewById(R.id.buttonHeartZone2Color).setOnClickListener(new HeartZoneClickListener(this, 4));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeHeartZone3), this, getString(R.string.heart_zone3_title), new HeartZonesValueProvider(this, 5), new HeartZonesValueListener(this, 5), findViewById(R.id.textViewHeartZone3Value), getString(R.string.heart_bpm));
        findViewById(R.id.buttonHeartZone3Color).setOnClickListener(new HeartZoneClickListener(this, 5));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeHeartZone4), this, getString(R.string.heart_zone4_title), new HeartZonesValueProvider(this, 0), new HeartZonesValueListener(this, 0), findViewById(R.id.textViewHeartZone4Value), getString(R.string.heart_bpm));
        findViewById(R.id.buttonHeartZone4Color).setOnClickListener(new HeartZoneClickListener(this, 0));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeHeartZone5), this, getString(R.string.heart_zone5_title), new HeartZonesValueProvider(this, 1), new HeartZonesValueListener(this, 1), findViewById(R.id.textViewHeartZone5Value), getString(R.string.heart_bpm));
        findViewById(R.id.buttonHeartZone5Color).setOnClickListener(new HeartZoneClickListener(this, 1));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeHeartZone6), this, getString(R.string.heart_zone6_title), new HeartZonesValueProvider(this, 2), new HeartZonesValueListener(this, 2), findViewById(R.id.textViewHeartZone6Value), getString(R.string.heart_bpm));
        findViewById(R.id.buttonHeartZone6Color).setOnClickListener(new HeartZoneClickListener(this, 2));

        // Called after all rows are bound, so the circles show the stored colors on first display.
        updateZoneColors();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen instead of going to a parent activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
