/*
 * Shows a form for adding or editing one blood pressure measurement (type 1) or one blood glucose
 * measurement (any other type), and sets up the same five option spinners and input fields
 * differently for each type. When an id is given, onCreate loads the stored record and copies its
 * values into the views; otherwise the form starts empty with the current time. validateAndSave
 * parses and range-checks the inputs and may ask the user to confirm unusual values. It then hands
 * off to savePressure or saveGlucose, which copy the views back into the loaded or a new record,
 * queue the database write and close the screen through finishAndDismiss. The loaded record fields
 * carry state from loading to saving, so an edited record keeps its id and creation time.
 */
package com.mc.miband1.ui.health;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;

import unnamed.ActivityClickListener;
import unnamed.AppUtils2;
import unnamed.ArrayUtils;
import unnamed.BloodGlucoseRecord;
import unnamed.BaseInsetsActivity;
import unnamed.ColorMath;
import unnamed.CrashReportCleaner;
import unnamed.DbExecutor;
import unnamed.GlucoseSaveTask;
import unnamed.PressureRecord;
import unnamed.PressureSaveTask;
import unnamed.QueueHolder;
import unnamed.HealthRecordQuery;
import unnamed.SaveAnywayListener;
import unnamed.StatsHolder;
import unnamed.UiFormatter;

public class HealthMeasurementActivity extends BaseInsetsActivity {
    public static final int NO_CONTEXT = 0;
    /**
     * Intents built here always carry NO_CONTEXT, so an entry opened this way starts with no
     * option spinner preselected.
     */
    public static void start(Context context, int type, long id, boolean fullForm) {
        Intent intent = new Intent(context, HealthMeasurementActivity.class);
        intent.putExtra("health_type", type);
        intent.putExtra("health_id", id);
        intent.putExtra("health_full", fullForm);
        intent.putExtra("health_default_context", NO_CONTEXT);
        // On Android, starting an activity from a context that is not an activity, such as a
        // service or receiver, requires the new task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /**
     * A value of 1 means blood pressure; every other value is handled as blood glucose throughout
     * the class.
     */
    public int measurementType;
    public long measurementId;
    /**
     * Measurement timestamp in milliseconds: the current time for new entries and the stored time
     * when editing. validateAndSave rejects values later than the current time.
     */
    public long measurementTime;
    public boolean showDetails;
    /**
     * At most one of these two is set, and only when an existing id was loaded. A null value makes
     * the save methods build a new record.
     */
    public BloodGlucoseRecord glucoseRecord;
    public PressureRecord pressureRecord;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_health_measurement);
        // A missing type defaults to 1 (pressure), and a missing or zero id means a new entry.
        measurementType = getIntent().getIntExtra("health_type", 1);
        measurementId = getIntent().getLongExtra("health_id", 0);
        measurementTime = System.currentTimeMillis();
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(measurementId > 0 ? R.string.main_edit_value : R.string.add);
        }
        boolean pressure = measurementType == 1;
        TextInputLayout layoutPrimary = findViewById(R.id.layoutPrimaryValue);
        TextInputLayout layoutSecondary = findViewById(R.id.layoutSecondaryValue);
        TextInputLayout layoutHeartRate = findViewById(R.id.layoutHeartRate);
        Spinner spinnerUnit = findViewById(R.id.spinnerUnit);
        // For pressure the primary field holds diastolic and the secondary field systolic. Glucose
        // uses only the primary field plus the unit spinner.
        layoutPrimary.setHint(pressure ? R.string.health_diastolic : R.string.health_glucose_value);
        layoutSecondary.setHint(R.string.health_systolic);
        layoutSecondary.setVisibility(pressure ? View.VISIBLE : View.GONE);
        layoutHeartRate.setVisibility(pressure ? View.VISIBLE : View.GONE);
        spinnerUnit.setVisibility(pressure ? View.GONE : View.VISIBLE);
        // Unit spinner position 0 is mg/dL and position 1 is mmol/L; loading and saving map these
        // to stored units 1 and 2.
        fillSpinner(spinnerUnit, R.string.blood_glucose_unit_mg, R.string.blood_glucose_unit_mmol);
        if (pressure) {
            // In each option row the first label sits at position 0 and serves as the unknown or
            // not-set choice, so a stored option value of 0 means no answer.
            setupOptionRow(1, R.string.health_position, R.string.mood_unknown, R.string.health_sitting, R.string.health_standing, R.string.health_lying, R.string.health_reclining);
            setupOptionRow(2, R.string.health_measurement_site, R.string.mood_unknown, R.string.health_left_wrist, R.string.health_right_wrist, R.string.health_left_upper_arm, R.string.health_right_upper_arm, R.string.settings_miband2_display_other);
            setupOptionRow(3, R.string.health_context, R.string.mood_unknown, R.string.heart_zone6_title, R.string.health_after_exercise, R.string.settings_miband_stress, R.string.health_unwell, R.string.settings_miband2_display_other);
            setupOptionRow(4, R.string.health_medication_timing, R.string.goals_medical_not_set, R.string.health_before_medication, R.string.health_after_medication);
            setupOptionRow(5, R.string.health_irregular_heartbeat, R.string.mood_unknown, android.R.string.no, android.R.string.yes);
            // The meal offset, carbohydrate, insulin and insulin type inputs belong to glucose
            // only, so they are hidden for pressure.
            findViewById(R.id.layoutExtra1).setVisibility(View.GONE);
            findViewById(R.id.layoutExtra2).setVisibility(View.GONE);
            findViewById(R.id.layoutExtra3).setVisibility(View.GONE);
            findViewById(R.id.layoutInsulinType).setVisibility(View.GONE);
        } else {
            setupOptionRow(1, R.string.health_meal_relation, R.string.health_meal_general, R.string.health_fasting, R.string.health_before_meal, R.string.health_after_meal);
            setupOptionRow(2, R.string.health_meal_type, R.string.goals_medical_not_set, R.string.health_breakfast, R.string.health_lunch, R.string.health_dinner, R.string.health_snack, R.string.settings_miband2_display_other);
            setupOptionRow(3, R.string.health_sample_source, R.string.mood_unknown, R.string.health_capillary_blood, R.string.health_venous_blood, R.string.health_whole_blood, R.string.health_plasma, R.string.health_serum, R.string.health_interstitial_fluid, R.string.settings_miband2_display_other);
            setupOptionRow(4, R.string.health_medication_timing, R.string.goals_medical_not_set, R.string.health_before_medication, R.string.health_after_medication);
            setupOptionRow(5, R.string.health_recent_exercise, R.string.goals_medical_not_set, android.R.string.no, android.R.string.yes);
            TextInputLayout layoutExtra1 = findViewById(R.id.layoutExtra1);
            TextInputLayout layoutExtra2 = findViewById(R.id.layoutExtra2);
            TextInputLayout layoutExtra3 = findViewById(R.id.layoutExtra3);
            layoutExtra1.setHint(R.string.health_meal_offset_minutes);
            layoutExtra2.setHint(R.string.health_carbohydrates_grams);
            layoutExtra3.setHint(R.string.health_insulin_units);
        }
        if (measurementId <= 0) {
            int defaultContext = getIntent().getIntExtra("health_default_context", NO_CONTEXT);
            // Only positive values preselect an entry. For pressure the value goes to the context
            // row (option 3), and for glucose to the meal-relation row (option 1).
            if (defaultContext > 0) {
                Spinner spinner = findViewById(measurementType == 1 ? R.id.spinnerOption3 : R.id.spinnerOption1);
                spinner.setSelection(defaultContext);
            }
        } else {
            findViewById(R.id.buttonDelete).setVisibility(View.VISIBLE);
            if (measurementType == 1) {
                StatsHolder recordDao = NotifyDb.getInstance().getRecordDao();
                // Loads the stored pressure record by id; if nothing is found the screen is
                // finished.
                pressureRecord = (PressureRecord) DbExecutor.execute(recordDao.config, true, false, new HealthRecordQuery(measurementId, 1));
                if (pressureRecord == null) {
                    finish();
                } else {
                    measurementTime = pressureRecord.dateTime;
                    setInputText(R.id.inputPrimaryValue, pressureRecord.diastolic);
                    setInputText(R.id.inputSecondaryValue, pressureRecord.systolic);
                    // A heart rate of zero is shown as an empty field, which matches
                    // validateAndSave reading an empty pulse back as 0.
                    setInputText(R.id.inputHeartRate, pressureRecord.heartRate != 0 ? pressureRecord.heartRate : "");
                    setSpinnerSelections(pressureRecord.position, pressureRecord.measurementSite, pressureRecord.context, pressureRecord.medicationTiming, pressureRecord.irregularHeartbeat);
                    setInputText(R.id.inputDeviceName, pressureRecord.deviceName);
                    setInputText(R.id.inputNotes, pressureRecord.notes);
                }
            } else {
                QueueHolder statsDao = NotifyDb.getInstance().getStatsDao();
                glucoseRecord = (BloodGlucoseRecord) DbExecutor.execute(statsDao.context, true, false, new HealthRecordQuery(measurementId, 0));
                if (glucoseRecord == null) {
                    finish();
                } else {
                    measurementTime = glucoseRecord.dateTime;
                    ((Spinner) findViewById(R.id.spinnerUnit)).setSelection(glucoseRecord.displayUnit == 2 ? 1 : 0);
                    setInputText(R.id.inputPrimaryValue, ArrayUtils.format(glucoseRecord.getGlucoseValue(), glucoseRecord.displayUnit));
                    setSpinnerSelections(glucoseRecord.mealRelation, glucoseRecord.mealType, glucoseRecord.sampleSource, glucoseRecord.medicationTiming, glucoseRecord.recentExercise);
                    // Zero offsets, carbohydrates and insulin units are shown as empty fields
                    // rather than as 0.
                    setInputText(R.id.inputExtra1, glucoseRecord.mealOffsetMinutes == 0 ? "" : glucoseRecord.mealOffsetMinutes);
                    setInputText(R.id.inputExtra2, glucoseRecord.carbohydratesGrams == 0 ? "" : glucoseRecord.carbohydratesGrams);
                    setInputText(R.id.inputExtra3, glucoseRecord.insulinUnits == 0 ? "" : glucoseRecord.insulinUnits);
                    setInputText(R.id.inputInsulinType, glucoseRecord.insulinType);
                    setInputText(R.id.inputDeviceName, glucoseRecord.deviceName);
                    setInputText(R.id.inputNotes, glucoseRecord.notes);
                }
            }
        }
        updateDateTimeLabel();
        // Existing entries always open with the details section expanded; new entries expand it
        // only when the health_full extra is true.
        showDetails = measurementId > 0 || getIntent().getBooleanExtra("health_full", false);
        updateDetailsVisibility();
        findViewById(R.id.buttonDetails).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.textDateTime).setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(R.id.fabSaveMeasurement).setOnClickListener(new ActivityClickListener(this, 2));
        findViewById(R.id.buttonDelete).setOnClickListener(new ActivityClickListener(this, 3));
    }
    /**
     * Finds the row's label and spinner by a resource name built from the row number and a prefix,
     * so the layout needs matching ids for every row used here. The varargs labels become the
     * spinner entries in the order given.
     */
    public final void setupOptionRow(int row, int label, int... labels) {
        int textLabelId = getResources().getIdentifier(ColorMath.buildResourceName(row, "labelOption"), "id", getPackageName());
        int spinnerId = getResources().getIdentifier(ColorMath.buildResourceName(row, "spinnerOption"), "id", getPackageName());
        TextView textLabel = findViewById(textLabelId);
        textLabel.setText(label);
        fillSpinner(findViewById(spinnerId), labels);
    }
    /**
     * Argument i goes to spinnerOption(i+1), so callers pass the five option values in row order. Negative
     * stored values are clamped to position 0.
     */
    public final void setSpinnerSelections(int... values) {
        for (int index = 0; index < values.length; index++) {
            Spinner spinner = findViewById(getResources().getIdentifier("spinnerOption" + (index + 1), "id", getPackageName()));
            spinner.setSelection(Math.max(0, values[index]));
        }
    }
    /**
     * The adapter positions follow the order of the label ids, and the records store these
     * positions as option values.
     */
    public final void fillSpinner(Spinner spinner, int... labels) {
        String[] texts = new String[labels.length];
        for (int index = 0; index < labels.length; index++) {
            texts[index] = getString(labels[index]);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, texts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
    public final void setInputText(int id, Object value) {
        EditText editText = findViewById(id);
        editText.setText(value == null ? "" : String.valueOf(value));
    }
    /**
     * The text is trimmed, so input made only of whitespace counts as empty in the isEmpty checks.
     */
    public final String getInputText(int id) {
        EditText field = findViewById(id);
        return field.getText().toString().trim();
    }
    public final void updateDateTimeLabel() {
        TextView date = findViewById(R.id.textDateTime);
        // Shows a heading and the formatted measurementTime on two lines.
        date.setText(getString(R.string.main_export_column_date_time) + "\n" + UiFormatter.formatDateTimeCombined(this, measurementTime));
    }
    public final void updateDetailsVisibility() {
        findViewById(R.id.containerDetails).setVisibility(showDetails ? View.VISIBLE : View.GONE);
        findViewById(R.id.buttonDetails).setVisibility(showDetails ? View.GONE : View.VISIBLE);
    }
    /**
     * An empty field reads as 0, and a comma is accepted as the decimal separator, so "1,5" gives
     * 1.5. Text that cannot be parsed makes parseDouble throw to the caller, and negative,
     * infinite or NaN values go to CrashReportCleaner.throwIllegalArgument.
     */
    public final double readDecimal(int id) {
        String text = getInputText(id);
        if (TextUtils.isEmpty(text)) return 0;
        double value = Double.parseDouble(text.replace(',', '.'));
        if (Double.isInfinite(value) || Double.isNaN(value) || value < 0) {
            CrashReportCleaner.throwIllegalArgument();
            return 0;
        }
        return value;
    }
    /**
     * Returns the selected position of the given option row; the records store this position as
     * the option's value.
     */
    public final int getSpinnerValue(int index) {
        int resId = getResources().getIdentifier(ColorMath.buildResourceName(index, "spinnerOption"), "id", getPackageName());
        Spinner spinner = findViewById(resId);
        return spinner.getSelectedItemPosition();
    }
    /**
     * With acceptUnusual false, values in the unusual band open a confirmation dialog; with it
     * true, they are saved directly. Any exception in the try block ends with the invalid-number
     * error on the primary field, including one from an empty or non-numeric field, a future time,
     * or the save methods.
     */
    public final void validateAndSave(boolean acceptUnusual) {
        ((TextInputLayout) findViewById(R.id.layoutPrimaryValue)).setError(null);
        ((TextInputLayout) findViewById(R.id.layoutSecondaryValue)).setError(null);
        try {
            // A time in the future is reported the same way as invalid input.
            if (measurementTime > System.currentTimeMillis()) throw new IllegalArgumentException();
            if (measurementType == 1) {
                // An empty diastolic or systolic field makes parseInt throw, which ends in the
                // catch block.
                int diastolic = Integer.parseInt(getInputText(R.id.inputPrimaryValue));
                if (diastolic <= 0) throw new IllegalArgumentException();
                int systolic = Integer.parseInt(getInputText(R.id.inputSecondaryValue));
                if (systolic <= 0) throw new IllegalArgumentException();
                String pulseText = getInputText(R.id.inputHeartRate);
                int pulse;
                if (TextUtils.isEmpty(pulseText)) pulse = 0;
                else {
                    pulse = Integer.parseInt(pulseText);
                    if (pulse < 0) throw new IllegalArgumentException();
                }
                // The result is 2 for impossible, 1 for unusual and 0 for normal. For example,
                // 120/80 with pulse 0 gives 0, because a pulse of 0 skips the pulse band; 210/90
                // gives 1 because systolic is above 200; 90/100 gives 2 because systolic is not
                // above diastolic.
                int validation = systolic <= 0 || diastolic <= 0 || systolic <= diastolic || systolic > 300 || diastolic > 200 || pulse < 0 || pulse > 300 ? 2 : systolic < 70 || systolic > 200 || diastolic < 40 || diastolic > 130 || (pulse > 0 && (pulse < 35 || pulse > 220)) ? 1 : 0;
                // Impossible values are reported on the primary field only, and nothing is saved.
                if (validation == 2) {
                    TextInputLayout layout = findViewById(R.id.layoutPrimaryValue);
                    layout.setError(getString(R.string.health_impossible_value));
                    return;
                }
                if (validation == 1 && !acceptUnusual) {
                    confirmUnusualValue();
                    return;
                }
                savePressure(systolic, diastolic, pulse);
                return;
            }
            // A comma is also accepted as the decimal separator here. Zero or negative input is
            // thrown as invalid before any unit conversion.
            double value = Double.parseDouble(getInputText(R.id.inputPrimaryValue).replace(',', '.'));
            if (Double.isInfinite(value) || Double.isNaN(value) || value <= 0) throw new IllegalArgumentException();
            // Spinner position 1 (mmol/L) becomes stored unit 2; position 0 (mg/dL) becomes unit
            // 1.
            int unit = ((Spinner) findViewById(R.id.spinnerUnit)).getSelectedItemPosition() == 1 ? 2 : 1;
            // convert mmol/L to mg/dL
            if (unit == 2) value *= 18.0182;
            // The checks run on the mg/dL value. For example, 5.5 mmol/L becomes about 99.1 and is
            // normal, 25 mmol/L becomes about 450.5 and is unusual, and 60 mmol/L becomes about
            // 1081.1 and is impossible.
            int validation = Double.isInfinite(value) || Double.isNaN(value) || value <= 0 || value > 1000 ? 2 : value < 40 || value > 400 ? 1 : 0;
            if (validation == 2) {
                TextInputLayout layout = findViewById(R.id.layoutPrimaryValue);
                layout.setError(getString(R.string.health_impossible_value));
                return;
            }
            if (validation == 1 && !acceptUnusual) {
                confirmUnusualValue();
                return;
            }
            // The value passed on is always in mg/dL; unit only records which unit the entry was
            // made in.
            saveGlucose(value, unit);
        } catch (Exception e) {
            TextInputLayout layout = findViewById(R.id.layoutPrimaryValue);
            layout.setError(getString(R.string.health_invalid_number));
        }
    }
    public final void confirmUnusualValue() {
        // The cancel button only dismisses the dialog and leaves the form unchanged.
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.health_unusual_value_title)
                .setMessage(R.string.health_unusual_value_message)
                .setPositiveButton(R.string.health_save_anyway, new SaveAnywayListener(this, 2))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
    public final void savePressure(int systolic, int diastolic, int pulse) {
        long now = System.currentTimeMillis();
        // Reusing the loaded record keeps its id and createdAt, which decide the save mode below
        // and the creation time.
        PressureRecord record = pressureRecord == null ? new PressureRecord() : pressureRecord;
        record.dateTime = measurementTime;
        // The UTC offset is read at save time, not at the time of the measurement.
        record.tz = NotifyDb.getUtcOffsetSeconds();
        record.systolic = systolic;
        record.diastolic = diastolic;
        record.heartRate = pulse;
        record.position = getSpinnerValue(1);
        record.measurementSite = getSpinnerValue(2);
        record.context = getSpinnerValue(3);
        record.medicationTiming = getSpinnerValue(4);
        record.irregularHeartbeat = getSpinnerValue(5);
        record.deviceName = getInputText(R.id.inputDeviceName);
        record.notes = getInputText(R.id.inputNotes);
        record.updatedAt = now;
        if (record.createdAt == 0) record.createdAt = now;
        // A record without an id is saved with mode 0; a loaded record with an id uses mode 1.
        if (record.id == 0) {
            StatsHolder recordDao = NotifyDb.getInstance().getRecordDao();
            DbExecutor.execute(recordDao.config, false, true, new PressureSaveTask(recordDao, record, 0));
        } else {
            StatsHolder recordDao = NotifyDb.getInstance().getRecordDao();
            DbExecutor.execute(recordDao.config, false, true, new PressureSaveTask(recordDao, record, 1));
        }
        finishAndDismiss();
    }
    public final void saveGlucose(double valueMgDl, int unit) {
        long now = System.currentTimeMillis();
        BloodGlucoseRecord record = glucoseRecord == null ? new BloodGlucoseRecord() : glucoseRecord;
        record.dateTime = measurementTime;
        record.tz = NotifyDb.getUtcOffsetSeconds();
        record.valueMgDl = valueMgDl;
        record.displayUnit = unit;
        record.mealRelation = getSpinnerValue(1);
        record.mealType = getSpinnerValue(2);
        record.sampleSource = getSpinnerValue(3);
        record.medicationTiming = getSpinnerValue(4);
        record.recentExercise = getSpinnerValue(5);
        String offsetText = getInputText(R.id.inputExtra1);
        // This runs inside validateAndSave's try block, so non-numeric offset text ends in the
        // invalid-number error. Empty text means 0.
        int offset = TextUtils.isEmpty(offsetText) ? 0 : Integer.parseInt(offsetText);
        if (offset < 0) {
            CrashReportCleaner.throwIllegalArgument();
            return;
        }
        record.mealOffsetMinutes = offset;
        // Empty carbohydrate or insulin fields are stored as 0, and onCreate shows 0 as an empty
        // field again.
        record.carbohydratesGrams = readDecimal(R.id.inputExtra2);
        record.insulinUnits = readDecimal(R.id.inputExtra3);
        record.insulinType = getInputText(R.id.inputInsulinType);
        record.deviceName = getInputText(R.id.inputDeviceName);
        record.notes = getInputText(R.id.inputNotes);
        record.updatedAt = now;
        if (record.createdAt == 0) record.createdAt = now;
        if (record.id == 0) {
            QueueHolder statsDao = NotifyDb.getInstance().getStatsDao();
            DbExecutor.execute(statsDao.context, false, true, new GlucoseSaveTask(0, statsDao, record));
        } else {
            QueueHolder statsDao = NotifyDb.getInstance().getStatsDao();
            DbExecutor.execute(statsDao.context, false, true, new GlucoseSaveTask(1, statsDao, record));
        }
        // Closes the screen right after handing the record to DbExecutor.
        finishAndDismiss();
    }
    public final void finishAndDismiss() {
        // The value is -1 when the intent carries no notification id; only ids of 0 and above are
        // cancelled.
        int notificationId = getIntent().getIntExtra("health_notification_id", -1);
        if (notificationId >= 0) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) notificationManager.cancel(notificationId);
        }
        // Sends a fixed action through AppUtils2 after each completed save.
        AppUtils2.sendAction(this, "576ce601-bf29-4a5d-a821-acd95abf0f10");
        // RESULT_OK is set only on a save path; the up button finishes without setting a result.
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
