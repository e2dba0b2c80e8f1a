/*
 * Builds the charts and map content for a workout details screen and hands each UI change to a
 * handler. With at least two GPS points it sets up the distance, speed and altitude charts and
 * posts speed and climb summaries. It then walks every point to build a route polyline, info
 * markers with distance, speed, altitude and the nearest heart rate, and numbered markers at each
 * full distance unit. Finally it posts the polyline and a camera move that fits the route bounds.
 * With fewer points it builds charts from step data instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class WorkoutMapLoader implements Runnable {

    public final Workout workout;
    public final WorkoutTask activity;
    /**
     * Heart-rate samples; may be null. They are copied, reversed if needed, then matched to GPS
     * points by timestamp.
     */
    public final List heartRates;
    /**
     * When true, no info markers or distance markers are created; only the route, bounds and
     * camera are produced.
     */
    public final boolean hideStats;
    /**
     * Receives every marker, polyline and camera task. Summary labels and the altitude container
     * action go to new main-looper handlers instead.
     */
    public final Handler handler;
    /**
     * Receives the computed route bounds in its bounds field before the camera update is posted.
     */
    public final WorkoutMapRenderer owner;

    public WorkoutMapLoader(WorkoutMapRenderer owner, Workout workout, WorkoutTask activity, List heartRates, boolean hideStats, Handler handler) {
        this.workout = workout;
        this.activity = activity;
        this.heartRates = heartRates;
        this.hideStats = hideStats;
        this.handler = handler;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Workout workout = this.workout;
        WorkoutTask activity = this.activity;
        // The size of this list picks the branch below: null or fewer than two points fall back to
        // step data.
        List gpsData = workout.getGPSData(activity);
        LineChart distanceChart = (LineChart)activity.findViewById(R.id.distance_chart);
        LineChart speedChart = (LineChart)activity.findViewById(R.id.speed_chart);
        LineChart altitudeChart = (LineChart)activity.findViewById(R.id.altitude_chart);
        View altitudeContainer = activity.findViewById(R.id.altitude_container);
        // The list is copied so the caller's list is never reordered. The nearest-sample scan
        // below only moves forward, so the samples must run in the same time order as the GPS
        // points; the copy is reversed when AppUtils2.isReverseOrdered says so.
        ArrayList heartRateList = new ArrayList();
        List heartRates = this.heartRates;
        if (heartRates != null) {
            heartRateList.addAll(heartRates);
            if (AppUtils2.isReverseOrdered(heartRateList)) {
                Collections.reverse(heartRateList);
            }
        }

        // Two points are the fewest that give a route and a speed between points.
        if (gpsData != null && gpsData.size() >= 2) {
            ArrayList chartPoints = GpsListBuilder.buildFromGps(workout, activity);
            if (distanceChart != null) {
                WorkoutDetailsActivity.setupDistanceChart(activity, workout, distanceChart, chartPoints);
            }

            if (speedChart != null) {
                WorkoutDetailsActivity.setupSpeedChart(activity, workout, speedChart, chartPoints);
            }

            // Views may only be changed on the main thread, so the action for the altitude
            // container is posted to a main-looper handler rather than run here.
            if (altitudeContainer != null) {
                (new Handler(Looper.getMainLooper())).post(new ViewActionRunnable(8, altitudeContainer));
            }

            if (altitudeChart != null) {
                WorkoutDetailsActivity.setupAltitudeChart(activity, altitudeChart, workout, gpsData);
            }

            // Speed range and climb/descend values are computed here, and only the resulting label
            // tasks go to fresh main-looper handlers.
            double[] speedRange = workout.calcSpeedMaxMin(activity, chartPoints, workout.getType());
            (new Handler(Looper.getMainLooper())).post(new SpeedLabelTask(activity, workout, speedRange, 1));
            int[] climbDescend = workout.calcClimbDescend(activity, gpsData, false);
            (new Handler(Looper.getMainLooper())).post(new WorkoutDetailsRunnable(activity, workout, climbDescend, 1));
            // Set once the charts and summary tasks are queued; building the map content continues
            // afterwards.
            activity.finished = true;
            UserPreferences preferences = UserPreferences.getInstance(activity);
            // Controls whether an altitude line is added to each info marker snippet; it defaults
            // to false when unset.
            boolean showAltitude = PreferenceStore.getBoolean(activity, "workoutDetailsShowAltitudeGraphs", false);
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            PolylineOptions polyline = new PolylineOptions();
            polyline.color(ContextCompat.getColor(activity, R.color.workoutBg));
            polyline.zIndex(10.0F);
            polyline.width(15.0F);
            polyline.geodesic(true);
            // Sets the spacing of intermediate dots. Because a dot appears only after markerStep
            // points are skipped, 250 points give a step of 2, so every third intermediate point
            // gets a dot. With fewer than 100 points the step is 0 and every intermediate point
            // gets one.
            int markerStep = gpsData.size() / 100;
            int unitDistance;
            // Unit 1 uses 1609 as the distance-marker interval and any other unit uses 1000; the
            // interval is compared against the running distance sum below.
            if (preferences.getDistanceUnit() == 1) {
                unitDistance = 1609;
            } else {
                unitDistance = 1000;
            }

            Rect textBounds = new Rect();
            // Flag 1 is Paint.ANTI_ALIAS_FLAG; the same flag is used for the text and dot paints.
            Paint circlePaint = new Paint(1);
            circlePaint.setColor(ContextCompat.getColor(activity, R.color.workoutBg));
            circlePaint.setStyle(Paint.Style.FILL);
            Paint textPaint = new Paint(1);
            textPaint.setColor(Color.WHITE);
            // Style 1 is Typeface.BOLD.
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            textPaint.setTextSize(40.0F);
            Paint dotPaint = new Paint(1);
            dotPaint.setStyle(Paint.Style.FILL);
            // Six 26x26 dots, one per heart zone colour, are drawn once here and reused by every
            // intermediate marker in the loop.
            Bitmap zone1Dot = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
            Canvas zone1Canvas = new Canvas(zone1Dot);
            dotPaint.setColor(preferences.getHeartZone1Color(activity));
            zone1Canvas.drawCircle(13.0F, 13.0F, 13.0F, dotPaint);
            Bitmap zone2Dot = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
            Canvas zone2Canvas = new Canvas(zone2Dot);
            dotPaint.setColor(preferences.getHeartZone2Color(activity));
            zone2Canvas.drawCircle(13.0F, 13.0F, 13.0F, dotPaint);
            Bitmap zone3Dot = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
            Canvas zone3Canvas = new Canvas(zone3Dot);
            dotPaint.setColor(preferences.getHeartZone3Color(activity));
            zone3Canvas.drawCircle(13.0F, 13.0F, 13.0F, dotPaint);
            Bitmap zone4Dot = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
            Canvas zone4Canvas = new Canvas(zone4Dot);
            dotPaint.setColor(preferences.getHeartZone4Color(activity));
            zone4Canvas.drawCircle(13.0F, 13.0F, 13.0F, dotPaint);
            Bitmap zone5Dot = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
            Canvas zone5Canvas = new Canvas(zone5Dot);
            dotPaint.setColor(preferences.getHeartZone5Color(activity));
            zone5Canvas.drawCircle(13.0F, 13.0F, 13.0F, dotPaint);
            Bitmap zone6Dot = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
            Canvas zone6Canvas = new Canvas(zone6Dot);
            dotPaint.setColor(preferences.getHeartZone6Color(activity));
            zone6Canvas.drawCircle(13.0F, 13.0F, 13.0F, dotPaint);
            int pointCount = gpsData.size();
            String currentSpeedText = activity.getString(R.string.workout_current_speed);
            String speedLabel = currentSpeedText;
            // Capitalises the label with the first letter upper case and the rest lower case; for
            // example, CURRENT SPEED becomes Current speed. A label of one character is left as it
            // is.
            if (currentSpeedText.length() > 1) {
                StringBuilder labelBuilder = new StringBuilder();
                labelBuilder.append(currentSpeedText.substring(0, 1).toUpperCase());
                labelBuilder.append(currentSpeedText.substring(1).toLowerCase());
                speedLabel = labelBuilder.toString();
            }

            Iterator iterator = gpsData.iterator();
            GPSData previous = null;
            int heartRateIndex = 0;
            int pointIndex = 0;
            // distance is the running sum of calcDistance between consecutive points.
            // lastMarkerDistance is that sum at the last distance marker. heartRateIndex only
            // moves forward from point to point, which keeps the scan linear overall.
            int lastMarkerDistance = 0;
            int skippedPoints = 0;
            boolean noPoints = true;
            int distance = 0;
            Handler handler = this.handler;

            while (iterator.hasNext()) {
                GPSData point = (GPSData)iterator.next();
                CoordinatePair coordinates = new CoordinatePair(point.getLatitude(), point.getLongitude());
                LatLng position = new LatLng(coordinates.latitude, coordinates.longitude);
                if (previous != null) {
                    // The first point has no predecessor, so distance stays 0 there.
                    distance = point.calcDistance(previous) + distance;
                }

                boolean hideStats = this.hideStats;
                int heartRate;
                // Snippets and markers are built only when map points are not hidden in
                // preferences and hideStats is false; otherwise heartRate is 0 for this point.
                if (!preferences.getWorkoutMapPointsHide() && !hideStats) {
                    StringBuilder snippetBuilder = new StringBuilder();
                    snippetBuilder.append(activity.getString(R.string.settings_miband2_display_distance));
                    snippetBuilder.append(": ");
                    snippetBuilder.append(AppUtils2.formatDistance(distance, preferences.getDistanceUnit(), activity, Locale.getDefault(), true, false));
                    String snippet = snippetBuilder.toString();
                    // The first and last points get no speed line; only interior indexes are
                    // passed to GPSData.calcSpeed.
                    if (pointIndex > 0 && pointIndex < pointCount - 1) {
                        int speed = (int)Math.round(GPSData.calcSpeed(gpsData, pointIndex));
                        // Rounded speeds of 0, or of 200 and above, add no line; for example, 250
                        // is left out.
                        if (speed > 0 && speed < 200) {
                            if (preferences.getDistanceUnit() != 0) {
                                snippetBuilder = new StringBuilder(snippet);
                                snippetBuilder.append("\n");
                                snippetBuilder.append(speedLabel);
                                snippetBuilder.append(": ");
                                // Non-zero distance units divide by 1.609 before rounding; for
                                // example, 16 becomes 10 in the miles-per-hour line.
                                snippetBuilder.append(Math.round((double)speed / 1.609));
                                snippetBuilder.append(" ");
                                snippetBuilder.append(activity.getString(R.string.unit_mile_h));
                                snippet = snippetBuilder.toString();
                            } else {
                                snippetBuilder = new StringBuilder(snippet);
                                snippetBuilder.append("\n");
                                snippetBuilder.append(speedLabel);
                                snippetBuilder.append(": ");
                                snippetBuilder.append(speed);
                                snippetBuilder.append(" ");
                                snippetBuilder.append(activity.getString(R.string.unit_km_h));
                                snippet = snippetBuilder.toString();
                            }
                        }
                    }

                    StringBuilder altitudeBuilder;
                    if (showAltitude) {
                        if (preferences.getDistanceUnit() != 0) {
                            altitudeBuilder = new StringBuilder();
                            altitudeBuilder.append(snippet);
                            altitudeBuilder.append("\n");
                            altitudeBuilder.append(activity.getString(R.string.altitude));
                            altitudeBuilder.append(": ");
                            // Multiplying by 3.281 gives feet; for example, an altitude of 100
                            // shows as 328.
                            altitudeBuilder.append(Math.round(point.getAltitude() * 3.281));
                            altitudeBuilder.append(" ");
                            altitudeBuilder.append(activity.getString(R.string.unit_feet));
                            snippet = altitudeBuilder.toString();
                        } else {
                            altitudeBuilder = new StringBuilder();
                            altitudeBuilder.append(snippet);
                            altitudeBuilder.append("\n");
                            altitudeBuilder.append(activity.getString(R.string.altitude));
                            altitudeBuilder.append(": ");
                            altitudeBuilder.append(Math.round(point.getAltitude()));
                            altitudeBuilder.append(" ");
                            altitudeBuilder.append(activity.getString(R.string.unit_m));
                            snippet = altitudeBuilder.toString();
                        }
                    }

                    // Heart rate is matched only when more than one sample exists; with one or
                    // none, heartRate is 0.
                    if (heartRateList.size() > 1) {
                        // Advance to the heart-rate sample closest in time to this point
                        long closestDiff = Math.abs(point.getTimestamp() - ((HeartMonitorData)heartRateList.get(heartRateIndex)).getTimestamp());
                        // The index keeps advancing while the gap does not grow, so the loop stops
                        // one past the closest sample. For example, with samples at 0, 10, 20 and
                        // 30 s and a point at 22 s, it stops at index 3 and the decrement below
                        // picks the 20 s sample.
                        while (heartRateIndex < heartRateList.size()) {
                            long diff = Math.abs(point.getTimestamp() - ((HeartMonitorData)heartRateList.get(heartRateIndex)).getTimestamp());
                            if (diff > closestDiff) {
                                break;
                            }

                            ++heartRateIndex;
                            closestDiff = diff;
                        }

                        // The decrement undoes the extra step; an index outside the list restarts
                        // at 0.
                        if (--heartRateIndex < 0 || heartRateIndex >= heartRateList.size()) {
                            heartRateIndex = 0;
                        }

                        // A sample 60000 ms or more away from the point counts as no reading, and
                        // heartRate becomes 0.
                        if (Math.abs(point.getTimestamp() - ((HeartMonitorData)heartRateList.get(heartRateIndex)).getTimestamp()) < 60000L) {
                            heartRate = ((HeartMonitorData)heartRateList.get(heartRateIndex)).getIntensity();
                            StringBuilder heartRateBuilder = new StringBuilder();
                            heartRateBuilder.append(snippet);
                            heartRateBuilder.append("\n");
                            heartRateBuilder.append(activity.getString(R.string.settings_miband2_display_heartrate));
                            heartRateBuilder.append(": ");
                            heartRateBuilder.append(heartRate);
                            heartRateBuilder.append(" ");
                            heartRateBuilder.append(activity.getString(R.string.heart_bpm));
                            snippet = heartRateBuilder.toString();
                        } else {
                            heartRate = 0;
                        }
                    } else {
                        heartRate = 0;
                    }

                    MarkerOptions marker = (new MarkerOptions()).position(position);
                    // The title shows either the point's clock time or the time elapsed since the
                    // workout start; for example, a point 90000 ms after the start passes 90000 to
                    // formatDuration.
                    if (preferences.isWorkoutOriginalTimeMode()) {
                        StringBuilder titleBuilder = new StringBuilder();
                        titleBuilder.append(activity.getString(R.string.main_export_column_time));
                        titleBuilder.append(": ");
                        titleBuilder.append(point.getTime(activity));
                        marker.title(titleBuilder.toString());
                    } else {
                        StringBuilder titleBuilder = new StringBuilder();
                        titleBuilder.append(activity.getString(R.string.main_export_column_time));
                        titleBuilder.append(": ");
                        titleBuilder.append(AppUtils2.formatDuration(activity, point.getTimestamp() - workout.getStartDateTime()));
                        marker.title(titleBuilder.toString());
                    }

                    marker.snippet(snippet);
                    boolean skipMarker;
                    // The point is compared by identity. The first point gets the m2 icon, and the
                    // point returned by TextHelpers.getFromEnd(1, gpsData) gets the m6 icon, both
                    // at z-index 21 above the dots at 20 and the route at 10. Every other point is
                    // an intermediate dot candidate.
                    if (gpsData.get(0) == point) {
                        marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.m2));
                        marker.zIndex(21.0F);
                        skipMarker = false;
                    } else if (TextHelpers.getFromEnd(1, gpsData) != point) {
                        // Only every markerStep-th intermediate point gets a marker
                        if (skippedPoints >= markerStep) {
                            // An anchor of 0.5,0.5 centres the dot bitmap on the position.
                            marker.zIndex(20.0F).anchor(0.5F, 0.5F);
                            // The zone comes from the matched heart rate; any zone other than 1 to
                            // 5 uses the sixth colour.
                            int zone = HeartMonitorData.getZone(preferences, heartRate);
                            if (zone == 1) {
                                marker.icon(BitmapDescriptorFactory.fromBitmap(zone1Dot));
                            } else if (zone == 2) {
                                marker.icon(BitmapDescriptorFactory.fromBitmap(zone2Dot));
                            } else if (zone == 3) {
                                marker.icon(BitmapDescriptorFactory.fromBitmap(zone3Dot));
                            } else if (zone == 4) {
                                marker.icon(BitmapDescriptorFactory.fromBitmap(zone4Dot));
                            } else if (zone == 5) {
                                marker.icon(BitmapDescriptorFactory.fromBitmap(zone5Dot));
                            } else {
                                marker.icon(BitmapDescriptorFactory.fromBitmap(zone6Dot));
                            }

                            skipMarker = false;
                            skippedPoints = 0;
                        } else {
                            skippedPoints++;
                            skipMarker = true;
                        }
                    } else {
                        marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.m6));
                        marker.zIndex(21.0F);
                        skipMarker = false;
                    }

                    if (!skipMarker) {
                        // Each marker is added through this.handler, not on the thread running
                        // this loop.
                        handler.post(new RunnableTask(24, this, marker));
                    }
                } else {
                    heartRate = 0;
                }

                // Every point joins the bounds and the polyline whatever the marker settings are.
                boundsBuilder.include(position);
                polyline.add(position);
                // Distance marker each time another kilometre or mile is covered
                if (!preferences.getWorkoutMapPointsHide() && !hideStats && distance - lastMarkerDistance >= unitDistance) {
                    // The integer division happens before Math.round, so the label is the whole
                    // number of units; for example, 2500 with interval 1000 gives 2.
                    String label = String.valueOf(Math.round(distance / unitDistance));
                    Bitmap labelBitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
                    Canvas labelCanvas = new Canvas(labelBitmap);
                    // The circle colour follows the heart zone of this point's matched rate, using
                    // the same zone-to-colour mapping as the dots.
                    int zone = HeartMonitorData.getZone(preferences, heartRate);
                    if (zone == 1) {
                        circlePaint.setColor(preferences.getHeartZone1Color(activity));
                    } else if (zone == 2) {
                        circlePaint.setColor(preferences.getHeartZone2Color(activity));
                    } else if (zone == 3) {
                        circlePaint.setColor(preferences.getHeartZone3Color(activity));
                    } else if (zone == 4) {
                        circlePaint.setColor(preferences.getHeartZone4Color(activity));
                    } else if (zone == 5) {
                        circlePaint.setColor(preferences.getHeartZone5Color(activity));
                    } else {
                        circlePaint.setColor(preferences.getHeartZone6Color(activity));
                    }

                    // The 60x60 bitmap holds a circle of radius 30 in the zone colour.
                    labelCanvas.drawCircle(30.0F, 30.0F, 30.0F, circlePaint);
                    textPaint.getTextBounds(label, 0, label.length(), textBounds);
                    // Subtracting exactCenterX and exactCenterY from 30 puts the centre of the
                    // text bounds at the circle's centre.
                    labelCanvas.drawText(label, 30.0F - textBounds.exactCenterX(), 30.0F - textBounds.exactCenterY(), textPaint);
                    String distanceText;
                    if (preferences.getDistanceUnit() != 0) {
                        StringBuilder distanceBuilder = new StringBuilder();
                        distanceBuilder.append(Math.round(distance));
                        distanceBuilder.append(" ");
                        distanceBuilder.append(activity.getString(R.string.unit_feet));
                        distanceText = distanceBuilder.toString();
                    } else {
                        StringBuilder distanceBuilder = new StringBuilder();
                        distanceBuilder.append(Math.round(distance));
                        distanceBuilder.append(" ");
                        distanceBuilder.append(activity.getString(R.string.unit_m));
                        distanceText = distanceBuilder.toString();
                    }

                    String timeText;
                    // Uses the same clock-time or elapsed-time choice as the info marker titles.
                    if (preferences.isWorkoutOriginalTimeMode()) {
                        StringBuilder timeBuilder = new StringBuilder();
                        timeBuilder.append(activity.getString(R.string.main_export_column_time));
                        timeBuilder.append(": ");
                        timeBuilder.append(point.getTime(activity));
                        timeText = timeBuilder.toString();
                    } else {
                        StringBuilder timeBuilder = new StringBuilder();
                        timeBuilder.append(activity.getString(R.string.main_export_column_time));
                        timeBuilder.append(": ");
                        timeBuilder.append(AppUtils2.formatDuration(activity, point.getTimestamp() - workout.getStartDateTime()));
                        timeText = timeBuilder.toString();
                    }

                    // The labelled marker is queued on this.handler. lastMarkerDistance then moves
                    // to the current sum, not to a whole multiple, so after a marker at 1030 the
                    // next needs a sum of at least 2030.
                    handler.post(new MultiTaskRunnable(this, position, labelBitmap, distanceText, timeText, 8));
                    lastMarkerDistance = distance;
                }

                previous = point;
                noPoints = false;
                pointIndex++;
            }

            // The polyline is posted whether or not any markers were made.
            handler.post(new PolylineTask(this, polyline, activity));
            // noPoints stays true only if the iterator yields nothing.
            if (noPoints) {
                return;
            }

            // LatLngBounds.Builder.build throws when no point was included, which the noPoints
            // return above prevents.
            LatLngBounds bounds = boundsBuilder.build();
            WorkoutMapRenderer owner = this.owner;
            owner.bounds = bounds;
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
            // Padding is 20% of the screen width; for example, 1080 px gives 216.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(owner.bounds, widthPixels, heightPixels, (int)((double)widthPixels * 0.2D));
            handler.post(new CameraUpdateTask(this, cameraUpdate, activity));
        } else {
            // Without a usable route, the charts come from the step list, and one StatsLabelTask
            // receives the speed range along with the altitude views. No map content is posted in
            // this case.
            ArrayList stepPoints = GpsListBuilder.buildFromSteps(workout.getStepsList(activity), UserPreferences.getInstance(activity), workout);
            if (distanceChart != null) {
                WorkoutDetailsActivity.setupDistanceChart(activity, workout, distanceChart, stepPoints);
            }

            if (speedChart != null) {
                WorkoutDetailsActivity.setupSpeedChart(activity, workout, speedChart, stepPoints);
            }

            double[] speedRange = workout.calcSpeedMaxMin(activity, stepPoints, workout.getType());
            (new Handler(Looper.getMainLooper())).post(new StatsLabelTask(activity, this.workout, speedRange, altitudeContainer, altitudeChart, 1));
        }

    }
}
