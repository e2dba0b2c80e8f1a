/*
 * Edits a vibration pattern as a list of millisecond durations: even positions are vibrations and
 * odd positions are pauses. onCreate fetches the VibrationPattern from UserPreferences' transient
 * objects, using the "customVibration" intent extra as the key, and copies its values into
 * vibratePattern. Menu actions and the random generators change that list and then call
 * refreshPatternViews, which redraws previewBar and rebuilds one row per entry. saveResult writes
 * the list back and closes the screen. It runs on Up, and on Back either directly or through the
 * confirmation dialog.
 */
package com.mc.miband1.ui.customVibration;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.VibrationPattern;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AdapterClickHandler;
import unnamed.BandUtils;
import unnamed.PresetItem;
import unnamed.Selectable;
import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.VibrationActionHandler;
import unnamed.IntModeProvider;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.ClickDispatcher;
import unnamed.AnalyticsLogger;
import unnamed.RandomTokens;
import unnamed.SaveDialogListener;
import unnamed.ChoiceSelectionHandler;

public class CustomVibrationBandActivity extends BaseInsetsActivity {

    public static final int NO_VALUE = 0;
    public VibrationPattern ps;
    /**
     * Working list of durations in ms. An entry's index parity decides its role, so removing one
     * entry swaps vibrate and pause for every later entry.
     */
    public ArrayList<Integer> vibratePattern;

    public Button buttonAdd;

    public CustomVibrationBar previewBar;

    /**
     * These are the same two colours CustomVibrationBar uses, so the row icons match the preview
     * segments.
     */
    public final int vibrateColor = Color.parseColor("#0088ff");
    public final int pauseColor = Color.parseColor("#ff5900");

    /**
     * Converts the edited list to an int array, stores it in ps, reports RESULT_OK and finishes.
     */
    public final void saveResult() {

        ps.setPatternValues(AppUtils2.toIntArray(vibratePattern));

        setResult(RESULT_OK);

        finish();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If save confirmation is disabled, edits are kept at once. Otherwise a dialog asks,
            // and its listeners get modes 1 and 0 for yes and no.
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation())
                saveResult();
            else
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new SaveDialogListener(this, 1))
                        .setNegativeButton(getString(android.R.string.no), new SaveDialogListener(this, 0))
                        .show();

            // super.onKeyDown is skipped for Back, so the default close does not happen here.
            // Closing is left to saveResult or the dialog listeners.
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_custom_vibration_mi_band4);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        String logTag = RandomTokens.TOKEN;
        AnalyticsLogger.logItemId(this,
                new String(new byte[]{99, 117, 115, 116, 111, 109, 86, 105, 98, 114, 97, 116, 105, 111, 110, 66, 97,
                110, 100, 65, 99, 116, 105, 118, 105, 116, 121}));

        // Without an intent there is no key for the pattern, so the screen closes at once.
        if (getIntent() == null) {
            finish();
            return;
        }

        ps = (VibrationPattern) UserPreferences.getInstance(getApplicationContext()).getTransientObj(getIntent().getStringExtra("customVibration"));
        // A missing transient object, for example an unknown or absent key, also closes the screen
        // before any view is touched.
        if (ps == null) {
            finish();
            return;
        }

        vibratePattern = AppUtils2.toIntList(ps.getPatternValues());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.custom_vibration_title));

        int toolbarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarColor, false);
        toolbar.setBackgroundColor(toolbarColor);

        buttonAdd = findViewById(R.id.buttonAdd);
        previewBar = findViewById(R.id.previewBar);

        // Run before the click listener is attached, so the rows and the button label reflect the
        // loaded pattern from the start.
        refreshPatternViews();

        findViewById(R.id.buttonAdd).setOnClickListener(new ClickDispatcher(this, 11));

        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());

        // For these band types a VibrationActionHandler in mode 0 is queued on previewBar's
        // message queue. It therefore runs after onCreate returns rather than inline.
        if(prefs.isVergeLBand() || prefs.isEverestOrStratos()) {
            previewBar.post(new VibrationActionHandler(this, 0));
        }

        BandUtils.postLimitationToast(this, getString(R.string.fw_limitation_warning));


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customvibration_mb4, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                saveResult();

                return true;

            case R.id.action_app_test: {

                ArrayList<Integer> list = new ArrayList<>(vibratePattern);
                // The test intent gets vibrate/pause pairs. An odd-length list is padded with a
                // zero pause, e.g. [200, 100, 300] becomes [200, 100, 300, 0]. The copy leaves
                // vibratePattern itself unchanged.
                if (list.size() % 2 != 0) {

                    list.add(0);
                }

                Intent destinos = AppUtils2.createIntent("e2cadd4c-959a-4a1b-914c-2a69aeb1bda7");
                destinos.putExtra("type", ps.getModeType());
                destinos.putExtra("data", AppUtils2.toIntArray(list));

                AppUtils2.startActivitySafely(this, destinos);
                return true;
            }

            case R.id.action_random_short: {

                // A non-empty pattern is only overwritten after the user confirms in a dialog. An
                // empty one is filled at once.
                if (vibratePattern.size() > 0) {

                    UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title), getString(R.string.custom_vibration_generate_random), new VibrationActionHandler(this,1));
                } else
                    generateRandomShort();

                return true;
            }

            case R.id.action_random_long: {

                // Same confirm-before-overwrite rule as the short variant, with handler mode 2.
                if (vibratePattern.size() > 0) {

                    UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title), getString(R.string.custom_vibration_generate_random), new VibrationActionHandler(this, 2));

                } else
                    generateRandomLong();

                return true;
            }

            case R.id.action_disable:

                // Replaces the whole pattern with a single 10 ms vibration and no pause.
                vibratePattern.clear();
                vibratePattern.add(10);
                refreshPatternViews();

                return true;


            case R.id.action_restore_default_vibration: {

                // The restore itself happens in handler mode 3, only after the hint dialog.
                UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title), getString(R.string.vibration_restore_default_hint), new VibrationActionHandler(this, 3));

                return true;
            }

            case R.id.action_preset_picker: {

                ArrayList<Selectable> publicItems = new ArrayList<>();
                int cc = 0;
                // Each preset name is paired with its index in the string array, and that index
                // identifies the choice passed to the selection handler.
                for (String i : getResources().getStringArray(R.array.vibration_patterns_array)) {

                    publicItems.add(new PresetItem(i, cc));
                    cc++;
                }

                UiHelper.showRadioChoiceDialog(this, new IntModeProvider(2), getString(R.string.wakeup_vibration_pattern), publicItems, new ChoiceSelectionHandler(this, 4));

                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the list with random steps until the total reaches at least 2000 ms and the count is
     * even, so it always ends on a pause.
     */
    public final void generateRandomShort() {
        int cc = 0;
        vibratePattern.clear();
        Random r = new Random();
        int dur = 0;

        // Example: 700, 650 and 800 total 2150 after three entries. cc is odd, so one more entry
        // is added as a pause.
        while (dur < 2000 || cc % 2 == 1) {
            // 10 + nextInt(800) gives 10..809. Subtracting the remainder mod 10 rounds down to a
            // multiple of 10 in 10..800, e.g. 457 becomes 450.
            int dd = 10 + r.nextInt(800);
            dd -= dd % 10;
            vibratePattern.add(dd);

            dur += dd;

            cc++;
        }

        refreshPatternViews();

    }

    /**
     * Same scheme as generateRandomShort with a longer target: steps of 10..1200 ms until the
     * total is at least 8000 ms and the count is even.
     */
    public final void generateRandomLong() {
        int cc = 0;
        vibratePattern.clear();
        Random r = new Random();
        int dur = 0;

        while (dur < 8000 || cc % 2 == 1) {
            int dd = 10 + r.nextInt(1200);
            dd -= dd % 10;
            vibratePattern.add(dd);

            dur += dd;

            cc++;
        }

        refreshPatternViews();
    }

    /**
     * Rebuilds the preview and the row list from vibratePattern. It must be called after every
     * change to the list, because nothing observes it.
     */
    public final void refreshPatternViews() {

        previewBar.setVibratePattern(vibratePattern);

        ViewGroup v = findViewById(R.id.containerInfo);
        // All rows are removed first, so rows from the previous list never remain alongside the
        // new ones.
        v.removeAllViews();
        int cc = 0;
        for (Integer dauer : vibratePattern) {
            View child = LayoutInflater.from(this).inflate(R.layout.custom_vibration2_row, v, false);

            ImageView imageViewIcon = child.findViewById(R.id.imageViewIcon);
            TextView textViewTitle = child.findViewById(R.id.textViewTitle);
            TextView textViewValue = child.findViewById(R.id.textViewValue);
            textViewValue.setText(String.valueOf(dauer)+" "+getString(R.string.msec));
            String label = null;

            if (cc % 2 == 0) {

                // Glide rejects a destroyed activity, so the icon load is skipped when the
                // activity is no longer alive. The colour filter and label are still set.
                if(UiFormatter.isActivityAlive(this))
                    com.bumptech.glide.Glide.with(this).load(R.drawable.app_vibrationmode).into(imageViewIcon);
                imageViewIcon.setColorFilter(vibrateColor, PorterDuff.Mode.SRC_ATOP);
                label = getString(R.string.vibrate_for_title);
            } else {

                if(UiFormatter.isActivityAlive(this))
                    com.bumptech.glide.Glide.with(this).load(R.drawable.time_duration).into(imageViewIcon);
                imageViewIcon.setColorFilter(pauseColor, PorterDuff.Mode.SRC_ATOP);
                label = getString(R.string.pause_for_title);
            }
            textViewTitle.setText(label);

            // The row index is passed so the click handler knows which entry to edit. The label
            // tells it whether that entry is a vibration or a pause.
            child.setOnClickListener(new AdapterClickHandler(cc, 1, this, label));
            v.addView(child);
            cc++;
        }

        // An even length means the next entry will sit at an even index, a vibration. Otherwise
        // the next entry is a pause.
        if (vibratePattern.size() % 2 == 0) {

            buttonAdd.setText(getString(R.string.add_new_vibration));
        } else {

            buttonAdd.setText(getString(R.string.add_new_pause));
        }
    }
}
