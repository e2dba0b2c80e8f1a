/*
 * Edits how the heart chart is drawn: the chart type, four on/off filters and two numeric
 * thresholds for the optimize-data option. onCreate starts each picker and switch from the shared
 * UserPreferences instance and binds it to a listener object; an index passed to the listener says
 * which setting it handles. The two text fields are kept in fields because onStop reads them back,
 * parses them and saves the preferences. Typed thresholds are therefore stored when the screen
 * stops, not on each keystroke.
 */
package com.mc.miband1.ui.heartmonitor;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.HeartChartSwitchListener;
import unnamed.SettingsChangeListener;
import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.FormulaSelectListener;

public class HeartChartSettingsActivity extends BaseInsetsActivity {
    public EditText diffPercentInput;
    public EditText diffMinutesInput;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the keyboard closed on entry, even though the screen holds two text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_heart_chart_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.chart_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int color = ContextCompat.getColor(this, R.color.toolbarTab);

        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);

        final UserPreferences mUserPreferences = UserPreferences.getInstance(getApplicationContext());

        // Five labels for the chart type picker. The first comes from a default-caption string and
        // the other four name the line and interval styles.
        String[] heartChartTypes = {
                getString(R.string.caller_name_field_default),
                getString(R.string.heart_chart_type_interval_min_max_line),
                getString(R.string.heart_chart_type_interval_min_max_filled),
                getString(R.string.heart_chart_type_line_filled),
                getString(R.string.heart_chart_type_line)
        };

        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeHeartChartType), new FormulaSelectListener(this, 4), heartChartTypes, 0, findViewById(R.id.textViewHeartChartTypeValue), new SettingsChangeListener(this, 10));

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartHideWorkoutData),
                findViewById(R.id.switchHeartHideWorkoutData),
                mUserPreferences.isHeartGraphHideWorkouts(),
                new HeartChartSwitchListener(this, 0),
                null);

        // The switch means "hide sleep data", so it starts checked when the stored show-sleep flag
        // is false, the inverse of the preference.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartHideSleepData),
                findViewById(R.id.switchHeartHideSleepData),
                !mUserPreferences.isHeartGraphShowSleep(),
                new HeartChartSwitchListener(this, 1),
                null);

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartHideFailedReads),
                findViewById(R.id.switchHeartHideFailedReads),
                mUserPreferences.isHeartGraphHideFailedReads(),
                new HeartChartSwitchListener(this, 2),
                null);

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartShowAverageLine),
                findViewById(R.id.switchHeartShowAverageLine),
                mUserPreferences.isHeartGraphShowAverageLine(),
                new HeartChartSwitchListener(this, 3),
                null);

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartOptimizeData),
                findViewById(R.id.switchHeartOptimizeData),
                mUserPreferences.isHeartGraphHideDiff(),
                new HeartChartSwitchListener(this, 4),
                null
                );
        // The threshold block's visibility is taken from the stored optimize flag as it stands
        // when the screen is created.
        findViewById(R.id.containerHeartOptimizeData).setVisibility(UserPreferences.getInstance(getApplicationContext()).isHeartGraphHideDiff() ? View.VISIBLE : View.GONE);

        diffPercentInput = (EditText) findViewById(R.id.editTextHeartOptimizeDiffPerc);
        diffPercentInput.setText(String.valueOf(mUserPreferences.getHeartGraphHideDiffPerc()));

        diffMinutesInput = (EditText) findViewById(R.id.editTextHeartOptimizeDiffMinutes);
        diffMinutesInput.setText(String.valueOf(mUserPreferences.getHeartGraphHideDiffMinutes()));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every stop, not only when leaving the screen, so switching away from the app also
     * stores the typed thresholds.
     */
    @Override
    public final void onStop() {
        super.onStop();

        UserPreferences mUserPreferences = UserPreferences.getInstance(getApplicationContext());

        // Each field is parsed on its own. An empty, non-numeric or out-of-int-range entry keeps
        // only that preference at its old value, while the other field is still stored.
        try {
            mUserPreferences.setHeartGraphHideDiffPerc(Integer.parseInt(diffPercentInput.getText().toString()));
        } catch (Exception ex) {

        }
        try {
            mUserPreferences.setHeartGraphHideDiffMinutes(Integer.parseInt(diffMinutesInput.getText().toString()));
        } catch (Exception ex) {

        }

        // Saving runs even when both parses fail; in that case these two values are written back
        // unchanged.
        mUserPreferences.savePreferences(getApplicationContext());
    }
}
