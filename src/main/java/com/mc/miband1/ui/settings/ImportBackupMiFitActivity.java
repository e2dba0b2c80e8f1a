/*
 * Collects the options for importing a backup: source file, date range, password and five
 * data-kind checkboxes. The import is started from the floating button. ImportClickListener
 * instances with indices 0 to 5 are attached to the tutorial, alternative tutorial, backup-link,
 * file, date and start views. The file row depends on onActivityResult: request 10070 stores a URI
 * and calls updateFileView. The date text is redrawn from the two millisecond fields through
 * updateDateViews.
 */
package com.mc.miband1.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import java.util.Calendar;

import unnamed.AnalyticsLogger;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ImportClickListener;
import unnamed.LabelProvider;
import unnamed.RandomTokens;
import unnamed.StringResultHandler;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class ImportBackupMiFitActivity extends BaseInsetsActivity {

    /**
     * Start and end of the import window, in epoch milliseconds. onCreate sets them and
     * updateDateViews displays them.
     */
    public long startDateMillis;
    public long endDateMillis;
    /**
     * Starts empty. The password row is bound through UiHelper with a LabelProvider and a
     * StringResultHandler, both given code 4.
     */
    public String password = "";
    /**
     * Null until a file is picked; while it is null, updateFileView shows a placeholder.
     */
    public Uri selectedFileUri = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_import_backup_mi_fit);
        AnalyticsLogger.logEventWithValue(this, new String(new byte[]{}), null);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.setting_import_mifit_backup));

        int accentColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), accentColor, false);

        toolbar.setBackgroundColor(accentColor);

        // The Zepp row appears only when the package named by AppStrings.stringTwo is installed.
        if (AppUtils2.isPackageInstalled(getApplicationContext(), AppStrings.stringTwo)) {
            findViewById(R.id.relativeMiFitZeep).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.relativeMiFitZeep).setVisibility(View.GONE);
        }

        findViewById(R.id.relativeTutorial).setOnClickListener(new ImportClickListener(this, 0));
        findViewById(R.id.buttonAlternativeTutorial).setOnClickListener(new ImportClickListener(this, 1));
        String token = RandomTokens.TOKEN;
        // The alternative tutorial button gets a listener but is hidden right after, so by default
        // it cannot be reached.
        findViewById(R.id.buttonAlternativeTutorial).setVisibility(View.GONE);
        findViewById(R.id.relativeGenerateBackupLink).setOnClickListener(new ImportClickListener(this, 2));

        findViewById(R.id.relativeFile).setOnClickListener(new ImportClickListener(this, 3));
        updateFileView();

        // Despite the name, the calendar is set to today at 00:00:01 local time, which becomes the
        // end date.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 1);
        // Milliseconds are not cleared, so the end value keeps the millisecond part of the current
        // time.
        endDateMillis = tomorrow.getTimeInMillis();

        // Reusing the same calendar keeps the 00:00:01 time of day while moving to day 1 of 2004,
        // which becomes the earliest import date.
        tomorrow.set(Calendar.YEAR, 2004);
        tomorrow.set(Calendar.DAY_OF_YEAR, 1);
        startDateMillis = tomorrow.getTimeInMillis();

        findViewById(R.id.relativeDateTime).setOnClickListener(new ImportClickListener(this, 4));
        updateDateViews();

        // The password row's picker shows its value in textViewPasswordValue; its label and result
        // handlers are built on this activity with code 4.
        UiHelper.KIND_24.bindTextPickerDefault(findViewById(R.id.relativePassword), this, getString(R.string.password), new LabelProvider(this, 4), new StringResultHandler(this, 4), findViewById(R.id.textViewPasswordValue));

        // Each of the five data-kind checkboxes is bound to its row and starts checked.
        UiHelper.bindCheckBox(
                findViewById(R.id.relativeImportSteps),
                findViewById(R.id.switchImportSteps),
                true
        );

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeImportSleep),
                findViewById(R.id.switchImportSleep),
                true
        );

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeImportWorkout),
                findViewById(R.id.switchImportWorkout),
                true
        );

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeImportHeart),
                findViewById(R.id.switchImportHeart),
                true
        );

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeImportWeight),
                findViewById(R.id.switchImportWeight),
                true
        );

        findViewById(R.id.fabButton).setOnClickListener(new ImportClickListener(this, 5));
    }

    /**
     * Shows the picked URI as text. With nothing picked, it shows the first entry of a string
     * array, and any error while reading that entry leaves the view unchanged.
     */
    public final void updateFileView() {
        TextView textViewFile = (TextView) findViewById(R.id.textViewFileValue);
        if (selectedFileUri == null) {
            try {
                textViewFile.setText(getResources().getStringArray(R.array.zenmode_array)[0]);
            } catch (Exception ex) {
            }
        } else {
            textViewFile.setText(selectedFileUri.toString());
        }
    }

    public final void updateDateViews() {
        TextView textViewStartDate = (TextView) findViewById(R.id.textViewDateStart);
        TextView textViewEndDate = (TextView) findViewById(R.id.textViewDateEnd);
        textViewStartDate.setText(UiFormatter.formatDate(startDateMillis));
        textViewEndDate.setText(UiFormatter.formatDate(endDateMillis));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Going up reports RESULT_CANCELED to the caller before closing, so the caller
                // sees that no import took place.
                setResult(RESULT_CANCELED);
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 10070 with data is handled, and a null URI in the result keeps the earlier
        // selection.
        if (requestCode == 10070 && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                selectedFileUri = uri;
                updateFileView();
            }
        }
    }
}
