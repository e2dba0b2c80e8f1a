/*
 * Background job that replays a recorded workout route on a map. It walks the GPS points in order,
 * builds a title and a snippet for each point (time, distance, speed, altitude and nearest heart
 * rate), and posts every map change to the UI handler. Start and finish get fixed icons,
 * thinned-out intermediate points get a dot coloured by heart-rate zone, and each whole distance
 * unit gets a numbered circle. When activity.elapsedSeconds is positive it also moves the live
 * marker and pauses per point; with snapshots enabled it captures frames, then encodes the cached
 * frames into an animated GIF.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.gifencoder.AnimatedGifEncoder;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WorkoutMapTask implements Runnable {
    /**
     * GPS points in route order; the first and last elements get the start and finish icons.
     */
    public final List gpsList;
    public final WorkoutTask activity;
    /**
     * Divided by 50 and compared against accumulated distance to space the snapshots.
     */
    public final int totalDuration;
    public final boolean snapshotEnabled;
    public final Runnable onFinish;
    /**
     * Heart-rate samples scanned forward alongside the route, so they need to be in timestamp
     * order for the nearest-sample search to work.
     */
    public final List heartRateList;
    /**
     * Every map change is posted here instead of being made on this worker thread.
     */
    public final Handler handler;
    /**
     * Live-position marker moved during playback and handed to the finish task.
     */
    public final Marker marker;
    public final WorkoutMapRenderer mapHolder;

    public WorkoutMapTask(WorkoutMapRenderer bridge, WorkoutTask activityParam,
                         List route, int totalDuration, List hrData,
                         Handler handler, Marker marker, boolean snapshot, Runnable onFinish) {
        this.activity = activityParam;
        this.gpsList = route;
        this.totalDuration = totalDuration;
        this.heartRateList = hrData;
        this.handler = handler;
        this.marker = marker;
        this.snapshotEnabled = snapshot;
        this.onFinish = onFinish;
        this.mapHolder = bridge;
    }

    @Override
    public void run() {
        UserPreferences prefs = UserPreferences.getInstance(activity);
        // Metres per displayed unit: 1609 when the unit preference is 1, otherwise 1000; one
        // numbered marker is posted each time this many metres accumulate.
        int unitFactor = prefs.getDistanceUnit()==1 ? 1609 : 1000;

        Rect textBounds = new Rect();
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(ContextCompat.getColor(activity, R.color.workoutBg));
        circlePaint.setStyle(Paint.Style.FILL);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setTextSize(40.0F);

        Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.FILL);

        // Six 26-pixel dots, one per heart-rate zone colour, are drawn once here and reused for
        // every intermediate marker.
        int dotSize = 26;
        Bitmap bmp1 = Bitmap.createBitmap(dotSize, dotSize, Bitmap.Config.ARGB_8888);
        Canvas c1 = new Canvas(bmp1);
        pointPaint.setColor(prefs.getHeartZone1Color(activity));
        c1.drawCircle(13.0F, 13.0F, 13.0F, pointPaint);

        Bitmap bmp2 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas c2 = new Canvas(bmp2);
        pointPaint.setColor(prefs.getHeartZone2Color(activity));
        c2.drawCircle(13.0F, 13.0F, 13.0F, pointPaint);

        Bitmap bmp3 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas c3 = new Canvas(bmp3);
        pointPaint.setColor(prefs.getHeartZone3Color(activity));
        c3.drawCircle(13.0F, 13.0F, 13.0F, pointPaint);

        Bitmap bmp4 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas c4 = new Canvas(bmp4);
        pointPaint.setColor(prefs.getHeartZone4Color(activity));
        c4.drawCircle(13.0F, 13.0F, 13.0F, pointPaint);

        Bitmap bmp5 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas c5 = new Canvas(bmp5);
        pointPaint.setColor(prefs.getHeartZone5Color(activity));
        c5.drawCircle(13.0F, 13.0F, 13.0F, pointPaint);

        Bitmap bmp6 = Bitmap.createBitmap(26, 26, Bitmap.Config.ARGB_8888);
        Canvas c6 = new Canvas(bmp6);
        pointPaint.setColor(prefs.getHeartZone6Color(activity));
        c6.drawCircle(13.0F, 13.0F, 13.0F, pointPaint);

        // Determine speed label with proper capitalization
        String speedLabel = activity.getString(R.string.workout_current_speed);
        String displaySpeedLabel = speedLabel;
        // Only the first letter is upper-cased and the rest lowered, so "CURRENT SPEED" becomes
        // "Current speed"; a one-character label is left as it is.
        if (displaySpeedLabel.length() > 1) {
            displaySpeedLabel = displaySpeedLabel.substring(0, 1).toUpperCase() + 
                               displaySpeedLabel.substring(1).toLowerCase();
        }

        int routeSize = gpsList.size();
        // Integer division, so totalDuration 5000 gives a frame every 100 metres, and any value
        // below 50 gives 0, which takes a frame at every point.
        int snapshotInterval = totalDuration / 50;
        // View captured for snapshots from API 26 on.
        View root = activity.findViewById(R.id.workoutDetailsRoot);

        // Dots are spaced by routeSize/100 points so roughly a hundred appear: 1250 points give
        // 12, showing one dot after every 12 skipped points, and fewer than 100 points give 0,
        // showing a dot at each point.
        int totalDistanceLabels = (int) ((double) routeSize / 100.0F);
        int pointIndex = 0;
        int skipCount = 0;
        int distanceSoFar = 0;
        GPSData previousPoint = null;
        int lastDistance = 0;
        // Distance at which the last snapshot was taken.
        int lastSnapshotDistance = 0;
        // Cursor into heartRateList kept across points, so the nearest-sample search resumes where
        // the previous point stopped instead of rescanning from the start.
        int lastPointIndex = 0;
        int snapshotIndex = 0;

        Iterator pointIterator = gpsList.iterator();
        GPSData currentGPSPoint;

        while (pointIterator.hasNext()) {
            currentGPSPoint = (GPSData) pointIterator.next();
            // Checked per point, so a destroyed screen or an interrupt stops playback at once and
            // skips the GIF and the finish task.
            if (activity.isDestroyed() || Thread.interrupted()) {
                return;
            }

            double latitude = currentGPSPoint.getLatitude();
            double longitude = currentGPSPoint.getLongitude();
            new CoordinatePair(latitude, longitude);
            LatLng latLng = new LatLng(currentGPSPoint.getLatitude(), currentGPSPoint.getLongitude());

            // The first point has no predecessor, so the total starts at 0 there.
            if (previousPoint != null) {
                int distance = currentGPSPoint.calcDistance(previousPoint);
                distanceSoFar += distance;
            }

            // Build snippet with distance
            String snippet = activity.getString(R.string.settings_miband2_display_distance) + ": " +
                    AppUtils2.formatDistance(distanceSoFar, prefs.getDistanceUnit(), activity, Locale.getDefault(), true, false);

            // Add speed if available
            if (pointIndex > 0 && pointIndex < routeSize - 1) {
                // The first and last points get no speed line.
                int speed = (int) Math.round(GPSData.calcSpeed(gpsList, pointIndex));
                // Rounded speeds outside 1..199 are left out of the snippet.
                if (speed > 0 && speed < 200) {
                    // A non-zero unit shows miles per hour by dividing the km/h figure by 1.609,
                    // so 32 km/h shows as 20.
                    if (prefs.getDistanceUnit() != 0) {
                        snippet = (new StringBuilder(snippet)).append("\n")
                                .append(displaySpeedLabel).append(": ")
                                .append(Math.round(speed / 1.609)).append(" ")
                                .append(activity.getString(R.string.unit_mile_h)).toString();
                    } else {
                        snippet = (new StringBuilder(snippet)).append("\n")
                                .append(displaySpeedLabel).append(": ").append(speed).append(" ")
                                .append(activity.getString(R.string.unit_km_h)).toString();
                    }
                }
            }

            // Add altitude if enabled
            if (activity.showAltitude) {
                // A non-zero unit shows feet as metres times 3.281, so 100 m shows as 328.
                if (prefs.getDistanceUnit() != 0) {
                    snippet = StringUtils.builderOf(snippet, "\n")
                            .append(activity.getString(R.string.altitude)).append(": ")
                            .append(Math.round((double) currentGPSPoint.getAltitude() * 3.281)).append(" ")
                            .append(activity.getString(R.string.unit_feet)).toString();
                } else {
                    snippet = StringUtils.builderOf(snippet, "\n")
                            .append(activity.getString(R.string.altitude)).append(": ")
                            .append(Math.round(currentGPSPoint.getAltitude())).append(" ")
                            .append(activity.getString(R.string.unit_m)).toString();
                }
            }

            // Stays 0 when no sample is near enough and is still used for the zone lookup below.
            int heartRate = 0;

            // Get heart rate closest to current timestamp
            if (heartRateList.size() > 1) {
                // Needs at least two samples; with one or none no heart-rate line is added.
                long lastTimeDiff = Math.abs(currentGPSPoint.getTimestamp() - 
                        ((HeartMonitorData) heartRateList.get(lastPointIndex)).getTimestamp());
                // Walks forward while the time gap keeps shrinking and stops at the first sample
                // farther away than the one before; the decrement then steps back to the closest,
                // so gaps of 30 s, 10 s and 20 s break at index 2 and settle on index 1.
                for (; lastPointIndex < heartRateList.size(); ++lastPointIndex) {
                    long timeDiff = Math.abs(currentGPSPoint.getTimestamp() - 
                            ((HeartMonitorData) heartRateList.get(lastPointIndex)).getTimestamp());
                    if (timeDiff > lastTimeDiff) {
                        break;
                    }
                    lastTimeDiff = timeDiff;
                }
                --lastPointIndex;
                // Keeps the cursor inside the list before it is read.
                if (lastPointIndex < 0 || lastPointIndex >= heartRateList.size()) {
                    lastPointIndex = 0;
                }

                // Use HR if less than 1 minute away
                if (Math.abs(currentGPSPoint.getTimestamp() - 
                        ((HeartMonitorData) heartRateList.get(lastPointIndex)).getTimestamp()) < 60000L) {
                    // The sample's intensity is shown as beats per minute and also picks the zone
                    // colour below.
                    heartRate = ((HeartMonitorData) heartRateList.get(lastPointIndex)).getIntensity();
                    snippet = StringUtils.builderOf(snippet, "\n")
                            .append(activity.getString(R.string.settings_miband2_display_heartrate))
                            .append(": ").append(heartRate).append(" ")
                            .append(activity.getString(R.string.heart_bpm)).toString();
                }
            }

            // Format time/date
            String title;
            // The title shows the point's own clock time or the time elapsed since the workout
            // start, depending on the preference.
            if (prefs.isWorkoutOriginalTimeMode()) {
                title = activity.getString(R.string.main_export_column_time) + ": " + 
                        currentGPSPoint.getTime(activity);
            } else {
                title = activity.getString(R.string.main_export_column_time) + ": " + 
                        AppUtils2.formatDuration(activity, 
                                currentGPSPoint.getTimestamp() - activity.workout.getStartDateTime());
            }

            MarkerOptions markerOpts = (new MarkerOptions()).position(latLng);
            markerOpts.title(title);
            markerOpts.snippet(snippet);
            boolean skipMarker = false;

            // Start marker
            if (gpsList.get(0) == currentGPSPoint) {
                // Points are matched by identity, so only the exact first and last list objects
                // get these icons; zIndex 21 draws them above the dots at 20.
                markerOpts.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gmaps_start)).zIndex(21.0F);
            }
            // End marker
            else if (gpsList.get(routeSize - 1) == currentGPSPoint) {
                markerOpts.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gmaps_finish)).zIndex(21.0F);
            }
            // Middle marker - show based on interval
            else if (skipCount >= totalDistanceLabels) {
                // Zone values other than 1 to 5 all use the sixth colour.
                markerOpts.zIndex(20.0F).anchor(0.5F, 0.5F);
                int hrZone = HeartMonitorData.getZone(prefs, heartRate);
                if (hrZone == 1) {
                    markerOpts.icon(BitmapDescriptorFactory.fromBitmap(bmp1));
                } else if (hrZone == 2) {
                    markerOpts.icon(BitmapDescriptorFactory.fromBitmap(bmp2));
                } else if (hrZone == 3) {
                    markerOpts.icon(BitmapDescriptorFactory.fromBitmap(bmp3));
                } else if (hrZone == 4) {
                    markerOpts.icon(BitmapDescriptorFactory.fromBitmap(bmp4));
                } else if (hrZone == 5) {
                    markerOpts.icon(BitmapDescriptorFactory.fromBitmap(bmp5));
                } else {
                    markerOpts.icon(BitmapDescriptorFactory.fromBitmap(bmp6));
                }
                // Resetting restarts the gap count, so the next dot waits for totalDistanceLabels
                // more skipped points.
                skipCount = 0;
            } else {
                ++skipCount;
                skipMarker = true;
            }

            // Add marker to map
            if (!skipMarker) {
                // Map markers must be added on the main thread, so only the options are built
                // here.
                handler.post(new RunnableTask(23, this, markerOpts));
            }

            GPSData point;

            // Check if it's time for a distance marker
            if (distanceSoFar - lastDistance >= unitFactor) {
                // A numbered marker is due once a full unit has been covered since the last one;
                // with 1000 and lastDistance 2000 it fires at distanceSoFar 3000 or more, and the
                // label rounds distanceSoFar/1000, so 3040 shows "3".
                String distanceText = String.valueOf(Math.round((double)distanceSoFar * 1.0 / (double)unitFactor));
                // 60-pixel circle filled with the zone colour; the number is centred by offsetting
                // its text bounds' exact centre from (30, 30).
                Bitmap distanceMarker = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
                Canvas distanceCanvas = new Canvas(distanceMarker);

                int hrZone = HeartMonitorData.getZone(prefs, heartRate);
                if (hrZone == 1) {
                    circlePaint.setColor(prefs.getHeartZone1Color(activity));
                } else if (hrZone == 2) {
                    circlePaint.setColor(prefs.getHeartZone2Color(activity));
                } else if (hrZone == 3) {
                    circlePaint.setColor(prefs.getHeartZone3Color(activity));
                } else if (hrZone == 4) {
                    circlePaint.setColor(prefs.getHeartZone4Color(activity));
                } else if (hrZone == 5) {
                    circlePaint.setColor(prefs.getHeartZone5Color(activity));
                } else {
                    circlePaint.setColor(prefs.getHeartZone6Color(activity));
                }

                distanceCanvas.drawCircle(30.0F, 30.0F, 30.0F, circlePaint);
                textPaint.getTextBounds(distanceText, 0, distanceText.length(), textBounds);
                distanceCanvas.drawText(distanceText, 30.0F - textBounds.exactCenterX(), 
                                      30.0F - textBounds.exactCenterY(), textPaint);

                String distanceTitle;
                // The title shows the raw accumulated distance followed by a unit word chosen by
                // the distance preference.
                if (prefs.getDistanceUnit() != 0) {
                    distanceTitle = Math.round(distanceSoFar) + " " + 
                                  activity.getString(R.string.unit_feet);
                } else {
                    distanceTitle = Math.round(distanceSoFar) + " " + 
                                  activity.getString(R.string.unit_m);
                }

                String distanceSnippet;
                if (prefs.isWorkoutOriginalTimeMode()) {
                    distanceSnippet = activity.getString(R.string.main_export_column_time) + ": " + 
                                    currentGPSPoint.getTime(activity);
                } else {
                    distanceSnippet = activity.getString(R.string.main_export_column_time) + ": " + 
                                    AppUtils2.formatDuration(activity, 
                                            currentGPSPoint.getTimestamp() - activity.workout.getStartDateTime());
                }

                BitmapDescriptor distanceIcon = BitmapDescriptorFactory.fromBitmap(distanceMarker);
                point = currentGPSPoint;
                distanceMarker.recycle();

                // Posts the numbered marker at this point's position with its icon, title and
                // snippet.
                handler.post(new MultiTaskRunnable(this, point, distanceIcon, 
                                                 distanceTitle, distanceSnippet, 7));
                // lastDistance moves to the current total rather than the next multiple, so the
                // following marker needs another full unit from here.
                lastDistance = distanceSoFar;
            } else {
                point = currentGPSPoint;
            }

            ++pointIndex;

            // Update the live position on the map every 50 distance units
            if (activity.elapsedSeconds > 0 && distanceSoFar - activity.stepCount >= 50) {
                // activity.stepCount holds the distance at the last move, so the live marker moves
                // at most once per 50 metres and only during timed playback.
                activity.stepCount = distanceSoFar;
                handler.post(new UiUpdateTask2(marker, title, snippet, latLng, 19, false));
            }

            // Animation delay
            int delay = activity.elapsedSeconds;
            // The value is passed to Thread.sleep as milliseconds per point, and 0 or less skips
            // the pause; an interrupt during the sleep is caught, which clears the flag, so the
            // loop carries on.
            if (delay > 0) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException ignored) {
                }
            }

            // Handle snapshot capture
            if (snapshotEnabled) {
                CountDownLatch latch;
                // After the increment above, pointIndex refers to the next point, so the forced
                // frame is taken once routeSize - 1 is reached.
                if (distanceSoFar - lastSnapshotDistance < snapshotInterval && pointIndex != routeSize - 1) {
                    latch = null;
                } else {
                    lastSnapshotDistance = distanceSoFar;
                    // Each capture gets the next sequential index, which is passed to its
                    // callback.
                    int currentIndex = snapshotIndex;
                    ++snapshotIndex;
                    latch = new CountDownLatch(1);

                    // Below API 26 the map's own snapshot is used; from API 26 the details view is
                    // captured from the window.
                    if (Build.VERSION.SDK_INT < 26) {
                        mapHolder.map.snapshot(new MapSnapshotCallback(this, activity, currentIndex, latch));
                    } else {
                        AppUtils2.captureWindow(activity.getWindow(), root,
                                     new BitmapResultHandler(this, activity, currentIndex, latch));
                    }
                }

                if (latch != null) {
                    try {
                        // Waits up to 2 seconds for the callback to count down; on timeout the
                        // loop simply continues.
                        latch.await(2L, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Each point's distance is measured from the point just before it.
            previousPoint = point;
        }

        // Encode the captured frames into a GIF
        if (snapshotEnabled) {
            // A UI task is queued on the activity before encoding starts.
            UiFormatter.runOnActivityUiIfAlive(activity, new DelayedRunnable2(activity, 5));

            try {
                File cacheDir = activity.getCacheDir();
                String gifFilename = (String) ServiceController.factory.get();
                File gifFile = new File(cacheDir, gifFilename);
                // An older file with the same name is removed so the GIF is written fresh.
                gifFile.delete();

                FileOutputStream outputStream = new FileOutputStream(gifFile);
                AnimatedGifEncoder gifEncoder = new AnimatedGifEncoder();
                // Writes the "GIF89a" header; frames are added only once it was written.
                gifEncoder.start(outputStream);
                // Repeat 0 makes the GIF loop forever, and a delay of 30 puts 30 ms between
                // frames.
                gifEncoder.setRepeat(0);
                gifEncoder.setDelay(30);

                File imageFile = activity.getCacheDir();
                // Frames are read by sequential index from 0, and the loop stops at the first
                // missing index, so frames after a gap are not read; each frame file is deleted
                // once it is encoded.
                File frame = new File(imageFile, "b76c3587cd3f_0");
                int frameIndex = 0;

                Bitmap image;
                while (frame.exists()) {
                    image = BitmapFactory.decodeFile(frame.getAbsolutePath());
                    // Each decoded frame goes through BitmapScaler.scaleDown with a 1024 by 1024
                    // bound before it is added, and the scaled copy is recycled afterwards.
                    Bitmap scaledImage = BitmapScaler.scaleDown(image, 1024, 1024);

                    gifEncoder.addFrame(scaledImage);
                    scaledImage.recycle();
                    outputStream.flush();

                    frame.delete();
                    ++frameIndex;

                    imageFile = activity.getCacheDir();
                    frame = new File(imageFile, "b76c3587cd3f_" + frameIndex);
                }

                // Writes the GIF trailer (';') and clears the encoder state.
                gifEncoder.finish();

                outputStream.close();
            } catch (Exception e) {
                // A failure while encoding is printed and the GIF is abandoned, but the finish
                // task below still runs.
                e.printStackTrace();
            }
        }

        // Posted whether or not snapshots were enabled, carrying the live marker and onFinish; not
        // reached when the loop returned early.
        handler.post(new TaskRunnable3(marker, activity, onFinish, false, 5));
    }
}
