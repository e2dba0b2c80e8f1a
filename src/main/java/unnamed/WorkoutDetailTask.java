/*
 * Walks a workout's GPS points in order and builds an osmdroid marker tooltip for each, giving
 * distance so far, speed, altitude, the nearest heart rate and time. Map work goes through handler
 * posts: start and end icons, heart-zone dots on sampled intermediate points, numbered milestones
 * every kilometre or mile, and optional tracking-marker updates. When elapsedSeconds is positive
 * it sleeps between points to pace the drawing. With waitForRender it blocks on screenshots of the
 * details view. A final post hands onComplete over after the last point.
 */
package unnamed;

import org.osmdroid.views.overlay.Marker;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Background task that builds the map markers for the GPS track of a workout.
public final class WorkoutDetailTask extends SafeRunnable {

    public final WorkoutTask activity;

    /**
     * Points in track order. The first and last elements are recognised by reference to receive
     * the start and end icons.
     */
    public final List gpsPoints;

    /**
     * Divided by 50 to get the distance step, in meters, between screenshots.
     */
    public final int sampleCount;

    /**
     * Scanned forward with one index that carries over between GPS points, so the samples must be
     * sorted by timestamp for the nearest-sample search to be correct.
     */
    public final List heartRates;

    /**
     * Every marker, milestone, tracking update and the completion runnable is posted here; execute
     * itself creates Marker objects but never adds them to the map.
     */
    public final Handler handler;

    public final Marker markerTemplate;

    /**
     * When true, each screenshot step blocks until the capture counts down its latch or two
     * seconds pass.
     */
    public final boolean waitForRender;

    public final Runnable onComplete;

    public final WorkoutMapFeature host;

    public WorkoutDetailTask(
            WorkoutMapFeature host, WorkoutTask activity, List gpsPoints,
            int sampleCount, List heartRates,
            Handler handler, Marker markerTemplate, boolean waitForRender,
            Runnable onComplete) {
        this.activity = activity;
        this.gpsPoints = gpsPoints;
        this.sampleCount = sampleCount;
        this.heartRates = heartRates;
        this.handler = handler;
        this.markerTemplate = markerTemplate;
        this.waitForRender = waitForRender;
        this.onComplete = onComplete;
        this.host = host;
    }

    /**
     * Blocks in Thread.sleep and CountDownLatch.await, and reaches the map only through handler
     * posts.
     */
    @Override
    public final void execute() {
        WorkoutTask activity;
        List gpsPoints;
        List heartRates;
        activity = this.activity;
        UserPreferences preferences = UserPreferences.getInstance(activity);
        // Meters per mile or per kilometer
        int distanceUnit = preferences.getDistanceUnit() == 1 ? 1609 : 1000;
        // Paint styles for the distance marker bubbles
        Rect rect = new Rect();
        // The fill colour starts as the workout background but is overwritten with a heart-zone
        // colour for every milestone; the text paint draws milestone numbers in bold white at size
        // 40.
        Paint markerFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerFillPaint.setColor(ContextCompat.getColor(activity, R.color.workoutBg));
        markerFillPaint.setStyle(Paint.Style.FILL);
        Paint markerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerTextPaint.setColor(Color.WHITE);
        markerTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        markerTextPaint.setTextSize(40);
        Paint zonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        zonePaint.setStyle(Paint.Style.FILL);
        // Six 26×26 dots, one per heart-zone colour, are drawn once and reused for every
        // intermediate marker. Zone 6 also covers any zone value outside 1–5.
        Bitmap zoneBitmap1 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas canvasZone1 = new Canvas(zoneBitmap1);
        zonePaint.setColor(preferences.getHeartZone1Color(activity));
        canvasZone1.drawCircle(13, 13, 13, zonePaint);
        Bitmap zoneBitmap2 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas canvasZone2 = new Canvas(zoneBitmap2);
        zonePaint.setColor(preferences.getHeartZone2Color(activity));
        canvasZone2.drawCircle(13, 13, 13, zonePaint);
        Bitmap zoneBitmap3 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas canvasZone3 = new Canvas(zoneBitmap3);
        zonePaint.setColor(preferences.getHeartZone3Color(activity));
        canvasZone3.drawCircle(13, 13, 13, zonePaint);
        Bitmap zoneBitmap4 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas canvasZone4 = new Canvas(zoneBitmap4);
        zonePaint.setColor(preferences.getHeartZone4Color(activity));
        canvasZone4.drawCircle(13, 13, 13, zonePaint);
        Bitmap zoneBitmap5 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas canvasZone5 = new Canvas(zoneBitmap5);
        zonePaint.setColor(preferences.getHeartZone5Color(activity));
        canvasZone5.drawCircle(13, 13, 13, zonePaint);
        Bitmap zoneBitmap6 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas canvasZone6 = new Canvas(zoneBitmap6);
        zonePaint.setColor(preferences.getHeartZone6Color(activity));
        canvasZone6.drawCircle(13, 13, 13, zonePaint);
        // Converts the label to sentence case, so "CURRENT SPEED" becomes "Current speed"; a label
        // of one character is left unchanged.
        String speedLabel = activity.getString(R.string.workout_current_speed);
        if (speedLabel.length() > 1) {
            speedLabel = speedLabel.substring(0, 1).toUpperCase() + speedLabel.substring(1).toLowerCase();
        }
        gpsPoints = this.gpsPoints;
        int totalPoints = gpsPoints.size();
        // Sets the screenshot spacing in meters: a sampleCount of 5000 gives one shot every 100 m,
        // and anything below 50 gives 0, so every point qualifies.
        int distanceStepMeters = sampleCount / 50;
        View rootView = activity.findViewById(R.id.workoutDetailsRoot);
        // Sets the dot interval. With 1000 points it is 10, and because markerCount must reach 10
        // skipped points first, every 11th intermediate point gets a dot. Under 100 points it is
        // 0, so every point gets one.
        int markerSampleEvery = totalPoints / 100;
        int markerCount = 0; // points skipped since the last intermediate marker
        int trackDistance = 0; // total distance in meters
        int heartRateIndex = 0; // index of the heart rate sample closest in time
        int lastMilestoneDistance = 0; // distance of the last distance marker
        int lastScreenshotDistance = 0; // distance of the last screenshot
        int screenshotIndex = 0;
        int pointIndex = 0;
        GPSData previousPoint = null;
        heartRates = this.heartRates;
        for (Iterator pointIterator = gpsPoints.iterator(); pointIterator.hasNext(); ) {
            GPSData currentPoint = (GPSData) pointIterator.next();
            // Returns without posting the completion runnable. Thread.interrupted also clears the
            // interrupt flag it reads.
            if (activity.isDestroyed() || Thread.interrupted()) {
                return;
            }
            new CoordinatePair(currentPoint.getLatitude(), currentPoint.getLongitude());
            CoordinatePair currentCoords = new CoordinatePair(currentPoint.getLatitude(), currentPoint.getLongitude());
            // The first point adds no distance; each later point adds the segment from its
            // predecessor.
            if (previousPoint != null) {
                trackDistance += currentPoint.calcDistance(previousPoint);
            }
            // Build the label string with distance
            String distanceString = AppUtils2.formatDistance(trackDistance, preferences.getDistanceUnit(), activity, Locale.getDefault(), true, false);
            // Every tooltip starts with the cumulative distance, formatted in the user's unit.
            String tooltipSuffix = activity.getString(R.string.settings_miband2_display_distance) + ": " + distanceString;
            String markerString = tooltipSuffix;
            // Append speed for interior points (skip first and last which lack neighbors)
            if (pointIndex > 0 && pointIndex < totalPoints - 1) {
                // Speed is shown only when its rounded value lies between 1 and 199. For
                // non-metric units it is divided by 1.609, so 16 shows as 10 mph.
                double speed = GPSData.calcSpeed(gpsPoints, pointIndex);
                int speedRound = (int) Math.round(speed);
                if (speedRound > 0 && speedRound < 200) {
                    if (preferences.getDistanceUnit() != 0) {
                        int speedMph = (int) Math.round(speedRound / 1.609);
                        markerString = markerString + "\n" + speedLabel + ": " + speedMph + " " + activity.getString(R.string.unit_mile_h);
                    } else {
                        markerString = markerString + "\n" + speedLabel + ": " + speedRound + " " + activity.getString(R.string.unit_km_h);
                    }
                }
            }
            // Append altitude when enabled
            if (activity.paused) {
                // Non-metric units convert the altitude to feet with the factor 3.281, so 100 m
                // shows as 328 ft.
                if (preferences.getDistanceUnit() != 0) {
                    int altitude = (int) Math.round(currentPoint.getAltitude() * 3.281);
                    markerString = StringUtils.newBuilder(markerString, "\n") + activity.getString(R.string.altitude) + ": " + altitude + " " + activity.getString(R.string.unit_feet);
                } else {
                    int altitude2 = (int) Math.round(currentPoint.getAltitude());
                    markerString = StringUtils.newBuilder(markerString, "\n") + activity.getString(R.string.altitude) + ": " + altitude2 + " " + activity.getString(R.string.unit_m);
                }
            }
            // Find closest heart rate measurement in time to current GPS point
            int heartRateValue = 0;
            // With at most one sample nothing is matched and heartRateValue stays 0, which also
            // decides the zone colour of this point's dot and milestone.
            if (heartRates.size() > 1) {
                long minTimeDiff = Math.abs(currentPoint.getTimestamp() - ((HeartMonitorData) heartRates.get(heartRateIndex)).getTimestamp());
                // Advances while the time gap does not grow, then steps back one to the closest
                // sample. Gaps of 30 s, 10 s and 20 s starting at index 0 stop at index 2, and
                // stepping back selects index 1.
                while (heartRateIndex < heartRates.size()) {
                    long timeDiff = Math.abs(currentPoint.getTimestamp() - ((HeartMonitorData) heartRates.get(heartRateIndex)).getTimestamp());
                    if (timeDiff > minTimeDiff) {
                        break;
                    }
                    heartRateIndex++;
                    minTimeDiff = timeDiff;
                }
                heartRateIndex--;
                if (heartRateIndex < 0 || heartRateIndex >= heartRates.size()) {
                    heartRateIndex = 0;
                }
                // A sample 60000 or more timestamp units away is ignored, leaving heartRateValue 0
                // and adding no heart-rate line.
                if (Math.abs(currentPoint.getTimestamp() - ((HeartMonitorData) heartRates.get(heartRateIndex)).getTimestamp()) < 60000) {
                    heartRateValue = ((HeartMonitorData) heartRates.get(heartRateIndex)).getIntensity();
                    markerString = StringUtils.newBuilder(markerString, "\n") + activity.getString(R.string.settings_miband2_display_heartrate) + ": " + heartRateValue + " " + activity.getString(R.string.heart_bpm);
                }
            }
            String timestampString;
            // The tooltip title shows either the point's clock time or the time elapsed since the
            // workout's start.
            if (preferences.isWorkoutOriginalTimeMode()) {
                timestampString = activity.getString(R.string.main_export_column_time) + ": " + currentPoint.getTime(activity);
            } else {
                timestampString = activity.getString(R.string.main_export_column_time) + ": " + AppUtils2.formatDuration(activity, currentPoint.getTimestamp() - activity.workout.getStartDateTime());
            }
            // Marker for this point; intermediate points only get one every few points
            Marker marker = new Marker(this.host.workoutMapView);
            marker.setPosition(new org.osmdroid.util.GeoPoint(currentCoords.latitude, currentCoords.longitude));
            marker.setTitle(timestampString);
            marker.setSnippet(markerString);
            boolean hasMarker = true;
            // Start and end points always get a marker, whatever markerCount is; a one-point track
            // shows only the start icon.
            if (gpsPoints.get(0) == currentPoint) {
                // Start icon
                Drawable startIcon = ContextCompat.getDrawable(activity, 2131231663);
                // A missing drawable falls back to osmdroid's default marker icon.
                if (startIcon != null) {
                    marker.setIcon(startIcon);
                } else {
                    marker.setDefaultIcon();
                }
            } else if (gpsPoints.get(totalPoints - 1) == currentPoint) {
                // End icon
                Drawable endIcon = ContextCompat.getDrawable(activity, 2131231664);
                if (endIcon != null) {
                    marker.setIcon(endIcon);
                } else {
                    marker.setDefaultIcon();
                }
            } else if (markerCount >= markerSampleEvery) {
                // Only intermediate dots are centred on the point. Start and end icons keep the
                // Marker default anchor.
                marker.setAnchor(0.5f, 0.5f);
                int zoneLevel = HeartMonitorData.getZone(preferences, heartRateValue);
                if (zoneLevel == 1) {
                    marker.setIcon(new BitmapDrawable(activity.getResources(), zoneBitmap1));
                } else if (zoneLevel == 2) {
                    marker.setIcon(new BitmapDrawable(activity.getResources(), zoneBitmap2));
                } else if (zoneLevel == 3) {
                    marker.setIcon(new BitmapDrawable(activity.getResources(), zoneBitmap3));
                } else if (zoneLevel == 4) {
                    marker.setIcon(new BitmapDrawable(activity.getResources(), zoneBitmap4));
                } else if (zoneLevel == 5) {
                    marker.setIcon(new BitmapDrawable(activity.getResources(), zoneBitmap5));
                } else {
                    marker.setIcon(new BitmapDrawable(activity.getResources(), zoneBitmap6));
                }
                markerCount = 0;
            } else {
                // Skipped points post nothing, and their tooltip text is used only by the tracking
                // update and the milestone below.
                markerCount++;
                hasMarker = false;
            }
            if (hasMarker) {
                // Hands this task and the finished marker to the handler thread.
                handler.post(new BackgroundTask2(27, this, marker));
            }

            // A milestone fires once at least one unit has been covered since the last one, and
            // its label is the rounded total. With 1000 m units, reaching 2480 m after a milestone
            // at 1450 m gives label 2.
            if (trackDistance - lastMilestoneDistance >= distanceUnit) {
                int kmNumber = (int) Math.round((trackDistance * 1.0) / distanceUnit);
                String kmLabel = String.valueOf(kmNumber);
                // Each milestone gets its own 60×60 bitmap: a circle in the zone colour, with the
                // number centred by subtracting the text bounds' exact centre from 30.
                Bitmap stepBitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
                Canvas stepCanvas = new Canvas(stepBitmap);
                int zoneLevel2 = HeartMonitorData.getZone(preferences, heartRateValue);
                if (zoneLevel2 == 1) {
                    markerFillPaint.setColor(preferences.getHeartZone1Color(activity));
                } else if (zoneLevel2 == 2) {
                    markerFillPaint.setColor(preferences.getHeartZone2Color(activity));
                } else if (zoneLevel2 == 3) {
                    markerFillPaint.setColor(preferences.getHeartZone3Color(activity));
                } else if (zoneLevel2 == 4) {
                    markerFillPaint.setColor(preferences.getHeartZone4Color(activity));
                } else if (zoneLevel2 == 5) {
                    markerFillPaint.setColor(preferences.getHeartZone5Color(activity));
                } else {
                    markerFillPaint.setColor(preferences.getHeartZone6Color(activity));
                }
                stepCanvas.drawCircle(30, 30, 30, markerFillPaint);
                markerTextPaint.getTextBounds(kmLabel, 0, kmLabel.length(), rect);
                float centerX = 30 - rect.exactCenterX();
                float centerY = 30 - rect.exactCenterY();
                stepCanvas.drawText(kmLabel, centerX, centerY, markerTextPaint);
                // Non-metric units show the milestone distance in feet, so 2480 m shows as 8137
                // ft; metric shows whole meters.
                int distUnit = preferences.getDistanceUnit();
                String distString;
                if (distUnit != 0) {
                    distString = Math.round(trackDistance * 3.281) + " " + activity.getString(R.string.unit_feet);
                } else {
                    distString = Math.round(trackDistance) + " " + activity.getString(R.string.unit_m);
                }
                String mapString;
                if (preferences.isWorkoutOriginalTimeMode()) {
                    mapString = activity.getString(R.string.main_export_column_time) + ": " + currentPoint.getTime(activity);
                } else {
                    mapString = activity.getString(R.string.main_export_column_time) + ": " + AppUtils2.formatDuration(activity, currentPoint.getTimestamp() - activity.workout.getStartDateTime());
                }
                // The bitmap, both tooltip texts and the point are posted together in one
                // DelayedConnectTask.
                DelayedConnectTask connectTask = new DelayedConnectTask(this, currentPoint, activity, stepBitmap, distString, mapString, 2);
                handler.post(connectTask);

                // The next milestone is measured from this point's actual distance, not from an
                // exact multiple of the unit.
                lastMilestoneDistance = trackDistance;
            }
            pointIndex++;
            // Refresh the tracking marker every 50 meters while the drawing is animated
            if (activity.elapsedSeconds > 0 && trackDistance - activity.stepCount >= 50) {
                activity.stepCount = trackDistance; // remember last update distance
                // Posts the template marker with this point's texts and coordinates, at most once
                // per 50 m covered.
                handler.post(new DispatchTask(markerTemplate, timestampString, markerString, currentCoords, 24));
            }
            // Slow down the drawing
            if (activity.elapsedSeconds > 0) {
                try {
                    // Thread.sleep reads elapsedSeconds as milliseconds to wait per point.
                    Thread.sleep(activity.elapsedSeconds);
                } catch (InterruptedException ignored) {
                }
            }
            // Capture screenshots of the details view at regular distance steps
            if (waitForRender) {
                CountDownLatch latch = null;
                // A screenshot is due once distance has grown by distanceStepMeters since the last
                // one, or when pointIndex equals totalPoints - 1. Screenshots are numbered from 0
                // in capture order.
                if (trackDistance - lastScreenshotDistance >= distanceStepMeters || pointIndex == totalPoints - 1) {
                    latch = new CountDownLatch(1);
                    int index = screenshotIndex;
                    screenshotIndex++;
                    BitmapResultHandler screenshotHandler = new BitmapResultHandler(index, activity, latch);
                    AppUtils2.captureWindow(activity.getWindow(), rootView, screenshotHandler);
                    lastScreenshotDistance = trackDistance;
                }
                if (latch != null) {
                    try {
                        // On timeout the walk carries on without the capture having finished.
                        latch.await(2, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Kept so the next iteration can measure its segment from this point.
            previousPoint = currentPoint;
        }
        // Notify that the drawing has finished
        handler.post(new TaskRunnable10(11, this, activity, onComplete));
    }
}
