/*
 * Edits one countdown timer's vibration and duration settings on a tabbed screen. onCreate loads a
 * Timer from UserPreferences by the "timer" intent extra, or creates and registers a new one, then
 * copies its values into activity fields and binds them to whichever input views the subclass
 * layout contains. Those fields are the shared state: edit fields, count-click controls and the
 * time picker write into them, and saveSettings and sendTestVibration read them back to build a
 * Timer. Subclasses supply the layout and pageItems in initContentView, and handle the built timer
 * in saveTimer and testTimer.
 */
package com.mc.miband1.ui.timer;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.model.Timer;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.CustomViewPager;
import com.mc.miband1.ui.timepickermc.TimePicker;

import unnamed.ViewTags;

import unnamed.UiHelper;
import unnamed.UiFormatter;
import unnamed.ProCheck;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.AppUtils2;

import unnamed.ColorPalette;

import unnamed.CountProvider;
import unnamed.TabPage;
import unnamed.TabPagerAdapter;
import unnamed.IntAction;

/**
 * The abstract hooks run in a fixed order: initContentView early in onCreate, onSettingsLoaded as
 * its last step, and saveTimer and testTimer only from saveSettings and sendTestVibration.
 */
public abstract class TimerSettingsBaseActivity extends AppCompatActivity {

    /**
     * Evaluated per instance, so it holds the concrete subclass's simple name, not this base
     * class's.
     */
    public final String className = this.getClass().getSimpleName();

    /**
     * Holds the save prompt created in onKeyDown so onDestroy can dismiss it if it is still
     * showing.
     */
    public AlertDialog dialog;

    /**
     * Must be assigned by initContentView, because onCreate reads its length and passes it to the
     * pager adapter right after that hook returns.
     */
    public TabPage[] pageItems;
    /**
     * Timer duration in seconds. It is loaded from getTime3, changed by the time picker, rendered
     * by updateTimeText and stored by both timer builders.
     */
    public int timerSeconds;

    /**
     * The Timer being edited. After onCreate it is never null, because a missing or unknown id
     * produces a new Timer that is already added to UserPreferences.
     */
    public Timer timer;

    /**
     * Palette taken from the timer icon scaled to 32x32. It is null when any step of that
     * extraction throws, and then ledColor keeps its previous value.
     */
    public ColorPalette palette;

    /**
     * Packed colour used for the preview circle and the derived backgrounds. It is set from the
     * palette in onCreate and by the colour picker, and stays 0 when neither has run.
     */
    public int ledColor;

    /**
     * Read from the intent. It only chooses which of the two result codes saveSettings returns.
     */
    public boolean forceEnable;

    /**
     * Re-armed to true each time the save prompt opens. The prompt's key listener reads it and
     * clears it.
     */
    public boolean exitPending = true;

    /**
     * Vibration values shared by the input views and the two timer builders. When an edit field
     * exists and parses, it overwrites the value; otherwise the value from the timer or from a
     * count control is kept.
     */
    public int vibrationNumber;
    public int vibrationLength;
    public int vibrationDelay;

    /**
     * Copied from the intent and echoed back in every result intent, whether the settings were
     * saved or cancelled.
     */
    public boolean shortcut;

    /**
     * Reads the inputs into the fields, writes them into the edited timer, hands the timer to
     * saveTimer, persists preferences and finishes with a result.
     */
    public final void saveSettings() {

        // Fallback used when the duration field is absent or its text does not parse as an
        // integer.
        int time = 30;

        try {
            EditText editTextAlarmTime;
            editTextAlarmTime = (EditText) findViewById(R.id.editTextTimerTime);
            time = Integer.parseInt(editTextAlarmTime.getText().toString());
        } catch (Exception e) {
            // Ignore
        }


        // Each field is parsed in its own try, so a null view or bad text leaves only that field
        // unchanged. In layouts that use count controls, the value the control wrote is what gets
        // saved.
        try {
            EditText editTextVibrationNumber;
            editTextVibrationNumber = (EditText)findViewById(R.id.editTextVibrationNumber);
            vibrationNumber = Integer.parseInt(editTextVibrationNumber.getText().toString());
        } catch (Exception e) {
            // Ignore
        }

        try {
            EditText editTextVibrationLength;
            editTextVibrationLength = (EditText)findViewById(R.id.editTextVibrationLength);
            vibrationLength = Integer.parseInt(editTextVibrationLength.getText().toString());
        } catch (Exception e) {
            // Ignore
        }

        try {
            EditText editTextVibrationDelay;
            editTextVibrationDelay = (EditText)findViewById(R.id.editTextVibrationDelay);
            vibrationDelay = Integer.parseInt(editTextVibrationDelay.getText().toString());
        } catch (Exception e) {
            // Ignore
        }

        // An exception anywhere below skips saveTimer, the result and finish(), so the activity
        // stays open; the caught exception is not reported.
        try {
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            timer.setTime(time, true);
            // Saving always marks the timer enabled, whatever its earlier state.
            timer.setDisabled(false);


            timer.setVibrateNumber(vibrationNumber);
            timer.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
            timer.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());

            // Both the mode and the custom pattern text are stored, even in mode 0. A missing
            // custom field is skipped by the inner try.
            timer.setVibratePatternMode(getVibrationPatternIndex());
            try {
                EditText editTextCustomPattern = (EditText)findViewById(R.id.editTextCustomPattern);
                timer.setVibratePatternCustom(editTextCustomPattern.getText().toString());
            } catch (Exception e) {
                // Ignore
            }
            // Disable other features
            timer.setRepeatEnabled(false);
            timer.setRepeatMode(0);
            timer.setRemindEnabled(false);
            timer.setRemindMode(0);
            timer.setScreenOnEnabled(false);
            timer.setSoundEnabled(false);

            // The name is always set to the localized timer string, replacing any earlier name.
            timer.setAppName(getString(R.string.timer));
            // Stores the picker's duration in seconds, after the earlier setTime(time, true) call.
            timer.setTime(timerSeconds);

            // The subclass hook runs before savePreferences, so changes it makes to the shared
            // UserPreferences instance are included in the same write.
            saveTimer(timer);
            userPreferences.savePreferences(getApplicationContext());
            Intent returnIntent = new Intent();
            returnIntent.putExtra( "shortcut", shortcut);
            // forceEnable selects result code 10032 instead of 10031. Both results carry the
            // shortcut extra.
            if (forceEnable) {
                setResult(10032, returnIntent);
            } else {
                setResult(10031, returnIntent);
            }

            finish();
        } catch(Exception e) {
            e.toString();
        }

    }

    /**
     * Drops a zero hour field, then one leading zero, from an HH:mm:ss string. For example,
     * "00:05:30" becomes "05:30" and then "5:30"; "01:02:03" becomes "1:02:03"; "10:00:00" is
     * unchanged; "00:00:07" gives "0:07".
     */
    public static String stripLeadingZeros(String dateString) {
        if (dateString.startsWith("00:")) {
            dateString = dateString.substring(3);
        }
        if (dateString.startsWith("0")) {
            dateString = dateString.substring(1);
        }
        return dateString;
    }

    /**
     * Shows the count/length/delay container for pattern index 0 and the custom-pattern block for
     * any other index. Every view is null-checked because subclass layouts need not contain them.
     */
    public final void updatePatternVisibility() {
        if (getVibrationPatternIndex() == 0) {
            if (findViewById(R.id.containerVibrateOptionsDefault) != null) {
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.VISIBLE);
            }
            if (findViewById(R.id.relativeCustomPattern) != null) {
                findViewById(R.id.relativeCustomPattern).setVisibility(View.GONE);
            }
        } else {
            if (findViewById(R.id.containerVibrateOptionsDefault) != null) {
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.GONE);
            }
            if (findViewById(R.id.relativeCustomPattern) != null) {
                findViewById(R.id.relativeCustomPattern).setVisibility(View.VISIBLE);
            }
            // Switching to a custom mode with an empty field seeds the default pattern text, so
            // the block does not open empty.
            EditText editTextCustomPattern = (EditText)findViewById(R.id.editTextCustomPattern);
            if (editTextCustomPattern != null && editTextCustomPattern.getText().toString().isEmpty()) {
                editTextCustomPattern.setText("200,500,200,1000,200,1000");
            }
        }
    }
    /**
     * When the layout has no spinner, saving, testing and visibility all behave as pattern mode 0.
     */
    public final int getVibrationPatternIndex() {
        Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        if (spinnerVibrationPattern != null) {
            return spinnerVibrationPattern.getSelectedItemPosition();
        } else {
            return 0;
        }
    }

    /**
     * Reads the same vibration fields as saveSettings, which also updates the shared fields. It
     * builds a throwaway Timer that is never added to UserPreferences; the current-time id keeps
     * each test timer distinct.
     */
    public final void sendTestVibration() {
        try {
            EditText editTextVibrationNumber;
            editTextVibrationNumber = (EditText)findViewById(R.id.editTextVibrationNumber);
            vibrationNumber = Integer.parseInt(editTextVibrationNumber.getText().toString());
        } catch (Exception e) {
            // Ignore
        }

        try {
            EditText editTextVibrationLength;
            editTextVibrationLength = (EditText)findViewById(R.id.editTextVibrationLength);
            vibrationLength = Integer.parseInt(editTextVibrationLength.getText().toString());
        } catch (Exception e) {
            // Ignore
        }

        try {
            EditText editTextVibrationDelay;
            editTextVibrationDelay = (EditText)findViewById(R.id.editTextVibrationDelay);
            vibrationDelay = Integer.parseInt(editTextVibrationDelay.getText().toString());
        } catch (Exception e) {
            // Ignore
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        Timer timer = new Timer();
        timer.setId("test" + (new Date()).getTime());
        timer.setAppName("Test");
        timer.setTime(0, userPreferences.isCustomValuesEnabled());
        timer.setVibrateNumber(vibrationNumber);
        timer.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
        timer.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
        timer.setVibratePatternMode(getVibrationPatternIndex());
        try {
            EditText editTextCustomPattern = (EditText)findViewById(R.id.editTextCustomPattern);
            timer.setVibratePatternCustom(editTextCustomPattern.getText().toString());
        } catch (Exception e) {
            // Ignore
        }
        timer.setTime(timerSeconds);
        // The subclass hook sees the test timer before it is broadcast as the "app" Parcelable
        // extra of the intent built by AppUtils2.createIntent.
        testTimer(timer);
        Intent launchIntent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
        launchIntent.putExtra("app", (Parcelable) timer);
        AppUtils2.sendAppBroadcast(getApplicationContext(), launchIntent);
    }

    /**
     * Called only from saveSettings, with the fully populated timer, before preferences are saved
     * and the activity finishes.
     */
    public abstract void saveTimer(Timer timer);
    /**
     * Called in onCreate before any view lookup. It must set a layout containing the toolbar,
     * container, tabs, editTextCustomPattern, editTextTimerTime and relativeTest, because these
     * are used without null checks, and it must assign pageItems.
     */
    public abstract void initContentView();
    /**
     * Called from sendTestVibration just before the test broadcast.
     */
    public abstract void testTimer(Timer timer);

    /**
     * Used by the test row; it runs the same action as the test menu item.
     */
    public View.OnClickListener testClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendTestVibration();
        }
    };

    public void updateColorPreview() {
        // The preset components are replaced by colorToHSV; the array only needs three slots.
        float[] hsv = new float[3];
        hsv[0] = 0;
        hsv[1] = 0;
        hsv[2] = 1;
        Color.colorToHSV(ledColor, hsv);

        ImageView colorPreview = (ImageView)findViewById(R.id.colorLEDPreview);
        if (colorPreview != null) {
            colorPreview.setBackgroundColor(0);
            Paint color = new Paint();
            color.setColor(Color.HSVToColor(hsv));
            color.setStyle(Paint.Style.FILL);
            color.setAntiAlias(true);

            // Draws a 50dp square bitmap with a 25dp-radius circle centred at 25dp, so the circle
            // exactly fills the bitmap.
            Bitmap colorPreviewBitmap = Bitmap.createBitmap(AppUtils2.dpToPx(this, 50), AppUtils2.dpToPx(this, 50), Bitmap.Config.ARGB_8888);
            Canvas circle = new Canvas(colorPreviewBitmap);
            circle.drawCircle(AppUtils2.dpToPx(this, 25), AppUtils2.dpToPx(this, 25), AppUtils2.dpToPx(this, 25), color);
            colorPreview.setImageDrawable(new BitmapDrawable(getResources(), colorPreviewBitmap));
        }

        // Darkens bright colours for backgrounds: if saturation or value is above 0.85, both
        // become 0.85. For example, pure red (0, 1, 1) becomes (0, 0.85, 0.85), a darker red;
        // colours with both components at or below 0.85 pass unchanged.
        if (hsv[1] > 0.85f || hsv[2] > 0.85f) {
            hsv[1] = 0.85f;
            hsv[2] = 0.85f;
        }
        int backgroundColor = Color.HSVToColor(hsv);
        // The toolbar, status bar and tab strip use the fixed toolbarTab colour. Only the tab
        // strip's parent and the tagged views follow ledColor.
        int toolbarColor = compat.ContextCompat.getColor(TimerSettingsBaseActivity.this, R.color.toolbarTab);

        AppUtils2.setStatusBarColor(getWindow(), toolbarColor);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        if (tabLayout != null) {
            tabLayout.setBackgroundColor(toolbarColor);
            ((View)tabLayout.getParent()).setBackgroundColor(backgroundColor);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(toolbarColor);


        // Views tagged "IconBack" are collected by two different AppUtils2 lookups, and both
        // result lists receive the derived background.
        List<View> views = AppUtils2.findViewsWithTag(this, (ViewGroup) findViewById(R.id.reminderActivity), "IconBack");

        for (View v : views) {
            v.setBackgroundColor(backgroundColor);
        }

        List<View> dynamicViews = AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.reminderActivity), "IconBack");

        for (View v : dynamicViews) {
            v.setBackgroundColor(backgroundColor);
        }

    }

    /**
     * Runs as the last step of onCreate, after the timer is loaded and every view is bound.
     */
    public abstract void onSettingsLoaded();

    /**
     * Formats timerSeconds as milliseconds since the epoch in GMT, so the pattern reads as a
     * duration with no zone offset. For example, 90 seconds gives "00:01:30", which
     * stripLeadingZeros shows as "1:30".
     */
    public void updateTimeText() {
        DateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        EditText editTextTimerTime = ((EditText)findViewById(R.id.editTextTimerTime));
        editTextTimerTime.setText(stripLeadingZeros(format.format(timerSeconds*1000)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the keyboard hidden on entry even though the screen contains edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        // Orientation and locale are applied before initContentView, so the layout is inflated
        // with them.
        UiFormatter.applyOrientationAndLocale(this);

        initContentView();

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        getSupportActionBar().setTitle(getString(R.string.timer_settings));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Sends an AppUtils2 action on a background thread so onCreate does not wait for it.
        new Thread(new Runnable() {
            public void run() {
                AppUtils2.sendAction(getApplicationContext(),
                        "0e5c18cd-4802-44e1-a493-a52fe814f6e6");
            }
        }).start();

        CustomViewPager mViewPager = (CustomViewPager) findViewById(R.id.container);
        // The offscreen limit equals the page count, so every tab's page is kept once created and
        // its views stay reachable by findViewById.
        mViewPager.setOffscreenPageLimit(pageItems.length);
        mViewPager.setAdapter(new TabPagerAdapter(pageItems, false));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);


        // Load the timer
        timer = (Timer) UserPreferences.getInstance(getApplicationContext()).findItemById(getIntent().getStringExtra("timer"));
        // With no "timer" extra or an unknown id, a new Timer is added to preferences immediately;
        // storage is written by savePreferences in saveSettings.
        if (timer == null) {
            timer = new Timer();
            UserPreferences.getInstance(getApplicationContext()).addTimer(timer);
        }
        forceEnable = getIntent().getBooleanExtra("forceEnable", false);
        shortcut = getIntent().getBooleanExtra("shortcut", false);

        // Any failure while loading, resizing or casting the icon leaves palette null instead of
        // aborting onCreate.
        try {
            palette = ColorPalette.from(((BitmapDrawable) AppUtils2.resizeDrawable(this, timer.getIcon(getApplicationContext()), 32,32)).getBitmap());
        } catch (Exception e) {
            palette = null;
        }

        if (palette != null) {
            ledColor = palette.toDisplayColor(palette.getDominantColor(Color.WHITE));
        }

        updateColorPreview();

        vibrationNumber = timer.getVibrateNumber();

        // Supports two layout styles. If the EditText exists it is filled with the value; if not,
        // a count-click control on relativeVibrationDuration reads and writes vibrationNumber
        // directly, and saveSettings then fails to find the EditText and keeps the field.
        final EditText editTextVibrationNumber = (EditText)findViewById(R.id.editTextVibrationNumber);
        if (editTextVibrationNumber != null) {
            editTextVibrationNumber.setText(String.valueOf(vibrationNumber));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDuration), this, getString(R.string.times), new CountProvider() {
                @Override
                public int getCount() {
                    return vibrationNumber;
                }
            }, new IntAction() {
                @Override
                public void run2(int value) {
                    vibrationNumber = value;
                }
            }, findViewById(R.id.textViewVibrationDurationCountValue), getString(R.string.times));
        }


        vibrationLength = timer.getVibrateLength();

        // Uses the same two layout styles as the vibration count, labelled in msec.
        final EditText editTextVibrationLength = (EditText)findViewById(R.id.editTextVibrationLength);
        if (editTextVibrationLength != null) {
            editTextVibrationLength.setText(String.valueOf(vibrationLength));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationLength), this, getString(R.string.msec), new CountProvider() {
                @Override
                public int getCount() {
                    return vibrationLength;
                }
            }, new IntAction() {
                @Override
                public void run2(int value) {
                    vibrationLength = value;
                }
            }, findViewById(R.id.textViewVibrationLengthValue), getString(R.string.msec));
        }


        vibrationDelay = timer.getVibrateDelay();

        // Uses the same two layout styles as the vibration count, labelled in msec.
        final EditText editTextVibrationDelay = (EditText)findViewById(R.id.editTextVibrationDelay);
        if (editTextVibrationDelay != null) {
            editTextVibrationDelay.setText(String.valueOf(vibrationDelay));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDelay), this, getString(R.string.msec), new CountProvider() {
                @Override
                public int getCount() {
                    return vibrationDelay;
                }
            }, new IntAction() {
                @Override
                public void run2(int value) {
                    vibrationDelay = value;
                }
            }, findViewById(R.id.textViewVibrationDelayValue), getString(R.string.msec));
        }

        final Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        if (spinnerVibrationPattern != null) {
            // Restores the stored mode before the listener is attached.
            spinnerVibrationPattern.setSelection(timer.getVibratePatternMode());
            UiFormatter.setSpinnerListener(spinnerVibrationPattern, new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A non-zero mode is refused when ProCheck's state equals code(126). A toast
                    // is shown and the spinner is reset to 0, which lets the listener run again
                    // for position 0.
                    if (position > 0
                            && new ProCheck().getState(getApplicationContext()) == ProCheck.code(126)) {
                        Toast.makeText(TimerSettingsBaseActivity.this, getString(R.string.pro_only), Toast.LENGTH_SHORT).show();
                        spinnerVibrationPattern.setSelection(0);
                    }
                    updatePatternVisibility();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Applies visibility once for the restored mode, without waiting for a selection
            // callback.
            updatePatternVisibility();
        }
        TextView textViewCustomPatternHint = (TextView)findViewById(R.id.textViewCustomPatternHint);
        if (textViewCustomPatternHint != null) {
            // The hint resource's "/" and ";" separators become commas, matching the
            // comma-separated pattern format.
            textViewCustomPatternHint.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }
        TextView textViewCustomPatternBeforeHint = (TextView)findViewById(R.id.textViewCustomPatternBeforeHint);
        if (textViewCustomPatternBeforeHint != null) {
            textViewCustomPatternBeforeHint.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }
        final EditText editTextCustomPattern = (EditText)findViewById(R.id.editTextCustomPattern);
        // There is no null check here, so every subclass layout must contain this field.
        editTextCustomPattern.setText(String.valueOf(timer.getVibratePatternCustom()));
        // On focus the default pattern is cleared so typing starts fresh. When focus leaves an
        // empty field the default is restored, so editing never leaves it blank.
        editTextCustomPattern.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (editTextCustomPattern.getText().toString().equals("200,500,200,1000,200,1000")) {
                        editTextCustomPattern.setText("");
                    }
                } else {
                    if (editTextCustomPattern.getText().toString().isEmpty()) {
                        editTextCustomPattern.setText("200,500,200,1000,200,1000");
                    }
                }
            }
        });

        final boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(this);

        final DateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        timerSeconds = timer.getTime3();
        final EditText editTextTimerTime = ((EditText)findViewById(R.id.editTextTimerTime));
        updateTimeText();
            editTextTimerTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                    // Splits the seconds for the picker. For example, 3725 gives hours 1, minutes
                    // (3725 - 3600) / 60 = 2 and seconds 3725 - 3600 - 120 = 5.
                    int hours = timerSeconds / (60*60);
                    int minutes = (timerSeconds - hours*60*60) / 60;
                    int seconds = timerSeconds - hours*60*60 - minutes*60;

                    com.mc.miband1.ui.timepickermc.TimePickerDialog timePickerDialog = new com.mc.miband1.ui.timepickermc.TimePickerDialog(TimerSettingsBaseActivity.this, new com.mc.miband1.ui.timepickermc.TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hours, int minutes, int seconds) {
                            // Recombines the picked parts, so 1:02:05 gives 3725, then refreshes
                            // the field. The field's text is never parsed back into timerSeconds.
                            timerSeconds = hours*60*60 + minutes*60 + seconds;
                            updateTimeText();
                        }
                    }, hours, minutes, seconds, true);
                    timePickerDialog.show();
                }
            });


        // relativeTest must exist; it is used without a null check.
        findViewById(R.id.relativeTest).setOnClickListener(testClickListener);

        // The colour row is optional. A picked colour updates ledColor and redraws the preview and
        // the backgrounds.
        if (findViewById(R.id.relativeColor) != null) {
            findViewById(R.id.relativeColor).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    colorpicker.ColorPickerDialog.show(TimerSettingsBaseActivity.this,
                            ledColor,
                            new colorpicker.ColorPickerDialog.OnColorSelectedListener() {
                                @Override
                                public void onColorSelected(int newColor) {
                                    ledColor = newColor;
                                    updateColorPreview();
                                }
                            });
                }

            });

        }

        UserPreferences up = UserPreferences.getInstance(getApplicationContext());
        // When UI effects are disabled, swiping between tabs is turned off.
        if (up.isDisableUIEffects()) {
            mViewPager.setPagingEnabled(false);
        }


        // When FeatureCheck's state equals code(14), views tagged RESTRICTED are hidden. Only then
        // is ExtraFeatureCheck consulted, and a match with code(51) also hides RESTRICTED_EXTRA
        // views.
        if (new featurecheck.FeatureCheck().getState(this) == featurecheck.FeatureCheck.code(14)) {
            List<View> views1 = AppUtils2.findViewsWithAnyTag((ViewGroup) findViewById(R.id.reminderActivity),
                    ViewTags.RESTRICTED);
            for (View v : views1) {
                v.setVisibility(View.GONE);
            }
            if (new extracheck.ExtraFeatureCheck().getState(this) == extracheck.ExtraFeatureCheck.code(51)) {
                List<View> views2 = AppUtils2.findViewsWithAnyTag((ViewGroup) findViewById(R.id.reminderActivity),
                        ViewTags.RESTRICTED_EXTRA);
                UiFormatter.setVisibilityForAll(View.GONE, (ArrayList) views2);
            }
        }

            onSettingsLoaded();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_app, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses a still-showing save prompt so its window is not leaked when the activity is
        // destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            UserPreferences up = UserPreferences.getInstance(getApplicationContext());
            // With auto-save off, a prompt asks whether to save. With auto-save on, back saves
            // straight away through saveSettings.
            if (!up.isAutoSaveSettings()) {
                // Re-armed for every new prompt.
                exitPending = true;
                dialog = new AlertDialog.Builder(TimerSettingsBaseActivity.this, R.style.MyAlertDialogStyle)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                saveSettings();
                            }
                        })
                        .setOnKeyListener(new DialogInterface.OnKeyListener() {

                            // The first back event after opening only clears the flag; a later one closes without saving
                            @Override
                            public boolean onKey(DialogInterface arg0, int keyCode,
                                                 KeyEvent event) {
                                // The key action is not checked, so the down and the up event of
                                // one press each count as a back event.
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    if (arg0 != null && !exitPending) {
                                        arg0.dismiss();
                                        Intent returnIntent = new Intent();
                                        returnIntent.putExtra("shortcut", shortcut);
                                        setResult(Activity.RESULT_CANCELED, returnIntent);
                                        finish();
                                    } else {
                                        exitPending = false;
                                    }
                                }
                                // Returning false also leaves the event to the dialog's own
                                // handling.
                                return false;
                            }
                        })
                        .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                            // Discards the edits: the timer is not saved, though a new timer
                            // created in onCreate is already in preferences.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("shortcut", shortcut);
                                setResult(Activity.RESULT_CANCELED, returnIntent);
                                finish();
                            }
                        })
                        .show();
            } else {
                saveSettings();
            }



            // Back is not passed to super; closing is left to the dialog handlers or to
            // saveSettings.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The up arrow saves without asking, whatever the auto-save setting.
            case android.R.id.home:
                saveSettings();
                return true;
            // Runs the same test as the test row.
            case R.id.action_app_test:
                sendTestVibration();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
