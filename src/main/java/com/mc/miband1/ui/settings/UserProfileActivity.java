/*
 * Lets the user edit the body profile stored in UserPreferences: height, weight, neck, waist and
 * hip, each with a unit spinner, plus gender, birthday and activity factor. onCreate fills the
 * fields and spinners from the preferences and binds pickers for the rest. saveProfile reads them
 * back, checks height and weight, writes every value, broadcasts the new weight and persists. The
 * back key and the up button both call saveProfile, set result 10022 and finish. activityFactor
 * and isMetric carry state from onCreate to saveProfile.
 */
package com.mc.miband1.ui.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

import unnamed.ActivityFactorOption;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ChoiceSelectionHandler;
import unnamed.IntentDispatchReceiver;
import unnamed.MiFitConflictHelper;
import unnamed.ProfileListener;
import unnamed.ScrollRunnable2;
import unnamed.SettingsChangeListener;
import unnamed.SettingsClickListener;
import unnamed.SettingsUpdaterAdapter;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class UserProfileActivity extends BaseInsetsActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Holds whether isOfficialAppInstalled reported true. When it is false, onCreate hides the
     * profile hint and saveProfile also calls updateUserInfo.
     */
    public boolean isMetric;
    /**
     * Working copy of the activity factor: loaded in onCreate and written back by saveProfile, so
     * changes reach the preferences only on save.
     */
    public int activityFactor;
    /**
     * One listener shared by the neck, waist and hip info views.
     */
    public final SettingsClickListener infoClickListener =
            new SettingsClickListener(this, 2);
    public final IntentDispatchReceiver settingsReceiver = new IntentDispatchReceiver(this, 20);

    /**
     * Builds the gender picker from gender_array in reverse order, sets the hip row, then binds
     * the birthday date picker. For example, an array [A, B] is offered as [B, A], so picker index
     * 0 is array entry 1, and code that reads the picker index must use this reversed order.
     */
    public final void setupGenderAndBirthday() {
        String[] genders = new String[2];
        String[] genderArray = getResources().getStringArray(R.array.gender_array);
        genders[0] = genderArray[1];
        genders[1] = genderArray[0];

        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeGender),
                new ProfileListener(this, 3), genders, 0,
                findViewById(R.id.textViewGenderValue), new SettingsChangeListener(this, 27));

        // Gives the hip row its first visibility from the stored gender.
        updateHipVisibility();

        UiHelper.KIND_24.bindDateClick(this,
                findViewById(R.id.relativeBirthday), findViewById(R.id.textViewBirthdayValue),
                new ProfileListener(this, 4), new ProfileListener(this, 0),
                new ProfileListener(this, 1), new SettingsUpdaterAdapter(this, 0));
    }

    /**
     * Shows the hip row only while pref.isGender() is true. It reads the preferences, so it
     * reflects a gender change only once that change has been stored there.
     */
    public final void updateHipVisibility() {
        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());
        if (pref.isGender()) {
            findViewById(R.id.relativeHip).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.relativeHip).setVisibility(View.GONE);
        }
    }

    /**
     * Reads every field back into the preferences. Text that does not parse as an int counts as 0,
     * and a height or weight of 0 shows a toast and returns before savePreferences. Neck, waist
     * and hip are not checked, so empty fields are stored as 0.
     */
    public final void saveProfile() {
        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());

        EditText textViewUserProfileHeight = findViewById(R.id.editTextHeight);
        Spinner spinnerHeightUnit = findViewById(R.id.spinnerHeightUnit);

        int height = 0;

        try {
            height = Integer.parseInt(textViewUserProfileHeight.getText().toString());
        } catch (Exception e) {

        }

        // Rejected before any preference setter runs, so nothing from this attempt is applied.
        if (height == 0) {
            Toast.makeText(UserProfileActivity.this, getString(R.string.userprofile_invalid_height), Toast.LENGTH_LONG).show();
            return;
        }

        // Set before the weight check: if the weight is then rejected, this unit change has
        // already been applied while savePreferences is skipped.
        pref.setHeightUnit(spinnerHeightUnit.getSelectedItemPosition());

        EditText textViewUserProfileWeight = findViewById(R.id.editTextWeight);
        Spinner spinnerWeightUnit = findViewById(R.id.spinnerWeightUnit);

        int weight = 0;

        try {
            weight = Integer.parseInt(textViewUserProfileWeight.getText().toString());
        } catch (Exception e) {

        }

        // Negative values pass both checks; only exactly 0, which includes unparsable text, is
        // rejected.
        if (weight == 0) {
            Toast.makeText(UserProfileActivity.this, getString(R.string.userprofile_invalid_weight), Toast.LENGTH_LONG).show();
            return;
        }

        pref.setWeightProfileUnit(spinnerWeightUnit.getSelectedItemPosition());

        EditText textViewUserProfileNeck = findViewById(R.id.editTextNeck);
        Spinner spinnerNeckUnit = findViewById(R.id.spinnerNeckUnit);

        int neckValue = 0;
        try {
            neckValue = Integer.parseInt(textViewUserProfileNeck.getText().toString());
        } catch (Exception e) {

        }

        pref.setNeckUnit(spinnerNeckUnit.getSelectedItemPosition());

        EditText textViewUserProfileWaist = findViewById(R.id.editTextWaist);
        Spinner spinnerWaistUnit = findViewById(R.id.spinnerWaistUnit);

        int waistValue = 0;
        try {
            waistValue = Integer.parseInt(textViewUserProfileWaist.getText().toString());
        } catch (Exception e) {

        }

        pref.setWaistUnit(spinnerWaistUnit.getSelectedItemPosition());

        EditText textViewUserProfileHip = findViewById(R.id.editTextHip);
        Spinner spinnerHipUnit = findViewById(R.id.spinnerHipUnit);

        int hipValue = 0;
        try {
            hipValue = Integer.parseInt(textViewUserProfileHip.getText().toString());
        } catch (Exception e) {
        }

        pref.setHipUnit(spinnerHipUnit.getSelectedItemPosition());

        // The values are set after all the units, and each call is given its unit index again.
        pref.setHeight(height, spinnerHeightUnit.getSelectedItemPosition());
        pref.setWeightAndProfileUnit(weight, spinnerWeightUnit.getSelectedItemPosition());
        pref.setNeck(neckValue, spinnerNeckUnit.getSelectedItemPosition());
        pref.setWaistAndUnit(waistValue, spinnerWaistUnit.getSelectedItemPosition());
        pref.setHipValues(hipValue, spinnerHipUnit.getSelectedItemPosition());
        pref.setActivityFactor(activityFactor);

        // Sends the new weight as a double extra.
        Intent intent = AppUtils2.createIntent("394e4c65-933e-4d60-abf9-71737d9f931f");
        intent.putExtra("weightLast", (double) weight);
        AppUtils2.sendIntent(getApplicationContext(), intent);

        // updateUserInfo runs, with true, only when isMetric is false.
        if (!isMetric) {
            pref.updateUserInfo(getApplicationContext(), true);
        }

        // Persisted last, after every setter and the broadcast.
        pref.savePreferences(getApplicationContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_userinfo);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final int themeColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), themeColor, false);
        toolbar.setBackgroundColor(themeColor);
        // Alpha 30 of 255, about 12 percent, gives the scroll view a light tint of the toolbar
        // color.
        int backgroundColor = Color.argb(30, Color.red(themeColor), Color.green(themeColor), Color.blue(themeColor));
        findViewById(R.id.scrollViewMain).setBackgroundColor(backgroundColor);

        // showAllOptions picks which scroll action is posted to the scroll view's queue, so it
        // runs after onCreate returns.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("showAllOptions", false)) {
            findViewById(R.id.scrollViewMain).post(new ScrollRunnable2(this, 0));
        } else {
            findViewById(R.id.scrollViewMain).post(new ScrollRunnable2(this, 1));
        }

        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());

        // A null preferences instance is reported and the screen closes before any field is
        // touched.
        if (pref == null) {
            Toast.makeText(UserProfileActivity.this, "Unable load data correctly. Please close and reopen app..", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // An empty device address only warns; the screen still loads.
        if (pref.getMiBandMAC().equals("")) {
            Toast.makeText(UserProfileActivity.this, "Mi Band not setup correctly. Please redo pairing on official Mi Fit app.", Toast.LENGTH_LONG).show();
        }

        isMetric = MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false);

        EditText textViewUserProfileHeight = findViewById(R.id.editTextHeight);
        textViewUserProfileHeight.setText(String.valueOf(pref.getHeight()));

        Spinner spinnerHeightUnit = findViewById(R.id.spinnerHeightUnit);

        // If setSelection throws, the spinner keeps its default selection, and saveProfile would
        // then store that default unit.
        try {
            spinnerHeightUnit.setSelection(pref.getHeightUnit());
        } catch (Exception e) {

        }

        EditText textViewUserProfileWeight = findViewById(R.id.editTextWeight);
        textViewUserProfileWeight.setText(String.valueOf(pref.getWeight()));

        Spinner spinnerWeightUnit = findViewById(R.id.spinnerWeightUnit);

        try {
            spinnerWeightUnit.setSelection(pref.getWeightProfileUnit());
        } catch (Exception e) {

        }

        EditText textViewUserProfileNeck = findViewById(R.id.editTextNeck);
        textViewUserProfileNeck.setText(String.valueOf(pref.getNeck()));

        Spinner spinnerNeckUnit = findViewById(R.id.spinnerNeckUnit);

        try {
            spinnerNeckUnit.setSelection(pref.getNeckUnit());
        } catch (Exception e) {

        }

        EditText textViewUserProfileWaist = findViewById(R.id.editTextWaist);
        textViewUserProfileWaist.setText(String.valueOf(pref.getWaist()));

        Spinner spinnerWaistUnit = findViewById(R.id.spinnerWaistUnit);

        try {
            spinnerWaistUnit.setSelection(pref.getWaistUnit());
        } catch (Exception e) {

        }

        EditText textViewUserProfileHip = findViewById(R.id.editTextHip);
        textViewUserProfileHip.setText(String.valueOf(pref.getHip()));

        Spinner spinnerHipUnit = findViewById(R.id.spinnerHipUnit);

        try {
            spinnerHipUnit.setSelection(pref.getHipUnit());
        } catch (Exception e) {

        }

        setupGenderAndBirthday();

        // The hint stays visible only when isMetric is true.
        if (!isMetric) {
            findViewById(R.id.textViewUserProfileHint).setVisibility(View.GONE);
        }

        findViewById(R.id.userInfoNeckInfo).setOnClickListener(infoClickListener);
        findViewById(R.id.userInfoWaistInfo).setOnClickListener(infoClickListener);
        findViewById(R.id.userInfoHipInfo).setOnClickListener(infoClickListener);

        activityFactor = pref.getActivityFactor();

        // Build the shared list of activity factor choices on first use
        if (ActivityFactorOption.instances == null) {
            // The list is static, so it is built once with options 0 to 4 and reused by every
            // later instance of this screen.
            ActivityFactorOption.instances = new ArrayList<>();
            ActivityFactorOption.instances.add(new ActivityFactorOption(0));
            ActivityFactorOption.instances.add(new ActivityFactorOption(1));
            ActivityFactorOption.instances.add(new ActivityFactorOption(2));
            ActivityFactorOption.instances.add(new ActivityFactorOption(3));
            ActivityFactorOption.instances.add(new ActivityFactorOption(4));
        }

        // Binds the activity factor row to the shared option list and its value text.
        UiHelper.KIND_24.bindChooserDefault(this, findViewById(R.id.relativeActivityFactor),
                new ProfileListener(this, 2), ActivityFactorOption.instances,
                findViewById(R.id.textViewActivityFactorValue), new ChoiceSelectionHandler(this, 11));
    }

    /**
     * Unregisters settingsReceiver and ignores any exception, such as the IllegalArgumentException
     * thrown when the receiver is not registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(settingsReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Saves, then finishes with result 10022, even when saveProfile rejected the height or
        // weight and persisted nothing. Returning false without calling super skips the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveProfile();

            setResult(10022);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Takes the same path as the back key, returning true to mark the item as handled.
        if (id == android.R.id.home) {
            saveProfile();

            setResult(10022);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
