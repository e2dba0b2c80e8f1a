/*
 * Builds the per-segment lap table and a speed line chart for one workout's details screen. run()
 * maps the workout's sport mode to an ordered list of column codes. Each non-zero code gives one
 * header label and one formatted cell per segment, and the labels, row headers and cells go to
 * ClassicWorkoutTableUpdater through UiFormatter.runOnActivityUi. It then parses the swim-speed
 * samples and fills the swim speed chart if there are more than two; only when that chart was not
 * built does it try the general speed samples for the speed chart. Timing and the segment check
 * come from the activity's workout, while segments, units and sample strings come from
 * workoutData.
 */
package com.mc.miband1.ui.workouts;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.evrencoskun.tableview.TableView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.WorkoutData;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseRequest;
import unnamed.TimeAxisFormatter;
import unnamed.SegmentEntry;
import unnamed.SegmentLabel;
import unnamed.SpeedChartTask;
import unnamed.ClassicWorkoutTableUpdater;
import unnamed.TextPairRequest;
import unnamed.TimeFormat;
import unnamed.TimedSample2;
import unnamed.UiFormatter;
import unnamed.UnitFormatter;

public final class WorkoutChartsLoader implements Runnable {
    /**
     * Source of views, strings and preferences, and of the workout whose start and end times
     * anchor every chart's x values and axis range.
     */
    public final WorkoutDetailsActivity activity;
    /**
     * Supplies the segment lists, sport mode, unit type and the two JSON sample strings read by
     * run().
     */
    public final WorkoutData workoutData;

    public WorkoutChartsLoader(WorkoutDetailsActivity activity, WorkoutData workoutData) {
        this.workoutData = workoutData;
        this.activity = activity;
    }

    @Override
    public final void run() {
        WorkoutData workoutData = this.workoutData;
        ArrayList<List<SegmentEntry>> segmentsList = workoutData.getInfo().getSegmentLists();
        // The table is attempted only when the workout reports segment data for its type. Only the
        // first segment list is used, so the list must then hold at least one element or get(0)
        // throws.
        if (activity.workout.hasSegmentData(activity.workout.getType())) {
            List<SegmentEntry> segments = segmentsList.get(0);

            // A null or empty first segment list skips the table, but the chart steps below still
            // run.
            if (segments != null && !segments.isEmpty()) {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                ArrayList<TextPairRequest> rows = new ArrayList<>();
                ArrayList<SegmentLabel> labels = new ArrayList<>();
                ArrayList<ArrayList<BaseRequest>> data = new ArrayList<>();

                int sportType = workoutData.getInfo().getMode();

                ArrayList<Integer> headers = null;
                // Modes strictly between 1000 and 2000 are folded down by 1000; for example, 1007
                // becomes 7 and gets the same columns as mode 7. The values 1000 and 2000
                // themselves are left as they are and fall to the default case.
                if (sportType > 1000 && sportType < 2000) {
                    sportType -= 1000;
                }
                // Each case lists column codes in left-to-right table order. Zeros are
                // placeholders that both loops below skip, so they add no column. The default case
                // gives an empty list, which yields no labels and an empty cell list for every
                // segment.
                switch (sportType) {
                    case 1:
                    case 7:
                    case 8: {
                        headers = new ArrayList<>();
                        headers.add(0);
                        headers.add(91);
                        headers.add(92);
                        headers.add(9);
                        headers.add(1);
                        headers.add(0);
                        headers.add(5);
                        headers.add(94);
                        break;
                    }
                    case 6:
                    case 9:
                    case 13: {
                        headers = new ArrayList<>();
                        headers.add(0);
                        headers.add(91);
                        headers.add(92);
                        headers.add(95);
                        headers.add(1);
                        headers.add(0);
                        headers.add(5);
                        headers.add(94);
                        break;
                    }
                    case 10:
                    case 12: {
                        headers = new ArrayList<>();
                        headers.add(0);
                        headers.add(1);
                        headers.add(5);
                        headers.add(94);
                        break;
                    }
                    case 11: {
                        headers = new ArrayList<>();
                        headers.add(0);
                        headers.add(98);
                        headers.add(10);
                        headers.add(95);
                        headers.add(1);
                        headers.add(0);
                        headers.add(5);
                        headers.add(94);
                        break;
                    }
                    case 14: {
                        headers = new ArrayList<>();
                        headers.add(0);
                        headers.add(96);
                        headers.add(97);
                        headers.add(90);
                        headers.add(13);
                        headers.add(0);
                        headers.add(14);
                        headers.add(12);
                        headers.add(1);
                        headers.add(5);
                        break;
                    }
                    case 15: {
                        headers = new ArrayList<>();
                        headers.add(0);
                        headers.add(97);
                        headers.add(96);
                        headers.add(5);
                        headers.add(1);
                        headers.add(0);
                        headers.add(13);
                        headers.add(14);
                        headers.add(12);
                        headers.add(90);
                        break;
                    }
                    case 22: {
                        headers = null;
                        break;
                    }
                    default: {
                        headers = new ArrayList<>();
                        break;
                    }
                }
                // Builds one column label per non-zero code, in list order, with the code as its
                // id (for example "91"). The cell loop walks the same list in the same order, so
                // the labels and cells stay aligned column by column.
                for (int header : headers) {
                    if (header == 0) {
                        continue;
                    }
                    String headerText = "";
                    boolean yard = false;
                    // Unit type 1 switches codes 90 and 96 to their yard label variants.
                    if (workoutData.getInfo().getUnitType() == 1) {
                        yard = true;
                    }
                    switch (header) {
                        case 0:
                            headerText = activity.getString(R.string.segment_index);
                            break;
                        case 1:
                            headerText = activity.getString(R.string.segment_time);
                            break;
                        case 2:
                            headerText = activity.getString(R.string.settings_miband2_display_distance);
                            break;
                        case 5:
                            headerText = activity.getString(R.string.segment_time_total);
                            break;
                        case 9:
                            headerText = activity.getString(R.string.main_tab_pace);
                            break;
                        case 10:
                            headerText = activity.getString(R.string.segment_best_speed);
                            break;
                        case 12:
                            headerText = activity.getString(R.string.running_swim_avg_spm);
                            break;
                        case 13:
                            headerText = activity.getString(R.string.segment_pull_times);
                            break;
                        case 14:
                            headerText = activity.getString(R.string.segment_swolf);
                            break;
                        case 90:
                            if (yard) {
                                headerText = activity.getString(R.string.segment_pace_yard);
                            } else {
                                headerText = activity.getString(R.string.segment_pace_meters);
                            }
                            break;
                        case 91:
                            headerText = activity.getString(R.string.segment_mileage);
                            break;
                        case 92:
                            headerText = activity.getString(R.string.segment_mileage_total);
                            break;
                        case 93:
                            headerText = activity.getString(R.string.segment_distance_total);
                            break;
                        case 94:
                            headerText = activity.getString(R.string.segment_variation);
                            break;
                        case 95:
                            headerText = activity.getString(R.string.workout_current_avg_speed).toLowerCase();
                            break;
                        case 96:
                            if (yard) {
                                headerText = activity.getString(R.string.segment_distance_yard);
                            } else {
                                headerText = activity.getString(R.string.segment_distance_meters);
                            }
                            break;
                        case 97:
                            if (yard) {
                                headerText = activity.getString(R.string.segment_distance_total);
                            } else {
                                headerText = activity.getString(R.string.segment_distance_total);
                            }
                            break;
                        case 98:
                            headerText = activity.getString(R.string.segment_downhill_total_mileage);
                            break;
                    }
                    labels.add(new SegmentLabel(String.valueOf(header), headerText));
                }

                // For each segment, the row header uses the segment index as both key and text.
                // The cell list is built over the same non-zero codes as the labels.
                for (SegmentEntry segment : segments) {
                    rows.add(new TextPairRequest(String.valueOf(segment.index), String.valueOf(segment.index)));

                    ArrayList<BaseRequest> row = new ArrayList<>();

                    for (int header : headers) {
                        if (header == 0) {
                            continue;
                        }

                        String text = "";
                        // The distance preference selects imperial output when it equals 1. The
                        // negated flag is what formatDistance and formatSpeed receive.
                        boolean metric = userPreferences.getDistanceUnit() != 1;
                        boolean yard = false;
                        if (workoutData.getInfo().getUnitType() == 1) {
                            yard = true;
                        }
                        switch (header) {
                            case 0:
                                text = UnitFormatter.formatNumber(segment.index);
                                break;
                            case 1:
                                text = TimeFormat.formatHms(segment.positionDelta);
                                break;
                            case 2:
                                UnitFormatter.formatDistance(segment.length, !metric);
                                break;
                            case 5:
                                text = TimeFormat.formatHms(segment.position);
                                break;
                            case 9:
                                // Pace input is the speed times 1000, divided by 0.621371 when not
                                // metric, then truncated to long. For example, 5.0 becomes 5000,
                                // then about 8046.7 in imperial, and 8046 is passed to formatPace.
                                float speed = segment.speed;
                                speed *= 1000.0f;
                                if (!metric) {
                                    float miles = 0.621371f; // 1 Mile is 1.609... KM
                                    speed /= miles;
                                }
                                text = UnitFormatter.formatPace((long) speed);
                                break;
                            case 10:
                                text = UnitFormatter.formatSpeed(segment.bestSpeed, !metric);
                                break;
                            case 12:
                                text = UnitFormatter.formatNumber(segment.avgSpm);
                                break;
                            case 13:
                                text = UnitFormatter.formatNumber(segment.pullTimes);
                                break;
                            case 14:
                                text = UnitFormatter.formatNumber(segment.swolf);
                                break;
                            case 90:
                                // The float goes through its decimal string into BigDecimal, so
                                // the division by ten works on the printed digits, rounded half-up
                                // to 10 places. For example, 123.4 gives 12.34; in yard mode that
                                // becomes about 11.28; times 1000 and truncated, formatPace gets
                                // about 11283.
                                String speedString = Float.toString(segment.speed);
                                BigDecimal speedBd = new BigDecimal(speedString);
                                String testString = Float.toString(10.0f);
                                BigDecimal test = new BigDecimal(testString);
                                speed = speedBd.divide(test, 10, BigDecimal.ROUND_HALF_UP).floatValue();
                                if (yard) {
                                    speed *= 0.9144f;
                                }
                                text = UnitFormatter.formatPace((long) (speed * 1000.0f));
                                break;
                            case 91:
                                text = UnitFormatter.formatDistance(segment.length, !metric);
                                break;
                            case 92:
                                text = UnitFormatter.formatDistance(segment.cumulativeLength, !metric);
                                break;
                            case 93:
                                text = UnitFormatter.formatDistance(segment.cumulativeLength, !metric);
                                break;
                            case 94:
                                // A positive variation gets a "+" prefix and a negative one a "-"
                                // before its magnitude. Zero leaves the text empty, so the cell is
                                // blank.
                                int var = segment.variation;
                                if (var > 0) {
                                    text = "+".concat(TimeFormat.formatMinutesSeconds(var));
                                } else if (var < 0) {
                                    text = "-".concat(TimeFormat.formatMinutesSeconds(-var));
                                }
                                break;
                            case 95:
                                text = UnitFormatter.formatSpeed(segment.speed, !metric);
                                break;
                            case 96:
                                // Metric lengths are shown as plain numbers. In yard mode the
                                // length is divided by 0.9144 and truncated, so 100 shows as
                                // "109"; zero or a negative length shows "--".
                                int distance = segment.length;
                                if (!yard) {
                                    text = UnitFormatter.formatNumber(distance);
                                } else {
                                    if (distance > 0) {
                                        text = String.valueOf((int) (segment.length / 0.9144));
                                    } else {
                                        text = "--";
                                    }
                                }

                                break;
                            case 97:
                                // Same rule for the cumulative length; for example, 250 in yard
                                // mode gives 273.4, shown as "273".
                                int totalDistance = segment.cumulativeLength;
                                if (!yard) {
                                    text = UnitFormatter.formatNumber(totalDistance);
                                } else {
                                    if (totalDistance > 0) {
                                        text = String.valueOf((int) (segment.cumulativeLength / 0.9144));
                                    } else {
                                        text = "--";
                                    }
                                }
                                break;
                            case 98:
                                UnitFormatter.formatDistance(segment.length, !metric);

                                break;
                        }
                        // A single leading "+" or "-" is stripped from every cell, so the
                        // variation column shows only the magnitude. The "--" placeholder is kept
                        // as is. Null or empty text becomes "".
                        if (!TextUtils.isEmpty(text)) {
                            if (text.startsWith("-") && !text.startsWith("--")) {
                                text = text.substring(1);
                            } else if (text.startsWith("+")) {
                                text = text.substring(1);
                            }
                        } else {
                            text = "";
                        }
                        // The cell key joins the segment index and column code, for example
                        // "3_91". It is unique per cell only while segment indexes are unique.
                        row.add(new BaseRequest(segment.index + "_" + header, text));
                    }
                    data.add(row);
                }

                TableView tableView = activity.findViewById(R.id.tableAutoLap);
                // The adapter is an inner-class instance bound to this activity and is passed,
                // with the three lists, to the table updater.
                WorkoutDetailsActivity.AutoLapTableAdapter adapterFactory = activity.new AutoLapTableAdapter(activity);

                // The table view is not populated here; the updater carrying all the data is
                // handed to UiFormatter.runOnActivityUi.
                UiFormatter.runOnActivityUi(activity, new ClassicWorkoutTableUpdater(tableView, adapterFactory, labels, rows, data));
            }
        }

        // Set once the swim chart is built. It suppresses the general speed chart further down.
        boolean createdSwim = false;
        String swimSpeedJson = workoutData.getInfo().getSwimSpeedJson();
        // Strings of two characters or fewer, such as "[]", count as no samples.
        if (swimSpeedJson.length() > 2) {
            List<TimedSample2> timedSamples;

            // A leading '[' means a JSON array, parsed by Gson into TimedSample2 objects; other
            // text goes to parseSamples. A Gson failure prints the trace and returns from run(),
            // so the general speed chart is never attempted, though the table has already been
            // handed off.
            if (swimSpeedJson.charAt(0) == '[') {
                try {
                    Type collectionType = new TypeToken<List<TimedSample2>>() {
                    }.getType();

                    Gson gson = new Gson();
                    timedSamples = gson.fromJson(swimSpeedJson, collectionType);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            } else {
                timedSamples = TimedSample2.parseSamples(swimSpeedJson);
            }
            // Sample timestamps are aligned against the workout start before x values are derived
            // from them.
            TimedSample2.alignTimestamps(activity.workout.getStartDateTime(), timedSamples);

            // At least three samples are needed to draw the swim chart.
            if (timedSamples.size() > 2) {
                createdSwim = true;
                LineChart speedChart = activity.findViewById(R.id.swimSpeed_chart);

                ArrayList<Entry> entries = new ArrayList<>();

                long startTime = 0;
                long endTime = 0;
                if (timedSamples.size() > 0) {
                    // In original-time mode the axis formatter gets absolute start and end times;
                    // otherwise it gets 0 to the duration. In both cases the axis span below is
                    // the duration in seconds.
                    boolean originalTime = UserPreferences.getInstance(activity).isWorkoutOriginalTimeMode();
                    if (originalTime) {
                        startTime = activity.workout.getStartDateTime();
                        endTime = activity.workout.getEndDateTime();
                    } else {
                        startTime = 0;
                        endTime = activity.workout.getEndDateTime() - activity.workout.getStartDateTime();
                    }
                }
                for (TimedSample2 heartRate : timedSamples) {
                    // x is whole seconds since the workout start; for example, a start of
                    // 1,000,000 ms and a sample at 1,065,500 ms give 65.
                    float x = (int) ((heartRate.timestampMs - activity.workout.getStartDateTime()) / 1000);
                    // The sample value is scaled by 60 for the swim chart, so 0.5 is plotted as
                    // 30.
                    float swimSpeed = heartRate.getB() * 60.0f;
                    entries.add(new Entry(x, swimSpeed, heartRate));
                }

                TimeAxisFormatter xAxisFormatter = new TimeAxisFormatter(activity, startTime, endTime, 1000);

                AxisBase xAxis = speedChart.getXAxis();
                xAxis.setLabelCount(xAxisFormatter.computeLabelCount(activity, false), true);
                xAxis.setValueFormatter(xAxisFormatter);
                xAxis.setAxisMinimum(0);
                // Integer division gives the duration in whole seconds; for example, a 30-minute
                // workout gives a maximum of 1800.
                xAxis.setAxisMaximum((endTime - startTime) / 1000);

                // Drawn as a smoothed, filled line without point circles and without value labels.
                LineDataSet speedDataSet = new LineDataSet(entries, "Swim speed");
                speedDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                speedDataSet.setDrawCircles(false);
                speedDataSet.setLineWidth(1.4f);
                speedDataSet.setCircleRadius(1f);
                speedDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.speedPoints));
                speedDataSet.setColor(ContextCompat.getColor(activity, R.color.speed));
                speedDataSet.setFillColor(ContextCompat.getColor(activity, R.color.speed));
                speedDataSet.setFillAlpha(180);
                speedDataSet.setDrawFilled(true);
                speedDataSet.setDrawHorizontalHighlightIndicator(true);
                speedDataSet.setHighLightColor(Color.WHITE);
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(speedDataSet);

                LineData speedLineData = new LineData(dataSets);
                speedLineData.setValueTextSize(9f);
                speedLineData.setDrawValues(false);

                // The finished chart data is handed to UiFormatter.runOnActivityUi inside a
                // SpeedChartTask for the swim speed view.
                UiFormatter.runOnActivityUi(activity, new SpeedChartTask(speedChart, speedLineData, 4));
            }
        }

        String speedStr = workoutData.getInfo().getSpeedJson();
        // Runs only when no swim chart was built. A null string, or one of two characters or
        // fewer, is skipped.
        if (!createdSwim && speedStr != null && speedStr.length() > 2) {
            List<TimedSample2> timedSamples;

            // Parsed the same way as the swim samples; a Gson failure prints the trace and ends
            // run().
            if (speedStr.charAt(0) == '[') {
                try {
                    Type collectionType = new TypeToken<List<TimedSample2>>() {
                    }.getType();

                    Gson gson = new Gson();
                    timedSamples = gson.fromJson(speedStr, collectionType);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            } else {
                timedSamples = TimedSample2.parseSamples(speedStr);
            }
            TimedSample2.alignTimestamps(activity.workout.getStartDateTime(), timedSamples);

            if (timedSamples.size() > 2) {
                LineChart speedChart = activity.findViewById(R.id.speed_chart);

                ArrayList<Entry> entries = new ArrayList<>();
                long startTime = 0;
                long endTime = 0;
                if (timedSamples.size() > 0) {
                    boolean originalTime = UserPreferences.getInstance(activity).isWorkoutOriginalTimeMode();
                    if (originalTime) {
                        startTime = activity.workout.getStartDateTime();
                        endTime = activity.workout.getEndDateTime();
                    } else {
                        startTime = 0;
                        endTime = activity.workout.getEndDateTime() - activity.workout.getStartDateTime();
                    }
                }
                for (TimedSample2 s : timedSamples) {
                    float x = (int) ((s.timestampMs - activity.workout.getStartDateTime()) / 1000);
                    float y = s.getB();
                    // The sample value is scaled by 3.6, so 2.5 is plotted as 9.0. The x values
                    // use the same seconds-since-start rule as the swim chart.
                    y = y * 3.6f;
                    entries.add(new Entry(x, y, s));
                }

                TimeAxisFormatter xAxisFormatter = new TimeAxisFormatter(activity, startTime, endTime, 1000);

                AxisBase xAxis = speedChart.getXAxis();
                xAxis.setLabelCount(xAxisFormatter.computeLabelCount(activity, false), true);
                xAxis.setValueFormatter(xAxisFormatter);
                xAxis.setAxisMinimum(0);
                xAxis.setAxisMaximum((endTime - startTime) / 1000);

                LineDataSet speedDataSet = new LineDataSet(entries, "Speed");
                speedDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                speedDataSet.setDrawCircles(false);
                speedDataSet.setLineWidth(1.4f);
                speedDataSet.setCircleRadius(1f);
                speedDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.speedPoints));
                speedDataSet.setColor(ContextCompat.getColor(activity, R.color.speed));
                speedDataSet.setFillColor(ContextCompat.getColor(activity, R.color.speed));
                speedDataSet.setFillAlpha(180);
                speedDataSet.setDrawFilled(true);
                speedDataSet.setDrawHorizontalHighlightIndicator(true);
                speedDataSet.setHighLightColor(Color.WHITE);
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(speedDataSet);

                LineData speedLineData = new LineData(dataSets);
                speedLineData.setValueTextSize(9f);
                speedLineData.setDrawValues(false);

                // Posted the same way as the swim chart, but targeting the general speed chart
                // view.
                UiFormatter.runOnActivityUi(activity, new SpeedChartTask(speedChart, speedLineData, 5));
            }
        }
    }
}
