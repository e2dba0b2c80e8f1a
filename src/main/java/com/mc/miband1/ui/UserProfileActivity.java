/*
 * Shows and edits the user's body profile (height, weight, neck, waist, hip, gender, birthday and
 * a band user ID). onCreate fills the views from the UserPreferences singleton, and saveProfile
 * writes them back on Save, Up or Back. The read action asks the background side for the band's
 * stored user data by broadcast and registers userDataReceiver. applyBandData decodes the reply on
 * the UI thread, fills the fields and releases readLatch, so that a waiting thread can report
 * success or timeout. Gender and birthday go into preferences as soon as they are picked, but the
 * numeric fields are parsed only on save.
 */
package com.mc.miband1.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import unnamed.UiFormatter;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.AppConfig;
import unnamed.AppUtils2;
import unnamed.MiFitConflictHelper;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.helper.DateSetListener;
import com.mc.miband1.ui.helper.IntValueProvider;
import com.mc.miband1.ui.helper.PickerHelper;
import com.mc.miband1.ui.helper.ValueSelectListener;

import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class UserProfileActivity extends AppCompatActivity {
    private final String tag = getClass().getSimpleName();

    /**
     * Set once in onCreate from whether the official companion app is installed. It decides
     * whether the user ID row is shown and whether saveProfile validates and stores the typed ID
     * or writes XIAOMIUID_DEFAULT.
     */
    private boolean xiaomiUidEnabled;
    /**
     * Reset to false each time a read starts and set to true by applyBandData. The timeout
     * runnable checks it to choose the success or failure toast.
     */
    private boolean dataReceived;
    /**
     * Created fresh for each read with a count of one. applyBandData counts it down so the waiting
     * thread stops before its 4-second limit.
     */
    private CountDownLatch readLatch;

    private View.OnClickListener xiaomiHelpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the in-app browser on the help page. The URL is the base plus the page from
            // AppConfig plus a lang query built from the current language code.
            Intent intent = new Intent(UserProfileActivity.this, WebBrowserActivity.class);
            intent.putExtra("title", getString(R.string.help));
            intent.putExtra("mode", 2);
            intent.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            intent.putExtra("url", AppConfig.helpBaseUrl + AppConfig.getHelpPage() + "?lang=" + AppUtils2.getLanguageCode());
            startActivity(intent);
        }
    };

    private View.OnClickListener hintClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The message always has two hint paragraphs. A third is added only when isGender() is
            // true, so the text follows the gender currently stored, not what was last shown on
            // screen.
            String msg = getString(R.string.weight_measure_fat_hint1) + "\n\n" + getString(R.string.weight_measure_fat_hint2);
            if(UserPreferences.getInstance(getApplicationContext()).isGender())
                msg += "\n\n" + getString(R.string.weight_measure_fat_hint3);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UserProfileActivity.this, R.style.MyAlertDialogStyle);
            alertDialogBuilder
                    .setTitle(getString(R.string.notice_alert_title)).setMessage(msg)
                    .setCancelable(true)
                    .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        // Empty handler; the OK button only dismisses the dialog.
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            alertDialogBuilder.show();
        }
    };

    private final BroadcastReceiver userDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents that AppUtils2 judges invalid are dropped before the action is read.
            if(AppUtils2.isInvalidIntent(intent))
                return;
            String action = intent.getAction();
            if("com.mc.miband.READ_XIAOMI_USERDATA_OK".equals(action)){
                final byte[] value = intent.getByteArrayExtra("value");
                // A null or zero-length payload is ignored. The latch is then never counted down,
                // and the read ends by timeout with the failure toast.
                if(value != null && value.length > 0) {
                    // onReceive runs off the view hierarchy's expected path for this work.
                    // applyBandData writes to EditTexts and Spinners, so it is posted to the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            applyBandData(value);
                        }
                    });
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the keyboard closed on entry even though the first focusable view is an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        UiFormatter.applyOrientationAndLocale(getBaseContext());

        setContentView(R.layout.activity_userinfo);

        // Bind on ActionBar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int toolbarColor = ContextCompat.getColor(UserProfileActivity.this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarColor);
        toolbar.setBackgroundColor(toolbarColor);
        // The same color as the toolbar at alpha 30 of 255 (about 12% opacity) tints the scroll
        // area. For example, a toolbar color of 0xFF2196F3 becomes 0x1E2196F3.
        int toolbarBGColor = Color.argb(30, Color.red(toolbarColor), Color.green(toolbarColor), Color.blue(toolbarColor));
        findViewById(R.id.scrollViewMain).setBackgroundColor(toolbarBGColor);

        boolean showAllOptions = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            showAllOptions = extras.getBoolean("showAllOptions", false);
        }
        // The visibility changes are posted, so they run after onCreate returns. This means they
        // also override what setupPickers' updateHipVisibility set for the hip row. In
        // showAllOptions mode the hip row ends up visible whatever the gender, until the gender
        // picker changes it again.
        if(showAllOptions){
            findViewById(R.id.scrollViewMain).post(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.relativeNeck).setVisibility(View.VISIBLE);
                    findViewById(R.id.relativeWaist).setVisibility(View.VISIBLE);
                    findViewById(R.id.relativeHip).setVisibility(View.VISIBLE);
                }
            });
        }
        else {
            findViewById(R.id.scrollViewMain).post(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.relativeNeck).setVisibility(View.GONE);
                    findViewById(R.id.relativeWaist).setVisibility(View.GONE);
                    findViewById(R.id.relativeHip).setVisibility(View.GONE);
                }
            });
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Without preferences nothing can be shown or saved, so the activity closes before any
        // view is filled.
        if(userPreferences == null){
            Toast.makeText(this, "Unable load data correctly. Please close and reopen app..", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // An empty band address only raises a toast. The screen still loads and stays usable.
        if(userPreferences.getMiBandMAC().equals("")) {
            Toast.makeText(this, "Mi Band not setup correctly. Please redo pairing on official Mi Fit app.", Toast.LENGTH_LONG).show();
        }

        xiaomiUidEnabled = MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false);

        EditText editTextHeight = (EditText) findViewById(R.id.editTextHeight);
        editTextHeight.setText(String.valueOf(userPreferences.getHeight()));
        Spinner spinnerHeightUnit = (Spinner) findViewById(R.id.spinnerHeightUnit);
        // A stored unit index outside the spinner's entries makes setSelection throw. The
        // exception is swallowed and the spinner keeps its default item. The same pattern repeats
        // for every unit spinner below.
        try {
            spinnerHeightUnit.setSelection(userPreferences.getHeightUnit());
        }
        catch (Exception e){}

        EditText editTextWeight = (EditText) findViewById(R.id.editTextWeight);
        editTextWeight.setText(String.valueOf(userPreferences.getWeightInProfileUnit()));
        Spinner spinnerWeightUnit = (Spinner) findViewById(R.id.spinnerWeightUnit);
        try {
            spinnerWeightUnit.setSelection(userPreferences.getWeightProfileUnit());
        }
        catch (Exception e){}

        EditText editTextXiaomiUID = (EditText) findViewById(R.id.editTextXiaomiUID);
        // Shows the stored band user ID, or whatever default getMiBandUserIDOrDefault supplies
        // when none is set.
        editTextXiaomiUID.setText(String.valueOf(userPreferences.getMiBandUserIDOrDefault(getApplicationContext())));

        EditText editTextNeck = (EditText) findViewById(R.id.editTextNeck);
        editTextNeck.setText(String.valueOf(userPreferences.getNeck()));
        Spinner spinnerNeckUnit = (Spinner) findViewById(R.id.spinnerNeckUnit);
        try {
            spinnerNeckUnit.setSelection(userPreferences.getNeckUnit());
        }
        catch (Exception e){}

        EditText editTextWaist = (EditText) findViewById(R.id.editTextWaist);
        editTextWaist.setText(String.valueOf(userPreferences.getWaist()));
        Spinner spinnerWaistUnit = (Spinner) findViewById(R.id.spinnerWaistUnit);
        try {
            spinnerWaistUnit.setSelection(userPreferences.getWaistUnit());
        }
        catch (Exception e){}

        EditText editTextHip = (EditText) findViewById(R.id.editTextHip);
        editTextHip.setText(String.valueOf(userPreferences.getHip()));
        Spinner spinnerHipUnit = (Spinner) findViewById(R.id.spinnerHipUnit);
        try {
            spinnerHipUnit.setSelection(userPreferences.getHipUnit());
        }
        catch (Exception e){}

        // Binds the gender and birthday pickers and sets the hip row from the stored gender. This
        // runs before the posted visibility runnable above.
        setupPickers();

        findViewById(R.id.buttonXiaomiIDHelp).setOnClickListener(xiaomiHelpListener);
        if(xiaomiUidEnabled) {
            findViewById(R.id.relativeXiaomiUID).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.relativeXiaomiUID).setVisibility(View.GONE);
            findViewById(R.id.textViewUserProfileHint).setVisibility(View.GONE);
        }

        // This check runs after the user ID visibility branch above, so it can hide the ID row
        // again. The read row and ID row stay visible only in showAllOptions mode on non-V2
        // firmware with the official app installed. The save row is hidden whenever showAllOptions
        // is off.
        if(!showAllOptions || userPreferences.hasV2Firmware()){
            findViewById(R.id.relativeReadDataMiBand).setVisibility(View.GONE);
            findViewById(R.id.relativeXiaomiUID).setVisibility(View.GONE);
            if(!showAllOptions)
                findViewById(R.id.relativeSaveDataMiBand).setVisibility(View.GONE);
        }

        PickerHelper.getInstance().bindAction(findViewById(R.id.relativeReadDataMiBand), new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UserProfileActivity.this, getText(R.string.loading), Toast.LENGTH_SHORT).show();
                // Cleared before the request is sent so that a result from an earlier read cannot
                // count as success.
                dataReceived = false;
                AppUtils2.sendAction(getApplicationContext(), "com.mc.miband.READ_XIAOMI_UID_REQUEST");
                try {
                    IntentFilter intentfilter = new IntentFilter();
                    intentfilter.addAction("com.mc.miband.READ_XIAOMI_USERDATA_OK");
                    // Registered with the app's broadcast permission, so only senders holding it
                    // reach userDataReceiver. Failures are swallowed, and onDestroy likewise
                    // tolerates the receiver never having been registered.
                    registerReceiver(userDataReceiver, intentfilter, AppConfig.broadcastPermission, null);
                }
                catch (Exception e){
                }

                // A new latch per tap. applyBandData counts down whichever latch is current.
                readLatch = new CountDownLatch(1);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Blocks this worker thread, not the UI thread, until the reply
                            // arrives or 4 seconds pass. An interrupt is treated like a timeout.
                            readLatch.await(4, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // dataReceived is read on the UI thread, where applyBandData also
                                // sets it. The answer reflects whether decoding finished before
                                // this runnable ran.
                                if(dataReceived){
                                    Toast.makeText(UserProfileActivity.this, R.string.userprofile_data_read_ok, Toast.LENGTH_LONG).show();
                                }
                                else{
                                    Toast.makeText(UserProfileActivity.this, R.string.userprofile_data_read_failed, Toast.LENGTH_LONG).show();
                                    // On failure, the official app is launched if it is installed.
                                    // NEW_TASK is added because the launch intent targets another
                                    // package.
                                    if(MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                                        try {
                                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(AppConfig.miFitPackageName);
                                            if (launchIntent != null) {
                                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(launchIntent);
                                            }
                                        }
                                        catch (Exception e){}
                                    }
                                }
                            }
                        });
                    }
                }).start();
            }
        });

        findViewById(R.id.buttonSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false means saveProfile always calls updateUserInfo on this path. If
                // validation fails, saveProfile returns early, yet the update request below is
                // still sent.
                saveProfile(false);

                if(MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                    Toast.makeText(UserProfileActivity.this, R.string.userprofile_data_save_alert_mifit, Toast.LENGTH_LONG).show();
                }

                AppUtils2.sendAction(getApplicationContext(), "com.mc.miband.UPDATE_USERINFO_REQUEST");
                // onClick already runs on the UI thread, so runOnUiThread executes this toast at
                // once rather than queueing it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(UserProfileActivity.this, R.string.userprofile_data_save_sent, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        findViewById(R.id.userInfoNeckInfo).setOnClickListener(hintClickListener);
        findViewById(R.id.userInfoWaistInfo).setOnClickListener(hintClickListener);
        findViewById(R.id.userInfoHipInfo).setOnClickListener(hintClickListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Saves with alerts on, then finishes with the same result code as the Back key. The
            // result is set even when validation stopped the save.
            saveProfile(true);
            setResult(10022);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                saveProfile(true);
                setResult(10022);
                finish();
                // Returning false after finish means the Back key is handled here and never
                // reaches the default back handling.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Parses each field and validates height, weight and, when applicable, the user ID. Any
     * rejection shows a toast and returns before savePreferences, but unit setters called earlier
     * in the method have already run. Neck, waist and hip accept 0, which also results from empty
     * or non-numeric text.
     */
    private void saveProfile(boolean showAlerts){
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        EditText editTextHeight = (EditText) findViewById(R.id.editTextHeight);
        Spinner spinnerHeightUnit = (Spinner) findViewById(R.id.spinnerHeightUnit);
        int height = 0;
        try {
            // Non-numeric or empty text leaves height at 0, which is rejected just below. For
            // example, "175" passes and "" or "abc" fails.
            height = Integer.parseInt(editTextHeight.getText().toString());
        }
        catch (Exception e){}
        if(height == 0){
            Toast.makeText(getBaseContext(), getString(R.string.userprofile_invalid_height), Toast.LENGTH_LONG).show();
            return;
        }
        // The unit is written before weight is checked, so a rejected weight still leaves the new
        // height unit set.
        userPreferences.setHeightUnit(spinnerHeightUnit.getSelectedItemPosition());

        EditText editTextWeight = (EditText) findViewById(R.id.editTextWeight);
        Spinner spinnerWeightUnit = (Spinner) findViewById(R.id.spinnerWeightUnit);
        int weight = 0;
        try {
            weight = Integer.parseInt(editTextWeight.getText().toString());
        }
        catch (Exception e){}
        if(weight == 0){
            Toast.makeText(getBaseContext(), getString(R.string.userprofile_invalid_weight), Toast.LENGTH_LONG).show();
            return;
        }
        userPreferences.setWeightProfileUnit(spinnerWeightUnit.getSelectedItemPosition());

        EditText editTextNeck = (EditText) findViewById(R.id.editTextNeck);
        Spinner spinnerNeckUnit = (Spinner) findViewById(R.id.spinnerNeckUnit);
        int neck = 0;
        try {
            neck = Integer.parseInt(editTextNeck.getText().toString());
        }
        catch (Exception e){}
        userPreferences.setNeckUnit(spinnerNeckUnit.getSelectedItemPosition());

        EditText editTextWaist = (EditText) findViewById(R.id.editTextWaist);
        Spinner spinnerWaistUnit = (Spinner) findViewById(R.id.spinnerWaistUnit);
        int waist = 0;
        try {
            waist = Integer.parseInt(editTextWaist.getText().toString());
        }
        catch (Exception e){}
        userPreferences.setWaistUnit(spinnerWaistUnit.getSelectedItemPosition());

        EditText editTextHip = (EditText) findViewById(R.id.editTextHip);
        Spinner spinnerHipUnit = (Spinner) findViewById(R.id.spinnerHipUnit);
        int hip = 0;
        try {
            hip = Integer.parseInt(editTextHip.getText().toString());
        }
        catch (Exception e){}
        userPreferences.setHipUnit(spinnerHipUnit.getSelectedItemPosition());

        EditText editTextXiaomiUID = (EditText) findViewById(R.id.editTextXiaomiUID);
        long xiaomiUid = 0;
        try {
            xiaomiUid = Long.parseLong(editTextXiaomiUID.getText().toString());
        }
        catch (Exception e){}
        // With no official app, or on V2 firmware, the typed ID is ignored and the default is
        // stored. Otherwise the typed value must parse to something other than 0 and the listed
        // constant.
        if(!xiaomiUidEnabled || userPreferences.hasV2Firmware()) {
            userPreferences.setMiBandUserID(UserPreferences.XIAOMIUID_DEFAULT);
        }
        else {
            if (xiaomiUid == 0 || xiaomiUid == 1550050550L) {
                Toast.makeText(getBaseContext(), getString(R.string.userprofile_invalid_xiaomiUID), Toast.LENGTH_LONG).show();
                return;
            }

            userPreferences.setMiBandUserID(xiaomiUid);
        }

        // Values are stored together with the unit index shown in each spinner. How each setter
        // converts between units is left to UserPreferences.
        userPreferences.setHeight(height, spinnerHeightUnit.getSelectedItemPosition());
        userPreferences.setWeightAndProfileUnit(weight, spinnerWeightUnit.getSelectedItemPosition());
        userPreferences.setNeck(neck, spinnerNeckUnit.getSelectedItemPosition());
        userPreferences.setWaistAndUnit(waist, spinnerWaistUnit.getSelectedItemPosition());
        userPreferences.setHipValues(hip, spinnerHipUnit.getSelectedItemPosition());
        Intent intent = AppUtils2.createIntent("com.mc.miband.updateWeightLast");
        // The weight is sent as a double in the profile's chosen unit, as typed. It is not
        // converted here.
        intent.putExtra("weightLast", (double) weight);
        AppUtils2.sendBroadcast(getApplicationContext(), intent);

        // Back and Up (showAlerts true) skip updateUserInfo when the official app is installed.
        // The Save button always calls it.
        if(!xiaomiUidEnabled || !showAlerts) {
            userPreferences.updateUserInfo(getApplicationContext(), true);
        }
        // Runs last, so the early returns above skip it.
        userPreferences.savePreferences(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The receiver is registered only after a read was requested. Unregistering an
            // unregistered receiver throws IllegalArgumentException, which is swallowed here.
            unregisterReceiver(userDataReceiver);
        }
        catch (Exception e){
        }
    }

    /**
     * Decodes a band user-data record into the profile. Two layouts exist, chosen by
     * hasV2Firmware(). The direct index reads need at least 9 bytes on V2 and 8 bytes otherwise,
     * but the receiver only checks that the array is non-empty.
     */
    private void applyBandData(byte[] value){
        int age = 0;
        int weight = 0;
        int height = 0;
        boolean gender = true;
        long xiaomiUid;
        byte birthdayMonth = 0;

        if(UserPreferences.getInstance(getApplicationContext()).hasV2Firmware()) {
            // In the V2 layout the ID is an unsigned 32-bit value at offset 12. In the other
            // layout it starts at offset 0.
            xiaomiUid = AppUtils2.readUInt32(12, value);

            gender = value[7] == 1;
            // The value stored as birthday year is the current calendar year minus the byte at
            // index 3. For example, a byte of 30 gives the current year minus 30. The byte is
            // signed, so values of 128 and above would be negative and increase the result.
            age = Calendar.getInstance().get(Calendar.YEAR) - value[3];
            birthdayMonth = value[5];
            // Masking with 0xff reads the byte as unsigned, so a raw byte of -76 (0xB4) becomes a
            // height of 180.
            height = (int) (value[8] & 0xff);
            // A two-byte value at offset 10 divided by 200 with integer truncation. For example, a
            // raw 14000 gives 70 and 14199 also gives 70.
            weight = AppUtils2.readInt(10, 2, value) / 200;
        }
        else {
            // The older layout has no birthday month. birthdayMonth stays 0 and is written as 0
            // below.
            xiaomiUid = AppUtils2.readUInt32(0, value);

            gender = value[4] == 1;
            age = Calendar.getInstance().get(Calendar.YEAR) - value[5];
            height = (int) (value[6] & 0xff);
            weight = (int) (value[7] & 0xff);
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Gender and birthday go straight into preferences. setupPickers is then rerun so the
        // picker rows show the new values and the hip row follows the new gender.
        userPreferences.setGender(gender);
        userPreferences.setBirthdayYear(age);
        userPreferences.setBirthdayMonth(birthdayMonth);
        setupPickers();

        EditText editTextHeight = (EditText) findViewById(R.id.editTextHeight);
        editTextHeight.setText(String.valueOf(height));
        Spinner spinnerHeightUnit = (Spinner) findViewById(R.id.spinnerHeightUnit);
        // The band values are in the spinners' first units, so index 0 is selected. Passing false
        // asks the spinner to apply the selection without animation.
        spinnerHeightUnit.setSelection(0, false);

        EditText editTextWeight = (EditText) findViewById(R.id.editTextWeight);
        editTextWeight.setText(String.valueOf(weight));
        Spinner spinnerWeightUnit = (Spinner) findViewById(R.id.spinnerWeightUnit);
        spinnerWeightUnit.setSelection(0, false);

        EditText editTextXiaomiUID = (EditText) findViewById(R.id.editTextXiaomiUID);
        editTextXiaomiUID.setText(String.valueOf(xiaomiUid));

        // Set before the latch is released, so the timeout runnable sees success when the
        // countdown ends its wait.
        dataReceived = true;
        if(readLatch != null) {
            readLatch.countDown();
        }
    }

    private void setupPickers(){
        final String[] genderValues = getResources().getStringArray(R.array.gender_array);
        // The entries are reversed relative to the resource array. The picker index is 1 when
        // isGender() is true, so genderValues[0] is shown then, and index 0 shows genderValues[1].
        final String[] genderList = new String[] {
                genderValues[1], genderValues[0]
        };
        PickerHelper.getInstance().bindListPicker(UserProfileActivity.this, findViewById(R.id.relativeGender), new IntValueProvider(){
            @Override
            public int getValue() {
                return UserPreferences.getInstance(getApplicationContext()).isGender() ? 1 : 0;
            }
        }, genderList, findViewById(R.id.textViewGenderValue), new ValueSelectListener(){
            @Override
            public void onValueSelected(int value) {
                // A selection is written to preferences immediately, not deferred to saveProfile.
                // The hip row is then shown or hidden to match.
                UserPreferences.getInstance(getApplicationContext()).setGender(value==1);
                updateHipVisibility();
            }
        });

        updateHipVisibility();

        PickerHelper.getInstance().bindDatePicker(UserProfileActivity.this, findViewById(R.id.relativeBirthday), findViewById(R.id.textViewBirthdayValue), new IntValueProvider() {
            @Override
            public int getValue() {
                return UserPreferences.getInstance(getApplicationContext()).getBirthdayYear();
            }
        }, new IntValueProvider() {
            @Override
            public int getValue() {
                return UserPreferences.getInstance(getApplicationContext()).getBirthdayMonth();
            }
        }, new IntValueProvider() {
            @Override
            public int getValue() {
                return UserPreferences.getInstance(getApplicationContext()).getBirthdayDay();
            }
        }, new DateSetListener() {
            @Override
            public void onDateSet(int year, int month, int day) {
                UserPreferences.getInstance(getApplicationContext()).setBirthdayYear(year);
                // Month and day are narrowed to bytes for storage. The year is stored as an int.
                UserPreferences.getInstance(getApplicationContext()).setBirthdayMonth((byte) month);
                UserPreferences.getInstance(getApplicationContext()).setBirthdayDay((byte) day);
            }
        });
    }

    /**
     * Shows the hip row only when isGender() is true. The posted runnable in onCreate can override
     * this until the next gender change.
     */
    private void updateHipVisibility(){
        if(UserPreferences.getInstance(getApplicationContext()).isGender()){
            findViewById(R.id.relativeHip).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.relativeHip).setVisibility(View.GONE);
        }
    }
}
