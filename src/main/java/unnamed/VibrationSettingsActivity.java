/*
 * Abstract screen for editing a Timer2's duration and vibration settings (count, length, delay,
 * pattern mode and custom pattern), with a color preview that also tints the toolbar area.
 * onCreate finds the timer named by the "timer" extra in UserPreferences, or creates and registers
 * a new one. It then fills the inputs from that timer and wires their listeners. runTest builds a
 * throwaway Timer2 from the current inputs and sends it out. saveAndClose writes the inputs back
 * into timerModel, saves the preferences, sets a result code and finishes. Subclasses provide the
 * tab pages and two hooks that adjust the model just before it is tested or saved.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.model.Timer2;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.CustomViewPager;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public abstract class VibrationSettingsActivity extends BaseInsetsActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set by setupPages; onCreate reads its length for the pager's offscreen limit and hands it to
     * the adapter, so setupPages must leave it non-null.
     */
    public TabPage[] pages;

    /**
     * Duration in seconds, seeded from timerModel.getTime() and shown by updateTimerText; runTest
     * and saveAndClose pass it to the model last.
     */
    public int timerSeconds;
    /**
     * The three vibration values start from timerModel and are overwritten from their EditTexts
     * whenever that text parses as an int.
     */
    public int vibrationCount;
    public int vibrationLength;
    public int vibrationDelay;
    /**
     * Stays 0 unless the palette extraction in onCreate succeeds.
     */
    public int ledColor;
    /**
     * shortcut is echoed back in the result intent, and forceEnable selects result code 10032
     * instead of 10031.
     */
    public boolean shortcut = false;
    public boolean forceEnable = false;
    public boolean waitingSave = true;
    public Timer2 timerModel;
    /**
     * Kept so onDestroy can dismiss the save prompt if it is still showing.
     */
    public AlertDialog vibrationDialog;
    public androidx.palette.graphics.Palette palette;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the screen opens, even though several EditTexts are
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        UiFormatter.applyOrientationAndLocale(this);

        // Must run before the pager setup below, which dereferences pages.
        setupPages();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.timer_settings));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        new Thread(new UiTaskRunnable(this, 24)).start();

        CustomViewPager mViewPager = findViewById(R.id.container);
        mViewPager.setOffscreenPageLimit(pages.length);
        mViewPager.setAdapter(new TabPagerAdapter(pages, false));

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);

        String timerId = getIntent().getStringExtra("timer");
        // The timer is looked up by the id passed in the intent. When none is found, a fresh
        // Timer2 is registered with preferences so that saveAndClose has a model to fill.
        timerModel = (Timer2) UserPreferences.getInstance(getApplicationContext()).getTransientObj(timerId);
        if(timerModel == null) {
            timerModel = new Timer2();
            UserPreferences.getInstance(getApplicationContext()).setTimer(timerModel);
        }

        forceEnable = getIntent().getBooleanExtra("forceEnable", false);
        shortcut = getIntent().getBooleanExtra("shortcut", false);
        try {
            // Any failure while turning the drawable into a bitmap or building the palette leaves
            // palette null, and ledColor keeps its previous value.
            Bitmap bitmap = ((BitmapDrawable) AppUtils2.toBitmapDrawable(this,
                    ContextCompat.getDrawable(getApplicationContext(), R.drawable.reminder_time))).getBitmap();
            palette = new androidx.palette.graphics.Palette.Builder(bitmap).generate();
        } catch (Exception ex) {
            palette = null;
        }
        if(palette != null) {
            // The color falls back in a chain: vibrant if present, else dark vibrant, else white.
            int def = palette.getColorForTarget(androidx.palette.graphics.Target.DARK_VIBRANT, Color.WHITE);
            ledColor = palette.getColorForTarget(androidx.palette.graphics.Target.VIBRANT, def);
        }

        // Runs after ledColor is decided so the preview and tints reflect it.
        updateColorPreview();

        vibrationCount = timerModel.getVibrateNumber();
        EditText editTextVibrationNumber = findViewById(R.id.editTextVibrationNumber);
        // A layout either has an editable field or a count row; without the field, the row is
        // bound with index 0 here, and with 1 and 2 below for length and delay.
        if (editTextVibrationNumber != null) {
            editTextVibrationNumber.setText(String.valueOf(vibrationCount));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDuration), this,
                    getString(R.string.times), new IndexedValueGetter(this, 0),
                    new DecrementClickListener(this, 0), findViewById(R.id.textViewVibrationDurationCountValue),
                    getString(R.string.times));
        }

        vibrationLength = timerModel.getVibrateLength();
        EditText editTextVibrationLength = findViewById(R.id.editTextVibrationLength);
        if (editTextVibrationLength != null) {
            editTextVibrationLength.setText(String.valueOf(vibrationLength));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationLength), this,
                    getString(R.string.msec), new IndexedValueGetter(this, 1),
                    new DecrementClickListener(this, 1), findViewById(R.id.textViewVibrationLengthValue),
                    getString(R.string.msec));
        }

        vibrationDelay = timerModel.getVibrateDelay();
        EditText editTextVibrationDelay = findViewById(R.id.editTextVibrationDelay);
        if (editTextVibrationDelay != null) {
            editTextVibrationDelay.setText(String.valueOf(vibrationDelay));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDelay), this,
                    getString(R.string.msec), new IndexedValueGetter(this, 2),
                    new DecrementClickListener(this, 2), findViewById(R.id.textViewVibrationDelayValue),
                    getString(R.string.msec));
        }

        Spinner vibrationPattern = findViewById(R.id.spinnerVibrationPattern);
        // The spinner is optional; its position is the timer's pattern mode, and
        // updateVibrationPanels then shows the panel matching that mode.
        if (vibrationPattern != null) {
            vibrationPattern.setSelection(timerModel.getVibratePatternMode());
            UiFormatter.setSpinnerListener(vibrationPattern, new IndexedListener(8, this, vibrationPattern));
            updateVibrationPanels();
        }

        TextView textViewCustomPatternHint = findViewById(R.id.textViewCustomPatternHint);
        if (textViewCustomPatternHint != null) {
            String patternHint = getString(R.string.wakeup_vibration_pattern_hint);
            // The hint's separators are shown as commas, so "a/b;c" becomes "a,b,c".
            patternHint = patternHint.replace("/", ",");
            patternHint = patternHint.replace(";", ",");
            textViewCustomPatternHint.setText(patternHint);
        }

        TextView textViewCustomPatternBeforeHint = findViewById(R.id.textViewCustomPatternBeforeHint);
        if (textViewCustomPatternBeforeHint != null) {
            String patternHint = getString(R.string.wakeup_vibration_pattern_hint);
            patternHint = patternHint.replace("/", ",");
            patternHint = patternHint.replace(";", ",");
            textViewCustomPatternBeforeHint.setText(patternHint);
        }

        EditText editCustomPattern = findViewById(R.id.editTextCustomPattern);
        // Unlike the hint views, this field is used without a null check, so every layout must
        // include it.
        editCustomPattern.setText(String.valueOf(timerModel.getVibratePatternCustomNormalized()));
        editCustomPattern.setOnFocusChangeListener(new FocusChangeListener(editCustomPattern, 7));

        boolean is24h = DateFormat.is24HourFormat(this);
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
        sdfTime.setTimeZone(TimeZone.getTimeZone("GMT"));

        timerSeconds = timerModel.getTime();
        EditText editTimerTime = findViewById(R.id.editTextTimerTime);
        // Tapping the time field opens a listener rather than allowing typing; the text itself
        // always comes from updateTimerText.
        editTimerTime.setOnClickListener(new VibrationClickListener(this, 0));
        updateTimerText();

        findViewById(R.id.relativeTest).setOnClickListener(testClickListener);
        if(findViewById(R.id.relativeColor) != null) {
            findViewById(R.id.relativeColor).setOnClickListener(new VibrationClickListener(this, 1));
        }

        if(UserPreferences.getInstance(getApplicationContext()).isDisableUIEffects()) {
            mViewPager.setPagingEnabled(false);
        }

        // On the pro band model, views tagged "proBand" are hidden, and with addon type 51 those
        // tagged "addon23Band" are hidden as well.
        if(new BandModelChecker().getBandModel(this) == BandModelChecker.getProBandModel()) {
            ArrayList<View> tagged = AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.reminderActivity), "proBand");
            for(View paramView : tagged) {
                paramView.setVisibility(View.GONE);
            }
            if(new BandChecker().getAddonType(this) == BandChecker.addonTypeOf(51)) {
                tagged = AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.reminderActivity), "addon23Band");
                UiFormatter.setVisibilityForAll(View.GONE, tagged);
            }
        }
    }

    public final void updateColorPreview() {
        // colorToHSV overwrites all three entries; the array only needs the correct length.
        float[] hsv = new float[] {0, 0, 1f};
        Color.colorToHSV(ledColor, hsv);

        ImageView colorPreview = findViewById(R.id.colorLEDPreview);
        if(colorPreview != null) {
            colorPreview.setBackgroundColor(Color.TRANSPARENT);
            Paint p = new Paint();
            p.setColor(Color.HSVToColor(hsv));
            p.setStyle(Paint.Style.FILL);
            p.setAntiAlias(true);

            // Draws a filled circle with a 25 dp radius centered in a 50 dp square, giving a round
            // swatch that fills the bitmap.
            Bitmap obm = Bitmap.createBitmap(AppUtils2.dpToPx(this, 50f), AppUtils2.dpToPx(this, 50f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(obm);
            canvas.drawCircle(AppUtils2.dpToPx(this, 25f), AppUtils2.dpToPx(this, 25f),
                    AppUtils2.dpToPx(this,25f), p);
            colorPreview.setImageDrawable(new BitmapDrawable(getResources(), obm));
        }

        // Bright or saturated colors are capped for the tab background. Pure white, HSV (0, 0, 1),
        // has value above 0.85 and becomes (0, 0.85, 0.85), a saturated red, because its hue is 0.
        if(hsv[1] > 0.85f || hsv[2] > 0.85f) {
            hsv[1] = 0.85f;
            hsv[2] = 0.85f;
        }

        int c = Color.HSVToColor(hsv);
        // The status bar, tabs and toolbar use a fixed resource color; only the tabs' parent and
        // "IconBack" views take the LED-derived color c.
        int cBack = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), cBack, false);
        TabLayout colorTabs = findViewById(R.id.tabs);
        if(colorTabs != null) {
            colorTabs.setBackgroundColor(cBack);
            ((View)colorTabs.getParent()).setBackgroundColor(c);
        }
        ((Toolbar) findViewById(R.id.toolbar)).setBackgroundColor(cBack);
        for(View paramView : (ArrayList<View>) AppUtils2.findTaggedViews(this, (ViewGroup) findViewById(R.id.reminderActivity), "IconBack")) {
            paramView.setBackgroundColor(c);
        }
        for(View paramView : (ArrayList<View>) AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.reminderActivity), "IconBack")) {
            paramView.setBackgroundColor(c);
        }
    }

    public final void updateVibrationPanels() {
        Spinner vibrationPattern = findViewById(R.id.spinnerVibrationPattern);
        int index = 0;
        if(vibrationPattern != null) {
            index = vibrationPattern.getSelectedItemPosition();
        }

        // Position 0, or no spinner at all, shows the default count/length/delay options. Any
        // other position shows the custom pattern row instead.
        if(index == 0) {
            if(findViewById(R.id.containerVibrateOptionsDefault) != null) {
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.VISIBLE);
            }

            if(findViewById(R.id.relativeCustomPattern) != null) {
                findViewById(R.id.relativeCustomPattern).setVisibility(View.GONE);
            }
        } else {
            if(findViewById(R.id.containerVibrateOptionsDefault) != null) {
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.GONE);
            }

            if(findViewById(R.id.relativeCustomPattern) != null) {
                findViewById(R.id.relativeCustomPattern).setVisibility(View.VISIBLE);
            }

            EditText editCustomPattern = findViewById(R.id.editTextCustomPattern);
            // An empty custom pattern is prefilled with a sample comma-separated sequence when the
            // user switches to a custom mode.
            if(editCustomPattern != null && editCustomPattern.getText().toString().isEmpty()) {
                editCustomPattern.setText("200,500,200,1000,200,1000");
            }
        }
    }

    public abstract void setupPages();

    public abstract void applyTimerSettings(Timer2 model);

    public abstract void applyTestTimer(Timer2 model);

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_app, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-open save prompt from outliving the activity's window.
        if(vibrationDialog != null && vibrationDialog.isShowing()) {
            vibrationDialog.dismiss();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super, so the default handling is skipped. The screen closes through
        // saveAndClose, either directly or from the dialog's positive button listener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                saveAndClose();
            } else {
                waitingSave = true;
                vibrationDialog = new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new ShortcutDialogClickListener(this, 1))
                        .setOnKeyListener(new BackKeyListener(this, 8))
                        .setNegativeButton(getString(android.R.string.no), new ShortcutDialogClickListener(this, 0))
                        .show();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow saves without asking, unlike the back key.
        if (id == android.R.id.home) {
            saveAndClose();
            return true;
        } else if (id == R.id.action_app_test) {
            runTest();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void runTest() {
        try {
            // Blank or non-numeric text, or a layout without the field, throws inside the try, and
            // the field keeps its previous value.
            vibrationCount = Integer.parseInt(((EditText)findViewById(R.id.editTextVibrationNumber)).getText().toString());
        } catch (Exception ex) {}
        try {
            vibrationLength = Integer.parseInt(((EditText)findViewById(R.id.editTextVibrationLength)).getText().toString());
        } catch (Exception ex) {}
        try {
            vibrationDelay = Integer.parseInt(((EditText)findViewById(R.id.editTextVibrationDelay)).getText().toString());
        } catch (Exception ex) {}

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        Timer2 model = new Timer2();
        // Adding the current time in milliseconds gives each test model its own package name.
        model.setPackageName("test" + new Date().getTime());
        model.setAppName("Test");
        model.setTime(0, userPreferences.isCustomValuesEnabled());
        model.setVibrateNumber(vibrationCount);
        model.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
        model.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
        Spinner vibrationPattern = findViewById(R.id.spinnerVibrationPattern);
        model.setVibratePatternMode((vibrationPattern != null) ? vibrationPattern.getSelectedItemPosition() : 0);
        try {
            model.setVibratePatternCustom(((EditText)findViewById(R.id.editTextCustomPattern)).getText().toString());
        } catch (Exception ex) {}
        // The duration from timerSeconds is set after the other values, overriding the earlier
        // setTime(0, ...) call for the test.
        model.setTime(timerSeconds);

        // The subclass hook adjusts the model before it is sent, so its changes are part of the
        // test.
        applyTestTimer(model);

        Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
        // The test model travels as the Parcelable extra "app" on the intent built for the fixed
        // action string.
        intent.putExtra("app", (Parcelable) model);
        AppUtils2.sendIntent(getApplicationContext(), intent);
    }

    /**
     * Created with the instance so onCreate can attach it to the test row.
     */
    public final VibrationClickListener testClickListener = new VibrationClickListener(this, 2);

    public final void saveAndClose() {
        try {
            // updateTimerText writes text such as "5:00", which does not parse, and 30 is kept;
            // the actual duration comes from timerSeconds further down.
            int timerTime = 30;
            try {
                timerTime = Integer.parseInt(((EditText)findViewById(R.id.editTextTimerTime)).getText().toString());
            } catch (Exception ex) {}
            try {
                vibrationCount = Integer.parseInt(((EditText)findViewById(R.id.editTextVibrationNumber)).getText().toString());
            } catch (Exception ex) {}
            try {
                vibrationLength = Integer.parseInt(((EditText)findViewById(R.id.editTextVibrationLength)).getText().toString());
            } catch (Exception ex) {}
            try {
                vibrationDelay = Integer.parseInt(((EditText)findViewById(R.id.editTextVibrationDelay)).getText().toString());
            } catch (Exception ex) {}

            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

            timerModel.setTime(timerTime, true);
            timerModel.setDisabled(false);
            timerModel.setVibrateNumber(vibrationCount);
            timerModel.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
            timerModel.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
            Spinner vibrationPattern = findViewById(R.id.spinnerVibrationPattern);
            timerModel.setVibratePatternMode((vibrationPattern != null) ? vibrationPattern.getSelectedItemPosition() : 0);
            try {
                timerModel.setVibratePatternCustom(((EditText)findViewById(R.id.editTextCustomPattern)).getText().toString());
            } catch (Exception ex) {}
            // These settings are reset to fixed values on every save, whatever the loaded timer
            // held.
            timerModel.setIgnoreDnd(false);
            timerModel.setRepeat(0);
            timerModel.setSmartWake(false);
            timerModel.setStartOffset(0);
            timerModel.setDisplayTextEnabled(false);
            timerModel.setCustomFlag(false);
            timerModel.setAppName(getString(R.string.timer));
            timerModel.setTime(timerSeconds);

            // The hook runs before savePreferences, so changes made by the subclass are persisted.
            applyTimerSettings(timerModel);

            userPreferences.savePreferences(getApplicationContext());

            Intent returnIntent = new Intent();
            returnIntent.putExtra("shortcut", shortcut);
            // The caller tells the two cases apart by the result code; the shortcut flag rides
            // along in the intent.
            if(forceEnable) {
                setResult(10032, returnIntent);
            } else {
                setResult(10031, returnIntent);
            }
            finish();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    public final void updateTimerText() {
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
        sdfTime.setTimeZone(TimeZone.getTimeZone("GMT"));
        EditText editTimerTime = findViewById(R.id.editTextTimerTime);
        // Formatting in GMT keeps the local offset out of the elapsed time. 90 s gives "00:01:30",
        // then "01:30", then "1:30"; 5 s gives "0:05"; 3725 s gives "1:02:05".
        String time = sdfTime.format(timerSeconds * 1000);
        if (time.startsWith("00:"))
            time = time.substring(3);
        if (time.startsWith("0"))
            time = time.substring(1);
        editTimerTime.setText(time);
    }
}
