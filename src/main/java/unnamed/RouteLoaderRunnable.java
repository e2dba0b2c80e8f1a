/*
 * Turns a workout's GPS track into the details charts and the osmdroid route in one pass of run.
 * run first fills the distance, speed and altitude charts and posts the stat label tasks to the
 * main looper. It then walks the track once, summing distance, pairing each point with the nearest
 * heart-rate sample, and posting tap markers and per-unit milestone bubbles to handler. Last it
 * stores the route polyline and bounds on the WorkoutMapFeature and posts the overlay and zoom
 * actions. timeText and zoneColor supply the marker times and heart-zone colours.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The osmdroid counterpart of WorkoutMapLoader: builds the workout details charts and, from the
 * GPS track, the route, the point and distance markers of WorkoutMapFeature's workoutMapView. With
 * fewer than two GPS points the charts come from the step data and no map is drawn. Map changes
 * are posted to handler.
 */
public final class RouteLoaderRunnable implements Runnable {

    public final WorkoutMapFeature feature;
    public final Workout workout;
    public final WorkoutTask activity;
    /**
     * Heart-rate samples (HeartMonitorData) in either time order; null leaves every point without
     * a reading.
     */
    public final List heartRates;
    /**
     * When true, neither point markers nor milestone bubbles are made, whatever the map-points
     * preference says.
     */
    public final boolean hideStats;
    /**
     * Receives every map change (markers, route, zoom); chart and label tasks go to a main-looper
     * Handler instead.
     */
    public final Handler handler;

    public RouteLoaderRunnable(WorkoutMapFeature feature, Workout workout, WorkoutTask activity, List heartRates, boolean hideStats, Handler handler) {
        this.feature = feature;
        this.workout = workout;
        this.activity = activity;
        this.heartRates = heartRates;
        this.hideStats = hideStats;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Workout workout = this.workout;
        WorkoutTask activity = this.activity;
        List gpsData = workout.getGPSData(activity);
        LineChart distanceChart = (LineChart) activity.findViewById(R.id.distance_chart);
        LineChart speedChart = (LineChart) activity.findViewById(R.id.speed_chart);
        LineChart altitudeChart = (LineChart) activity.findViewById(R.id.altitude_chart);
        View altitudeContainer = activity.findViewById(R.id.altitude_container);
        // A copy in ascending time order, as the nearest-sample search only moves forward.
        ArrayList heartRateList = new ArrayList();
        if (this.heartRates != null) {
            heartRateList.addAll(this.heartRates);
            if (AppUtils2.isReverseOrdered(heartRateList)) {
                Collections.reverse(heartRateList);
            }
        }

        if (gpsData == null || gpsData.size() < 2) {
            // Chart points derived from the step list feed the distance and speed charts; this
            // path builds no altitude chart, markers or route.
            ArrayList stepPoints = GpsListBuilder.buildFromSteps(workout.getStepsList(activity), UserPreferences.getInstance(activity), workout);
            if (distanceChart != null) {
                WorkoutDetailsActivity.setupDistanceChart(activity, workout, distanceChart, stepPoints);
            }
            if (speedChart != null) {
                WorkoutDetailsActivity.setupSpeedChart(activity, workout, speedChart, stepPoints);
            }
            double[] speedRange = workout.calcSpeedMaxMin(activity, stepPoints, workout.getType());
            // Posted to the main looper because it updates views; it is also handed the altitude
            // container and chart.
            new Handler(Looper.getMainLooper()).post(new StatsLabelTask(activity, workout, speedRange, altitudeContainer, altitudeChart, 1));
            return;
        }

        // From here the track has at least two points, so LatLngBounds.Builder.build below always
        // has points to span (it throws on an empty builder).
        ArrayList chartPoints = GpsListBuilder.buildFromGps(workout, activity);
        if (distanceChart != null) {
            WorkoutDetailsActivity.setupDistanceChart(activity, workout, distanceChart, chartPoints);
        }
        if (speedChart != null) {
            WorkoutDetailsActivity.setupSpeedChart(activity, workout, speedChart, chartPoints);
        }
        if (altitudeContainer != null) {
            // Posted to the main looper like the other view updates rather than run here.
            new Handler(Looper.getMainLooper()).post(new ViewActionRunnable(8, altitudeContainer));
        }
        if (altitudeChart != null) {
            WorkoutDetailsActivity.setupAltitudeChart(activity, altitudeChart, workout, gpsData);
        }
        double[] speedRange = workout.calcSpeedMaxMin(activity, chartPoints, workout.getType());
        new Handler(Looper.getMainLooper()).post(new SpeedLabelTask(activity, workout, speedRange, 1));
        // Climb and descent are taken from the raw GPS points, not from the chart points.
        int[] climbDescend = workout.calcClimbDescend(activity, gpsData, false);
        new Handler(Looper.getMainLooper()).post(new WorkoutDetailsRunnable(activity, workout, climbDescend, 1));
        // Set once the charts and stat tasks are queued, before any map marker is built.
        activity.finished = true;

        UserPreferences preferences = UserPreferences.getInstance(activity);
        boolean showAltitude = PreferenceStore.getBoolean(activity, "workoutDetailsShowAltitudeGraphs", false);
        // Milestones use the same flag, so hideStats also removes the distance bubbles.
        boolean showPoints = !preferences.getWorkoutMapPointsHide() && !this.hideStats;
        // Distance unit 1 is the mile setting, so bubbles come every 1609 m; any other unit gives
        // every 1000 m.
        int unitDistance = preferences.getDistanceUnit() == 1 ? 1609 : 1000;
        // Under 100 points every point gets a dot, e.g. 450 points skip 4 between dots.
        int markerStep = gpsData.size() / 100;
        Rect textBounds = new Rect();
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        // White bold 40 px text, used only for the milestone numbers.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setTextSize(40.0F);
        // One 26x26 dot per heart zone, shared by all intermediate markers.
        Drawable[] zoneDots = new Drawable[6];
        for (int zone = 1; zone <= 6; zone++) {
            Bitmap dot = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
            circlePaint.setColor(zoneColor(activity, preferences, zone));
            new Canvas(dot).drawCircle(13.0F, 13.0F, 13.0F, circlePaint);
            zoneDots[zone - 1] = new BitmapDrawable(activity.getResources(), dot);
        }
        String speedLabel = activity.getString(R.string.workout_current_speed);
        // Recases the label, e.g. CURRENT SPEED becomes Current speed; a label of one character is
        // left as is.
        if (speedLabel.length() > 1) {
            speedLabel = speedLabel.substring(0, 1).toUpperCase() + speedLabel.substring(1).toLowerCase();
        }

        WorkoutMapFeature feature = this.feature;
        Handler handler = this.handler;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        ArrayList<GeoPoint> routePoints = new ArrayList<>();
        int pointCount = gpsData.size();
        GPSData previous = null;
        // Carries over between points, so each point's heart-rate search resumes where the
        // previous point's stopped.
        int heartRateIndex = 0;
        // Inner points passed over since the last zone dot; with markerStep 0 (under 100 points)
        // every inner point gets a dot.
        int skippedPoints = 0;
        // Distance at the last bubble, not a unit multiple, so the next bubble comes a full unit
        // after this one.
        int lastMarkerDistance = 0;
        int distance = 0;
        for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
            GPSData point = (GPSData) gpsData.get(pointIndex);
            GeoPoint position = new GeoPoint(point.getLatitude(), point.getLongitude());
            if (previous != null) {
                // Running track length: the sum of each point's distance to the point before it.
                distance += point.calcDistance(previous);
            }
            int heartRate = 0;
            if (showPoints) {
                String snippet = activity.getString(R.string.settings_miband2_display_distance) + ": "
                        + AppUtils2.formatDistance(distance, preferences.getDistanceUnit(), activity, Locale.getDefault(), true, false);
                // Speed is shown for inner points only, when its rounded value lies in 1..199.
                if (pointIndex > 0 && pointIndex < pointCount - 1) {
                    // For mile units the rounded km/h value is divided by 1.609 and rounded again,
                    // e.g. 16 km/h shows as 10 mi/h.
                    int speed = (int) Math.round(GPSData.calcSpeed(gpsData, pointIndex));
                    if (speed > 0 && speed < 200) {
                        if (preferences.getDistanceUnit() != 0) {
                            snippet += "\n" + speedLabel + ": " + Math.round(speed / 1.609) + " " + activity.getString(R.string.unit_mile_h);
                        } else {
                            snippet += "\n" + speedLabel + ": " + speed + " " + activity.getString(R.string.unit_km_h);
                        }
                    }
                }
                if (showAltitude) {
                    if (preferences.getDistanceUnit() != 0) {
                        // Feet are the altitude times 3.281, e.g. 100 m shows as 328 ft.
                        snippet += "\n" + activity.getString(R.string.altitude) + ": " + Math.round(point.getAltitude() * 3.281) + " " + activity.getString(R.string.unit_feet);
                    } else {
                        snippet += "\n" + activity.getString(R.string.altitude) + ": " + Math.round(point.getAltitude()) + " " + activity.getString(R.string.unit_m);
                    }
                }
                // At least two samples are needed; a single sample gives no reading.
                if (heartRateList.size() > 1) {
                    // closestDiff starts from the current sample, so the first loop pass always
                    // advances the index.
                    long closestDiff = Math.abs(point.getTimestamp() - ((HeartMonitorData) heartRateList.get(heartRateIndex)).getTimestamp());
                    // Walks forward while the gap does not grow: with samples at 0, 10, 20 and 30
                    // s and a point at 18 s the gaps are 18, 8, 2 and 12 s, the walk stops at the
                    // 30 s sample, and the decrement below lands on 20 s.
                    while (heartRateIndex < heartRateList.size()) {
                        long diff = Math.abs(point.getTimestamp() - ((HeartMonitorData) heartRateList.get(heartRateIndex)).getTimestamp());
                        if (diff > closestDiff) {
                            break;
                        }
                        heartRateIndex++;
                        closestDiff = diff;
                    }
                    // Running off the end leaves the index at the list size, and the decrement
                    // brings it back to the last sample.
                    if (--heartRateIndex < 0 || heartRateIndex >= heartRateList.size()) {
                        heartRateIndex = 0;
                    }
                    // A sample more than 60 s away counts as no reading.
                    HeartMonitorData nearest = (HeartMonitorData) heartRateList.get(heartRateIndex);
                    if (Math.abs(point.getTimestamp() - nearest.getTimestamp()) < 60000L) {
                        heartRate = nearest.getIntensity();
                        snippet += "\n" + activity.getString(R.string.settings_miband2_display_heartrate) + ": " + heartRate + " " + activity.getString(R.string.heart_bpm);
                    }
                }
                String title = activity.getString(R.string.main_export_column_time) + ": "
                        + timeText(activity, preferences, point);

                Drawable icon = null;
                // The first and last points always get the m2 and m6 icons; an inner point gets a
                // zone dot only after markerStep points were skipped.
                if (pointIndex == 0) {
                    icon = ContextCompat.getDrawable(activity, R.drawable.m2);
                } else if (pointIndex == pointCount - 1) {
                    icon = ContextCompat.getDrawable(activity, R.drawable.m6);
                } else if (skippedPoints >= markerStep) {
                    // The dot colour follows the zone of this point's reading, or the zone of 0
                    // when there was none.
                    int zone = HeartMonitorData.getZone(preferences, heartRate);
                    // Any zone other than 1 to 5 takes the zone 6 dot.
                    icon = zoneDots[zone >= 1 && zone <= 5 ? zone - 1 : 5];
                    skippedPoints = 0;
                } else {
                    skippedPoints++;
                }
                if (icon != null) {
                    Marker marker = new Marker(feature.workoutMapView);
                    marker.setPosition(position);
                    marker.setTitle(title);
                    marker.setSnippet(snippet);
                    marker.setIcon(icon);
                    marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
                    // Handed to handler in a BackgroundTask2 of kind 26, the same way as the
                    // milestones below.
                    handler.post(new BackgroundTask2(26, this, marker));
                }
            }

            // Every point widens the bounds and joins the route, whether or not it got a marker.
            boundsBuilder.include(new LatLng(point.getLatitude(), point.getLongitude()));
            routePoints.add(position);
            // A numbered bubble each time another kilometre or mile is covered.
            if (showPoints && distance - lastMarkerDistance >= unitDistance) {
                // The number is whole units covered, e.g. 2350 m with kilometres gives 2.
                String label = String.valueOf(distance / unitDistance);
                Bitmap labelBitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
                Canvas labelCanvas = new Canvas(labelBitmap);
                circlePaint.setColor(zoneColor(activity, preferences, HeartMonitorData.getZone(preferences, heartRate)));
                labelCanvas.drawCircle(30.0F, 30.0F, 30.0F, circlePaint);
                textPaint.getTextBounds(label, 0, label.length(), textBounds);
                // Subtracting the text bounds' centre from the bubble's centre places the number
                // in the middle of the 60x60 bitmap.
                labelCanvas.drawText(label, 30.0F - textBounds.exactCenterX(), 30.0F - textBounds.exactCenterY(), textPaint);
                Marker milestone = new Marker(feature.workoutMapView);
                milestone.setPosition(position);
                milestone.setIcon(new BitmapDrawable(activity.getResources(), labelBitmap));
                milestone.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
                milestone.setTitle(distance + " " + activity.getString(preferences.getDistanceUnit() != 0 ? R.string.unit_feet : R.string.unit_m));
                milestone.setSnippet(activity.getString(R.string.main_export_column_time) + ": " + timeText(activity, preferences, point));
                handler.post(new BackgroundTask2(26, this, milestone));
                lastMarkerDistance = distance;
            }
            previous = point;
        }

        Polyline route = new Polyline();
        route.getOutlinePaint().setColor(ContextCompat.getColor(activity, R.color.workoutBg));
        route.getOutlinePaint().setStrokeWidth(15.0F);
        route.setPoints(routePoints);
        // Stored on the feature before the post below, so the posted action finds the route.
        feature.routeOverlay = route;
        // MapInitRunnable kind 25 adds feature.routeOverlay to workoutMapView.
        handler.post(new DelayedAction(this, 25));

        LatLngBounds bounds = boundsBuilder.build();
        feature.boundingBox = bounds;
        BoundingBox box = new BoundingBox();
        // The Google LatLngBounds and a new osmdroid box both go to
        // WorkoutMapFeature.zoomToBoundingBox; that box is the one the posted zoom uses.
        WorkoutMapFeature.zoomToBoundingBox(box, bounds);
        handler.post(() -> {
            // Checked when the post runs, as the map view may not be set by then.
            if (feature.workoutMapView != null) {
                feature.workoutMapView.zoomToBoundingBox(box, false);
            }
        });
    }

    private static String timeText(WorkoutTask activity, UserPreferences preferences, GPSData point) {
        // Original-time mode shows the clock time, otherwise the time since the workout start.
        if (preferences.isWorkoutOriginalTimeMode()) {
            return point.getTime(activity);
        }
        // Timestamps are in milliseconds, so a point 90 s after the start passes 90000 to
        // formatDuration.
        return AppUtils2.formatDuration(activity, point.getTimestamp() - activity.workout.getStartDateTime());
    }

    private static int zoneColor(WorkoutTask activity, UserPreferences preferences, int zone) {
        // Any zone other than 1 to 5 takes the zone 6 colour.
        switch (zone) {
            case 1: return preferences.getHeartZone1Color(activity);
            case 2: return preferences.getHeartZone2Color(activity);
            case 3: return preferences.getHeartZone3Color(activity);
            case 4: return preferences.getHeartZone4Color(activity);
            case 5: return preferences.getHeartZone5Color(activity);
            default: return preferences.getHeartZone6Color(activity);
        }
    }
}
