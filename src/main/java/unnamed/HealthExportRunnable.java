/*
 * Runs one health-data export for a time range, chosen by two integers fixed at construction. The
 * kind picks the fragment type that target is cast to: 0 for FragmentIntegrations and anything
 * else for TweaksFragment. The action picks the data set. Both branches hand steps, heart, SpO2,
 * stress and weight exports to shared exporters, passing the fragment's context and
 * ExportSettings.exportTarget. Action 1 is not exported inline; it is wrapped in a
 * MultiTaskRunnable3 that receives this runnable and is started through AppUtils2.runTask. Only
 * kind 0 adds actions 6 and 7, which query blood pressure or blood glucose records, build a table
 * of a header row plus one row per record, and pass it to SpreadsheetExporter.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.NotifyDb;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class HealthExportRunnable implements Runnable {
    /**
     * Selects the host type in run(): 0 casts target to FragmentIntegrations and any other value
     * casts it to TweaksFragment, so target must match or the cast throws.
     */
    public final int kind;
    /**
     * Selects what run() exports: 0 steps, 1 deferred task, 2 heart, 3 SpO2, 4 stress, 5 weight,
     * and for kind 0 only 6 blood pressure and 7 blood glucose. Any other value exports nothing.
     */
    public final int action;
    public final BaseFragment target;
    /**
     * Bounds of the export range, passed unchanged to every exporter, task and query below; run()
     * does not check their order.
     */
    public final long startTime;
    public final long endTime;

    public HealthExportRunnable(BaseFragment target, int action,
                                long startTime, long endTime, int kind) {
        this.kind = kind;
        this.action = action;
        this.startTime = startTime;
        this.endTime = endTime;
        this.target = target;
    }

    @Override
    public void run() {
        // kind selects the hosting fragment, action selects the data to export
        switch (kind) {
            case 0: {
                FragmentIntegrations self = (FragmentIntegrations) target;
                int which = action;
                if (which == 0) {
                    StepsHelper2.getInstance().exportSteps(self.getContext(),
                            startTime, endTime, false, ExportSettings.exportTarget);
                } else if (which == 1) {
                    // Unlike the other actions, this one runs as a separate task through
                    // AppUtils2.runTask, and the task also receives this runnable. The last
                    // argument is 1 here and 3 in the TweaksFragment branch.
                    AppUtils2.runTask(self.getContext(),
                            new MultiTaskRunnable3(this, startTime, endTime, 1));
                } else if (which == 2) {
                    HeartZoneCalculator.getInstance().exportHeartData(self.getContext(),
                            startTime, endTime, false, ExportSettings.exportTarget);
                } else if (which == 3) {
                    HealthDataExporter.getInstance().exportSpo2Data(self.getContext(), startTime, endTime,
                            ExportSettings.exportTarget);
                } else if (which == 4) {
                    HealthDataExporter.getInstance().exportStressData(self.getContext(), startTime, endTime,
                            ExportSettings.exportTarget);
                } else if (which == 5) {
                    CacheHelper.exportWeight(self.getContext(), startTime, endTime, false,
                            ExportSettings.exportTarget);
                } else if (which == 6) {
                    Context ctx = self.getContext();
                    // The query carries the range plus a trailing flag, which is 1 here and 0 in
                    // the glucose branch. The result is cast unchecked to a PressureRecord list,
                    // so a wrong element type only fails when the loop reads it.
                    List<PressureRecord> records = (List<PressureRecord>) DbExecutor.execute(
                            NotifyDb.getInstance().getRecordDao().config, true, false,
                            new HealthRangeQuery(startTime, endTime, 1));

                    // The first row holds localized column titles, and every data row added below
                    // must keep the same 13-column order, so adding a column means editing both
                    // arrays.
                    ArrayList<Object[]> rows = new ArrayList<>();
                    rows.add(new Object[]{
                            ctx.getString(R.string.health_diastolic),
                            ctx.getString(R.string.health_systolic),
                            ctx.getString(R.string.heart_bpm),
                            ctx.getString(R.string.health_position),
                            ctx.getString(R.string.health_measurement_site),
                            ctx.getString(R.string.health_context),
                            ctx.getString(R.string.health_medication_timing),
                            ctx.getString(R.string.health_irregular_heartbeat),
                            ctx.getString(R.string.health_device_name),
                            ctx.getString(R.string.notes),
                            ctx.getString(R.string.main_export_column_timestamp),
                            ctx.getString(R.string.main_export_column_date),
                            ctx.getString(R.string.main_export_column_time)
                    });

                    // Both formats are built once before the loop and reused for every record. The
                    // date uses medium length in the resources' configured locale.
                    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
                            ctx.getResources().getConfiguration().locale);
                    DateFormat timeFormat = AppUtils2.getTimeFormat(DateFormat.MEDIUM, ctx);
                    for (PressureRecord r : records) {
                        Date date = new Date(r.dateTime);
                        Integer diastolic = r.diastolic;
                        Integer systolic = r.systolic;
                        Integer bpm = r.heartRate;
                        int pos = r.position;
                        // Position codes 1 to 4 map to sitting, standing, lying and reclining. Any
                        // other code, for example 0, falls through to the unknown label.
                        String position = pos == 1 ? ctx.getString(R.string.health_sitting)
                                : (pos == 2 ? ctx.getString(R.string.health_standing)
                                : (pos == 3 ? ctx.getString(R.string.health_lying)
                                : (pos == 4 ? ctx.getString(R.string.health_reclining)
                                : ctx.getString(R.string.mood_unknown))));
                        int site = r.measurementSite;
                        // Site codes 1 to 4 are the left or right wrist and upper arm, and 5 is
                        // the generic other label; anything else reads unknown.
                        String measurementSite = site == 1 ? ctx.getString(R.string.health_left_wrist)
                                : (site == 2 ? ctx.getString(R.string.health_right_wrist)
                                : (site == 3 ? ctx.getString(R.string.health_left_upper_arm)
                                : (site == 4 ? ctx.getString(R.string.health_right_upper_arm)
                                : (site == 5 ? ctx.getString(R.string.settings_miband2_display_other)
                                : ctx.getString(R.string.mood_unknown)))));
                        String bpContext = BloodPressureReportType.getHeartStateLabel(r.context, ctx);
                        int timing = r.medicationTiming;
                        // Only 1 (before) and 2 (after) are named, and every other code gets the
                        // not-set label. The glucose branch repeats this mapping.
                        String medicationTiming = timing == 1 ? ctx.getString(R.string.health_before_medication)
                                : (timing == 2 ? ctx.getString(R.string.health_after_medication)
                                : ctx.getString(R.string.goals_medical_not_set));
                        int irregular = r.irregularHeartbeat;
                        // Code 1 means no and 2 means yes, which is not a plain false/true order;
                        // any other value reads unknown.
                        String irregularHeartbeat = irregular == 1 ? ctx.getString(android.R.string.no)
                                : (irregular == 2 ? ctx.getString(android.R.string.yes)
                                : ctx.getString(R.string.mood_unknown));
                        // A null device name or null notes become empty cells instead of nulls in
                        // the row.
                        String deviceName = r.deviceName != null ? r.deviceName : "";
                        String notes = r.notes != null ? r.notes : "";

                        // The timestamp column gets the raw millisecond value, followed by the
                        // same instant formatted with the date and time formats built above.
                        rows.add(new Object[]{diastolic, systolic, bpm, position, measurementSite,
                                bpContext, medicationTiming, irregularHeartbeat, deviceName, notes,
                                r.dateTime, dateFormat.format(date), timeFormat.format(date)});
                    }

                    // Export failures are caught here and shown to the user as a message, so they
                    // never propagate out of run().
                    try {
                        SpreadsheetExporter exporter = new SpreadsheetExporter();
                        exporter.exportTable(ctx, rows, false, ExportSettings.exportTarget);
                    } catch (Exception e){
                        AppUtils2.showErrorMessage(ctx, e.getMessage());
                    }
                } else {
                    // In this branch any action above 7 reaches this check and exports nothing.
                    if (which == 7) {
                        Context ctx = self.getContext();
                        // Glucose records come from a different DAO field, with query flag 0, and
                        // are cast unchecked like the pressure list above.
                        List<BloodGlucoseRecord> records = (List<BloodGlucoseRecord>) DbExecutor.execute(
                                NotifyDb.getInstance().getStatsDao().context, true, false,
                                new HealthRangeQuery(startTime, endTime, 0));

                        ArrayList<Object[]> rows = new ArrayList<>();
                        // There are 16 column titles, and the row built for each record must
                        // follow the same order.
                        rows.add(new Object[]{
                                ctx.getString(R.string.health_glucose_value),
                                ctx.getString(R.string.health_glucose_unit),
                                ctx.getString(R.string.health_meal_relation),
                                ctx.getString(R.string.health_meal_type),
                                ctx.getString(R.string.health_meal_offset_minutes),
                                ctx.getString(R.string.health_sample_source),
                                ctx.getString(R.string.health_carbohydrates_grams),
                                ctx.getString(R.string.health_insulin_units),
                                ctx.getString(R.string.health_insulin_type),
                                ctx.getString(R.string.health_medication_timing),
                                ctx.getString(R.string.health_recent_exercise),
                                ctx.getString(R.string.health_device_name),
                                ctx.getString(R.string.notes),
                                ctx.getString(R.string.main_export_column_timestamp),
                                ctx.getString(R.string.main_export_column_date),
                                ctx.getString(R.string.main_export_column_time)
                        });

                        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
                                ctx.getResources().getConfiguration().locale);
                        DateFormat timeFormat = AppUtils2.getTimeFormat(DateFormat.MEDIUM, ctx);
                        for (BloodGlucoseRecord r : records) {
                            Date date = new Date(r.dateTime);
                            // The value comes from getGlucoseValue() rather than a field. The unit
                            // column follows displayUnit: 2 selects the mmol label and any other
                            // value selects the mg label.
                            Double glucoseValue = r.getGlucoseValue();
                            String glucoseUnit = ctx.getString(r.displayUnit == 2 ? R.string.blood_glucose_unit_mmol
                                    : R.string.blood_glucose_unit_mg);
                            // Meal relation text comes from MealRelationFormatter. Meal type codes
                            // 1 to 4 are breakfast, lunch, dinner and snack, 5 is other, and
                            // anything else reads not set.
                            String mealRelation = MealRelationFormatter.label(r.mealRelation, ctx);
                            int mealType = r.mealType;
                            String mealType_mealType = mealType == 1 ? ctx.getString(R.string.health_breakfast)
                                    : (mealType == 2 ? ctx.getString(R.string.health_lunch)
                                    : (mealType == 3 ? ctx.getString(R.string.health_dinner)
                                    : (mealType == 4 ? ctx.getString(R.string.health_snack)
                                    : (mealType == 5 ? ctx.getString(R.string.settings_miband2_display_other)
                                    : ctx.getString(R.string.goals_medical_not_set)))));
                            Integer mealOffsetMinutes = r.mealOffsetMinutes;
                            int source = r.sampleSource;
                            // Sample source codes 1 to 6 name the blood or fluid type and 7 is
                            // other; any other code reads unknown.
                            String sampleSource = source == 1 ? ctx.getString(R.string.health_capillary_blood)
                                    : (source == 2 ? ctx.getString(R.string.health_venous_blood)
                                    : (source == 3 ? ctx.getString(R.string.health_whole_blood)
                                    : (source == 4 ? ctx.getString(R.string.health_plasma)
                                    : (source == 5 ? ctx.getString(R.string.health_serum)
                                    : (source == 6 ? ctx.getString(R.string.health_interstitial_fluid)
                                    : (source == 7 ? ctx.getString(R.string.settings_miband2_display_other)
                                    : ctx.getString(R.string.mood_unknown)))))));
                            // Carbohydrates and insulin units are copied as they are, while a null
                            // insulin type becomes an empty string.
                            Double carbohydratesGrams = r.carbohydratesGrams;
                            Double insulinUnits = r.insulinUnits;
                            String insulinType = r.insulinType != null ? r.insulinType : "";
                            int timing = r.medicationTiming;
                            String medicationTiming = timing == 1 ? ctx.getString(R.string.health_before_medication)
                                    : (timing == 2 ? ctx.getString(R.string.health_after_medication)
                                    : ctx.getString(R.string.goals_medical_not_set));
                            int exercise = r.recentExercise;
                            // Uses the same coding as the irregular heartbeat column: 1 is no, 2
                            // is yes, anything else is unknown.
                            String recentExercise = exercise == 1 ? ctx.getString(android.R.string.no)
                                    : (exercise == 2 ? ctx.getString(android.R.string.yes)
                                    : ctx.getString(R.string.mood_unknown));
                            String deviceName = r.deviceName != null ? r.deviceName : "";
                            String notes = r.notes != null ? r.notes : "";

                            rows.add(new Object[]{glucoseValue, glucoseUnit, mealRelation, mealType_mealType,
                                    mealOffsetMinutes, sampleSource, carbohydratesGrams, insulinUnits,
                                    insulinType, medicationTiming, recentExercise, deviceName, notes,
                                    r.dateTime, dateFormat.format(date), timeFormat.format(date)});
                        }

                        try {
                            SpreadsheetExporter exporter = new SpreadsheetExporter();
                            exporter.exportTable(ctx, rows, false, ExportSettings.exportTarget);
                        } catch (Exception e){
                            AppUtils2.showErrorMessage(ctx, e.getMessage());
                        }
                    }
                }
                // Ends kind 0 whether or not any action matched.
                break;
            }
            // Every kind other than 0 lands here and requires target to be a TweaksFragment. This
            // branch has only actions 0 to 5, so 6 and 7 export nothing.
            default: {
                TweaksFragment self = (TweaksFragment) target;
                int which = action;
                if (which == 0) {
                    StepsHelper2.getInstance().exportSteps(self.getContext(), startTime, endTime, false,
                            ExportSettings.exportTarget);
                } else if (which == 1) {
                    // Same deferred task as in the kind 0 branch, but with 3 as the last argument.
                    AppUtils2.runTask(self.getContext(),
                            new MultiTaskRunnable3(this, startTime, endTime, 3));
                } else if (which == 2) {
                    HeartZoneCalculator.getInstance().exportHeartData(self.getContext(), startTime, endTime, false,
                            ExportSettings.exportTarget);
                } else if (which == 3) {
                    HealthDataExporter.getInstance().exportSpo2Data(self.getContext(), startTime, endTime,
                            ExportSettings.exportTarget);
                } else if (which == 4) {
                    HealthDataExporter.getInstance().exportStressData(self.getContext(), startTime, endTime,
                            ExportSettings.exportTarget);
                } else if (which == 5) {
                    CacheHelper.exportWeight(self.getContext(), startTime, endTime, false,
                            ExportSettings.exportTarget);
                }
                break;
            }
        }
    }
}
