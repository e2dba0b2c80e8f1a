/*
 * Lets the user type current weather and a seven-day forecast as a plug-in setting, then returns
 * the values to the host app as a bundle. onCreate builds the numbered weather code list and gives
 * it to every code field. On a fresh start with plug-in extras, onCreate then refills the form
 * from the incoming bundle. saveAndReturn passes each field through putFieldValue, which also
 * records the key in bundleKeys, and returns the bundle with a one-line blurb. setFieldText and
 * putFieldValue convert in opposite directions between a stored numeric code and the "code -
 * description" label that WeatherCode2 renders.
 */
package com.mc.miband1.ui.tasker;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;

import java.util.ArrayList;

import unnamed.BackPressedCallback;
import unnamed.BaseInsetsActivity;
import unnamed.BundleFactory;
import unnamed.CommonUtils;
import unnamed.DayForecast;
import unnamed.ActionListener;
import unnamed.LocaleIntentHelper;
import unnamed.TaskerIntentHelper;
import unnamed.TaskerWeatherClickListener;
import unnamed.UiFormatter;

public class TaskerWeatherActivity extends BaseInsetsActivity {

    /**
     * Used both as the minimum text length in putFieldValue (text must be longer than zero) and as
     * the value that marks the save button's listener.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Keys visited by putFieldValue, in call order. saveAndReturn hands them to
     * TaskerIntentHelper.putVariableReplaceKeys. A key is appended on every visit, whether or not
     * a value was stored for it.
     */
    public final ArrayList bundleKeys = new ArrayList();
    /**
     * Taken from the incoming plug-in bundle in onCreate, only on a fresh start with extras.
     * Otherwise it stays null and is written to the result as null.
     */
    public String password;

    /**
     * Reads every form field into a new bundle, sets it as the activity result with a blurb, and
     * closes the activity. All putFieldValue calls must run before bundleKeys is read, because
     * each call appends its key there. One save adds 42 keys: 14 current-weather fields plus 4 for
     * each of 7 days.
     */
    public final void saveAndReturn() {
        Bundle bundle = new Bundle();
        bundle.putString("password", this.password);
        bundle.putInt("com.mc.miband.extra.WEATHER_SET", 1);
        putFieldValue("currentTemp", R.id.currentTemp, bundle);
        putFieldValue("currentTempMin", R.id.currentTempMin, bundle);
        putFieldValue("currentTempMax", R.id.currentTempMax, bundle);
        putFieldValue("currentWeatherCode", R.id.currentWeatherCode, bundle);
        putFieldValue("currentWeatherDescr", R.id.currentWeatherDescr, bundle);
        putFieldValue("humidity", R.id.humidity, bundle);
        putFieldValue("UV", R.id.UV, bundle);
        putFieldValue("windSpeed", R.id.windSpeed, bundle);
        putFieldValue("windDegrees", R.id.windDegrees, bundle);
        putFieldValue("locationName", R.id.locationName, bundle);
        putFieldValue("sunriseHour", R.id.sunriseHour, bundle);
        putFieldValue("sunriseMinute", R.id.sunriseMinute, bundle);
        putFieldValue("sunsetHour", R.id.sunsetHour, bundle);
        putFieldValue("sunsetMinute", R.id.sunsetMinute, bundle);
        putFieldValue("day1.min", R.id.day1_min, bundle);
        putFieldValue("day1.max", R.id.day1_max, bundle);
        putFieldValue("day1.weatherCode", R.id.day1_weatherCode, bundle);
        putFieldValue("day1.weatherDescr", R.id.day1_weatherDescr, bundle);
        putFieldValue("day2.min", R.id.day2_min, bundle);
        putFieldValue("day2.max", R.id.day2_max, bundle);
        putFieldValue("day2.weatherCode", R.id.day2_weatherCode, bundle);
        putFieldValue("day2.weatherDescr", R.id.day2_weatherDescr, bundle);
        putFieldValue("day3.min", R.id.day3_min, bundle);
        putFieldValue("day3.max", R.id.day3_max, bundle);
        putFieldValue("day3.weatherCode", R.id.day3_weatherCode, bundle);
        putFieldValue("day3.weatherDescr", R.id.day3_weatherDescr, bundle);
        putFieldValue("day4.min", R.id.day4_min, bundle);
        putFieldValue("day4.max", R.id.day4_max, bundle);
        putFieldValue("day4.weatherCode", R.id.day4_weatherCode, bundle);
        putFieldValue("day4.weatherDescr", R.id.day4_weatherDescr, bundle);
        putFieldValue("day5.min", R.id.day5_min, bundle);
        putFieldValue("day5.max", R.id.day5_max, bundle);
        putFieldValue("day5.weatherCode", R.id.day5_weatherCode, bundle);
        putFieldValue("day5.weatherDescr", R.id.day5_weatherDescr, bundle);
        putFieldValue("day6.min", R.id.day6_min, bundle);
        putFieldValue("day6.max", R.id.day6_max, bundle);
        putFieldValue("day6.weatherCode", R.id.day6_weatherCode, bundle);
        putFieldValue("day6.weatherDescr", R.id.day6_weatherDescr, bundle);
        putFieldValue("day7.min", R.id.day7_min, bundle);
        putFieldValue("day7.max", R.id.day7_max, bundle);
        putFieldValue("day7.weatherCode", R.id.day7_weatherCode, bundle);
        putFieldValue("day7.weatherDescr", R.id.day7_weatherDescr, bundle);
        // The keys are registered only when the host is the caller. The empty array only fixes the
        // element type for toArray.
        if (TaskerIntentHelper.isCalledFromTasker(this)) {
            String[] emptyArray = new String[0];
            TaskerIntentHelper.putVariableReplaceKeys(bundle, (String[]) this.bundleKeys.toArray(emptyArray));
        }
        Intent intent = new Intent();
        intent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle);
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.settings_weather));
        sb.append(": ");
        // The blurb shows the stored current temperature as typed. If that field was empty, no key
        // was stored, bundle.get returns null, and StringBuilder appends the text "null".
        sb.append(bundle.get("currentTemp"));
        sb.append("\n");
        String blurb = sb.toString();
        FireReceiver.showPasswordMissingWarning(this, this.password);
        // Saving this setting also sets the stored weather provider preference to 6 and persists
        // it. So saving changes app preferences, not only the returned bundle.
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        instance.setWeatherProvider(6);
        instance.savePreferences(getApplicationContext());
        intent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", blurb);
        // The result must be set before finish, or the host receives no bundle.
        setResult(-1, intent);
        finish();
    }

    // Stores the field's text under the key, turning a weather code label back into its number.
    public final void putFieldValue(String fieldName, int id, Bundle bundle) {
        // The AutoCompleteTextView test must come first. AutoCompleteTextView is a subclass of
        // EditText, so swapping the branches would send code fields down the plain-text path and
        // store the label instead of the number.
        View view = findViewById(id);
        if (view instanceof AutoCompleteTextView) {
            AutoCompleteTextView autoCompleteTextView = findViewById(id);
            // Code fields store their text even when it is empty, unlike the EditText branch,
            // which skips empty input.
            if (autoCompleteTextView != null && autoCompleteTextView.getText() != null) {
                Adapter adapter = autoCompleteTextView.getAdapter();
                String cellValue = autoCompleteTextView.getText().toString();
                // Scans the adapter in order for an item whose label equals the text exactly, and
                // the first match wins. For example, text "3 - X" matching WeatherCode2(3, "X") is
                // stored as "3". Text that matches no label, such as a bare "3", is stored
                // unchanged.
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i) instanceof WeatherCode2) {
                        WeatherCode2 weatherCode = (WeatherCode2) adapter.getItem(i);
                        if (weatherCode.toString().equals(cellValue)) {
                            cellValue = String.valueOf(weatherCode.code);
                            break;
                        }
                    }
                }
                bundle.putString(fieldName, cellValue);
            }
        } else if (view instanceof EditText) {
            EditText editText = findViewById(id);
            // An empty text field leaves its key out of the bundle, so a reader gets null rather
            // than an empty string.
            if (editText != null && editText.getText().length() > INITIAL_INDEX) {
                bundle.putString(fieldName, editText.getText().toString());
            }
        }
        // Runs for every field, including one whose view is missing, empty or of another type, so
        // the key list does not depend on what was typed.
        bundleKeys.add(fieldName);
    }

    /**
     * Copies one forecast into the min, max, code and description fields for day 1 through 7. Any
     * other day number does nothing. Values go through setFieldText, so numeric codes show as
     * labels, and null or empty values leave the existing text in place.
     */
    public final void fillDayForecast(int day, DayForecast forecast) {
        switch (day) {
            case 1:
                setFieldText(R.id.day1_min, forecast.min);
                setFieldText(R.id.day1_max, forecast.max);
                setFieldText(R.id.day1_weatherCode, forecast.weatherCode);
                setFieldText(R.id.day1_weatherDescr, forecast.weatherDescr);
                return;
            case 2:
                setFieldText(R.id.day2_min, forecast.min);
                setFieldText(R.id.day2_max, forecast.max);
                setFieldText(R.id.day2_weatherCode, forecast.weatherCode);
                setFieldText(R.id.day2_weatherDescr, forecast.weatherDescr);
                return;
            case 3:
                setFieldText(R.id.day3_min, forecast.min);
                setFieldText(R.id.day3_max, forecast.max);
                setFieldText(R.id.day3_weatherCode, forecast.weatherCode);
                setFieldText(R.id.day3_weatherDescr, forecast.weatherDescr);
                return;
            case 4:
                setFieldText(R.id.day4_min, forecast.min);
                setFieldText(R.id.day4_max, forecast.max);
                setFieldText(R.id.day4_weatherCode, forecast.weatherCode);
                setFieldText(R.id.day4_weatherDescr, forecast.weatherDescr);
                return;
            case 5:
                setFieldText(R.id.day5_min, forecast.min);
                setFieldText(R.id.day5_max, forecast.max);
                setFieldText(R.id.day5_weatherCode, forecast.weatherCode);
                setFieldText(R.id.day5_weatherDescr, forecast.weatherDescr);
                return;
            case 6:
                setFieldText(R.id.day6_min, forecast.min);
                setFieldText(R.id.day6_max, forecast.max);
                setFieldText(R.id.day6_weatherCode, forecast.weatherCode);
                setFieldText(R.id.day6_weatherDescr, forecast.weatherDescr);
                return;
            case 7:
                setFieldText(R.id.day7_min, forecast.min);
                setFieldText(R.id.day7_max, forecast.max);
                setFieldText(R.id.day7_weatherCode, forecast.weatherCode);
                setFieldText(R.id.day7_weatherDescr, forecast.weatherDescr);
                return;
            default:
                return;
        }
    }

    // Shows a value in the field, turning a weather code number into its label.
    public final void setFieldText(int resId, String fieldValue) {
        WeatherCode2 weatherCode;
        // A null or empty value returns without touching the view, so existing text is kept.
        if (fieldValue != null && !fieldValue.isEmpty()) {
            View view = findViewById(resId);
            if (view instanceof AutoCompleteTextView) {
                AutoCompleteTextView autoCompleteTextView = findViewById(resId);
                if (autoCompleteTextView != null && autoCompleteTextView.getText() != null) {
                    Adapter adapter = autoCompleteTextView.getAdapter();
                    // Does the reverse of putFieldValue's lookup. The value "4" becomes the label
                    // of the item with code 4, for example "4 - X". A value that is not a listed
                    // code, such as one past the last index, is shown as given.
                    for (int i = 0; i < adapter.getCount(); i++) {
                        if (adapter.getItem(i) instanceof WeatherCode2) {
                            weatherCode = (WeatherCode2) adapter.getItem(i);
                            if (fieldValue.equals(String.valueOf(weatherCode.code))) {
                                fieldValue = weatherCode.toString();
                                break;
                            }
                        }
                    }
                    // Runs after the loop whether or not a label was found.
                    autoCompleteTextView.setText(fieldValue);
                }
            } else if (view instanceof EditText) {
                EditText editText = findViewById(resId);
                if (editText != null) {
                    editText.setText(fieldValue);
                }
            }
        }
    }

    /**
     * The setup order matters. The intent and plug-in bundle are validated first, then the layout
     * is inflated. Next every code field gets its adapter and the buttons are wired. Fields are
     * refilled last, because setFieldText needs the adapters in place to turn stored codes into
     * labels.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers back handling through the dispatcher before any UI is built.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 13));
        UiFormatter.applyOrientationAndLocale(this);
        LocaleIntentHelper.validateIntent(getIntent());
        Bundle bundle2 = getIntent().getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
        LocaleIntentHelper.validateBundle(bundle2);
        setContentView(R.layout.activity_tasker_weather_input);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.settings_weather));
        String[] local = getResources().getStringArray(R.array.local_weather_codes);
        String[] english = getResources().getStringArray(R.array.weather_codes);
        if (english.length == local.length) {
            local = english;
        }
        ArrayList items = new ArrayList(local.length);
        int len = local.length;
        // Codes are assigned by position, from 0 to length minus 1. A code number is therefore
        // tied to the order of the string array, and reordering that resource changes what every
        // saved code means.
        int codeId = 0;
        for (int idx = 0; idx < len; idx++) {
            String weatherDescr = local[idx];
            items.add(new WeatherCode2(codeId, weatherDescr));
            codeId += 1;
        }
        AutoCompleteTextView currentWeatherCode = (AutoCompleteTextView) findViewById(R.id.currentWeatherCode);
        // Each code field gets its own ArrayAdapter, but all adapters share the same items list.
        currentWeatherCode.setAdapter(new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items));
        AutoCompleteTextView day1_weatherCode = (AutoCompleteTextView) findViewById(R.id.day1_weatherCode);
        day1_weatherCode.setAdapter(new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items));
        AutoCompleteTextView day2_weatherCode = (AutoCompleteTextView) findViewById(R.id.day2_weatherCode);
        day2_weatherCode.setAdapter(new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items));
        AutoCompleteTextView day3_weatherCode = (AutoCompleteTextView) findViewById(R.id.day3_weatherCode);
        day3_weatherCode.setAdapter(new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items));
        AutoCompleteTextView day4_weatherCode = (AutoCompleteTextView) findViewById(R.id.day4_weatherCode);
        day4_weatherCode.setAdapter(new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items));
        AutoCompleteTextView day5_weatherCode = (AutoCompleteTextView) findViewById(R.id.day5_weatherCode);
        day5_weatherCode.setAdapter(new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items));
        AutoCompleteTextView day6_weatherCode = (AutoCompleteTextView) findViewById(R.id.day6_weatherCode);
        day6_weatherCode.setAdapter(new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items));
        AutoCompleteTextView day7_weatherCode = (AutoCompleteTextView) findViewById(R.id.day7_weatherCode);
        day7_weatherCode.setAdapter(new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items));
        // Both buttons use the same listener class. The second argument (0 for save, 1 for test
        // data) tells the two apart.
        findViewById(R.id.saveButton).setOnClickListener(new TaskerWeatherClickListener(this, INITIAL_INDEX));
        findViewById(R.id.fillTestDataButton).setOnClickListener(new TaskerWeatherClickListener(this, 1));
        // Refills only on first creation. When bundle is non-null the activity is being recreated,
        // and the views keep their restored state instead of being overwritten from the intent.
        // Refilling is also skipped when hasMiBandExtras rejects the incoming bundle.
        if (bundle == null && CommonUtils.hasMiBandExtras(bundle2)) {
            // Read before the fields so the password survives even if no field value is present.
            this.password = bundle2.getString("password");
            setFieldText(R.id.currentTempMin, BundleFactory.readField(bundle2, "currentTemp", this, R.id.currentTemp, "currentTempMin"));
            setFieldText(R.id.currentWeatherCode, BundleFactory.readField(bundle2, "currentTempMax", this, R.id.currentTempMax, "currentWeatherCode"));
            setFieldText(R.id.humidity, BundleFactory.readField(bundle2, "currentWeatherDescr", this, R.id.currentWeatherDescr, "humidity"));
            setFieldText(R.id.windSpeed, BundleFactory.readField(bundle2, "UV", this, R.id.UV, "windSpeed"));
            setFieldText(R.id.locationName, BundleFactory.readField(bundle2, "windDegrees", this, R.id.windDegrees, "locationName"));
            setFieldText(R.id.sunriseMinute, BundleFactory.readField(bundle2, "sunriseHour", this, R.id.sunriseHour, "sunriseMinute"));
            setFieldText(R.id.sunsetMinute, BundleFactory.readField(bundle2, "sunsetHour", this, R.id.sunsetHour, "sunsetMinute"));
            setFieldText(R.id.day1_max, BundleFactory.readField(bundle2, "day1.min", this, R.id.day1_min, "day1.max"));
            setFieldText(R.id.day1_weatherDescr, BundleFactory.readField(bundle2, "day1.weatherCode", this, R.id.day1_weatherCode, "day1.weatherDescr"));
            setFieldText(R.id.day2_max, BundleFactory.readField(bundle2, "day2.min", this, R.id.day2_min, "day2.max"));
            setFieldText(R.id.day2_weatherDescr, BundleFactory.readField(bundle2, "day2.weatherCode", this, R.id.day2_weatherCode, "day2.weatherDescr"));
            setFieldText(R.id.day3_max, BundleFactory.readField(bundle2, "day3.min", this, R.id.day3_min, "day3.max"));
            setFieldText(R.id.day3_weatherDescr, BundleFactory.readField(bundle2, "day3.weatherCode", this, R.id.day3_weatherCode, "day3.weatherDescr"));
            setFieldText(R.id.day4_max, BundleFactory.readField(bundle2, "day4.min", this, R.id.day4_min, "day4.max"));
            setFieldText(R.id.day4_weatherDescr, BundleFactory.readField(bundle2, "day4.weatherCode", this, R.id.day4_weatherCode, "day4.weatherDescr"));
            setFieldText(R.id.day5_max, BundleFactory.readField(bundle2, "day5.min", this, R.id.day5_min, "day5.max"));
            setFieldText(R.id.day5_weatherDescr, BundleFactory.readField(bundle2, "day5.weatherCode", this, R.id.day5_weatherCode, "day5.weatherDescr"));
            setFieldText(R.id.day6_max, BundleFactory.readField(bundle2, "day6.min", this, R.id.day6_min, "day6.max"));
            setFieldText(R.id.day6_weatherDescr, BundleFactory.readField(bundle2, "day6.weatherCode", this, R.id.day6_weatherCode, "day6.weatherDescr"));
            setFieldText(R.id.day7_max, BundleFactory.readField(bundle2, "day7.min", this, R.id.day7_min, "day7.max"));
            setFieldText(R.id.day7_weatherDescr, BundleFactory.readField(bundle2, "day7.weatherCode", this, R.id.day7_weatherCode, "day7.weatherDescr"));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Adds one menu entry; ActionListener, given 10, handles its clicks.
        menu.add(getString(R.string.password)).setOnMenuItemClickListener(new ActionListener(this, 10));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the item with this id saves and closes, and true marks the event as consumed. Every
        // other item goes to the default handling.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        saveAndReturn();
        finish();
        return true;
    }

    /**
     * A list entry that pairs a numeric code with its description. toString builds the text the
     * dropdown shows, for example WeatherCode2(2, "X") gives "2 - X". putFieldValue and
     * setFieldText compare against that same text, so changing the format breaks the round trip
     * between stored codes and labels.
     */
    public static class WeatherCode2 {
        public final int code;
        public final String description;

        public WeatherCode2(int code, String description) {
            this.code = code;
            this.description = description;
        }

        @Override
        public final String toString() {
            return this.code + " - " + this.description;
        }
    }
}
