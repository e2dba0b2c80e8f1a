package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model2.WorkoutData;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Imports GPX or TCX files as a Workout with GPS and heart-rate samples. Both paths always
 * broadcast a done or failed message.
 */
public class WorkoutFileImporter {

    /**
     * Any exception not caught inside stops the import and broadcasts the failure text with its
     * message. Points and heart rates saved before that stay saved.
     */
    public static void importGpx(Context context, Uri uri) {
        String tag = RandomTokens.TOKEN;
        AnalyticsLogger.logItem(context, new String(new byte[]{105, 109, 112, 111, 114, 116, 71, 80, 88}), null);
        InputStream is = null;

        String importString;
        Intent intent = AppUtils2.createIntent("99234cec-9c3b-40cf-8a0d-cfcead985043");
        try {
            is = context.getContentResolver().openInputStream(uri);
            HtmlDocument document = XmlDocumentParser.parse(is);


            // Stays 0 if there are no track points or the first one has no usable time, because
            // those errors are caught below.
            long startTime = 0;
            try {
                ElementNode trkpt = ElementSelector.byTag("trkpt", document).get(0);
                // Collect the "time" elements below the track point
                Preconditions.checkNotEmpty("time");
                String timeTag = TagNormalizer.normalize("time");
                TagEvaluator evaluator = new TagEvaluator(timeTag);
                ElementList timeElements = new ElementList();
                // The traversal starts at this track point, so only time elements beneath it are
                // collected.
                NodeTraversal.traverse(new CollectingVisitor(3, trkpt, timeElements, evaluator), trkpt);
                String s = timeElements.getText();
                if (TextUtils.isEmpty(s))
                    throw new Exception("Invalid date time");
                startTime = AppUtils2.parseDateTime(s);

            } catch (Exception ex) {
            }

            // Stays 0 when there are no track points. Unlike the start time, a parse error here
            // aborts the whole import.
            long endTime = 0;


            ElementList trackPoints = ElementSelector.byTag("trkpt", document);
            if (trackPoints.size() > 0) {
                ElementNode trkpt = trackPoints.get(trackPoints.size() - 1);

                // Collect the "time" elements below the track point
                Preconditions.checkNotEmpty("time");
                String timeTag = TagNormalizer.normalize("time");
                TagEvaluator evaluator = new TagEvaluator(timeTag);
                ElementList timeElements = new ElementList();
                NodeTraversal.traverse(new CollectingVisitor(3, trkpt, timeElements, evaluator), trkpt);
                endTime = AppUtils2.parseDateTime(timeElements.getText());
            }

            trackPoints = ElementSelector.byTag("trkpt", document);
            Workout workout = new Workout(1, startTime, endTime, 0, 0);

            float fullDistance = 0;
            ArrayList<GPSData> locationList = new ArrayList<>();
            GPSData prevLocation = null;

            for (int i = 0; i < trackPoints.size(); i++) {
                ElementNode trkpt = trackPoints.get(i);
                // This lookup is outside the inner try, so a track point without a time element
                // aborts the import.
                String time = ElementSelector.byTag("time", trkpt).get(0).getText();

                long usedTime = AppUtils2.parseDateTime(time);
                try {
                    // A point with missing or bad lat/lon is skipped, but its heart rate is still
                    // read below.
                    double lat = Double.parseDouble(trkpt.getAttribute("lat"));
                    double lon = Double.parseDouble(trkpt.getAttribute("lon"));
                    double alt = 0;
                    try {
                        // Elevation falls back to 0 when absent or not numeric.
                        alt = Double.parseDouble(ElementSelector.byTag("ele", trkpt).get(0).getText());
                    } catch (Exception ex) {
                    }
                    GPSData loc = new GPSData(usedTime, lat, lon, alt);
                    try {
                        DataSyncReceiver.save(context, loc);
                        locationList.add(loc);
                        // Distance adds up only between points that were saved. A point whose save
                        // fails is left out of both the list and the chain.
                        fullDistance += loc.calcDistance(prevLocation);
                        prevLocation = loc;
                    } catch (Exception ex) {
                    }
                } catch (Exception ex) {
                }
                try {
                    double hr = Double.parseDouble(ElementSelector.byTag("gpxtpx:hr", trkpt).get(0).getText());
                    // Only positive rates are stored, cut to int, e.g. 142.7 becomes 142.
                    if (hr > 0)
                        DataSyncReceiver.save(context, new HeartMonitorData(usedTime, (int) hr));
                } catch (Exception ex) {
                }

            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ex) {
                }
            }


            // Steps use the rounded distance while setDistance below truncates, e.g. 1234.6 m
            // gives 1235 here but 1234 stored.
            int distance = (int) Math.round(fullDistance);
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            workout.getType();
            workout.setSteps(StepsHelper2.distanceToSteps(userPreferences, distance), false);
            // Runs after steps are set from distance and after all heart-rate samples have been
            // saved.
            workout.calculateStepsUsingGPSData(BLEManager.instance);
            workout.calculateHeartAvg(context);

            // Index 0 is the climb and index 1 the descent.
            int[] climb = workout.calcClimbDescend(context, locationList, true);
            WorkoutData workoutData = workout.getWorkoutData(context);
            workoutData.getInfo().setClimb(climb[0]);
            workoutData.getInfo().setDescend(climb[1]);
            workoutData.prepareSave();


            workout.setDistance((int) fullDistance);
            workout.calcCalories(context);


            DataSyncReceiver.save(context, workout);
            DataSyncReceiver.save(context, workoutData);


            AppUtils2.sendAction(context, "10019");

            // Only a successful import adds the value 2 and the workout start time.
            importString = context.getString(R.string.done);
            intent.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", 2);
            intent.putExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", workout.getStartDateTime());
        } catch (Exception ex) {

            ex.printStackTrace();
            importString = context.getString(R.string.failed) + "\n" + ex.getMessage();
        }


        // Set on both paths, so receivers always get a message.
        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", importString);
        intent.putExtra("6a3874b5-bfde-4e45-b248-844dc407264a", true);
        AppUtils2.sendIntent(context, intent);
    }

    /**
     * Same flow as the GPX import, but distance, duration and calories come from lap totals.
     */
    public static void importTcx(Context context, Uri uri) {
        String tag = RandomTokens.TOKEN;
        AnalyticsLogger.logItem(context, new String(new byte[]{105, 109, 112, 111, 114, 116, 84, 67, 88}), null);
        InputStream is = null;

        String importString;
        Intent intent = AppUtils2.createIntent("99234cec-9c3b-40cf-8a0d-cfcead985043");
        try {
            is = context.getContentResolver().openInputStream(uri);
            HtmlDocument document = XmlDocumentParser.parse(is);

            // Stays null when there is no Activity element, which gives type 4 below.
            String sport = null;
            try {
                sport = ElementSelector.byTag("Activity", document).get(0).getAttribute("Sport");
            } catch (Exception ex) {
            }

            long startTime = 0;
            try {
                ElementNode lap = ElementSelector.byTag("Lap", document).get(0);
                String s = lap.getAttribute("StartTime");
                if (TextUtils.isEmpty(s))
                    throw new Exception("Invalid date time");
                startTime = AppUtils2.parseDateTime(s);

            } catch (Exception ex) {
                // Falls back to the first Time element in the file. A failure here aborts the
                // import.
                ElementNode lap = ElementSelector.byTag("Time", document).get(0);
                String s = lap.getText();
                startTime = AppUtils2.parseDateTime(s);

            }

            int totalSeconds = 0;

            ElementList timePoints = ElementSelector.byTag("TotalTimeSeconds", document);
            for (int i = 0; i < timePoints.size(); i++) {
                ElementNode lap = timePoints.get(i);
                String time = lap.getText();
                // Each lap is rounded before summing, e.g. 60.4 + 59.6 gives 60 + 60 = 120. A
                // non-numeric value aborts the import.
                totalSeconds += Math.round(Float.parseFloat(time));
            }

            float unitPartDiff = 0;

            ElementList distancePoints = ElementSelector.byTag("DistanceMeters", document);
            for (int i = 0; i < distancePoints.size(); i++) {
                ElementNode lap = distancePoints.get(i);
                // Only distances placed directly inside a lap are counted
                String lapType = ((ElementNode) lap.parent).getTagName();
                // DistanceMeters entries whose parent is not a lap, such as those in track points,
                // are ignored.
                if (lapType.equalsIgnoreCase("lap")) {
                    String time = lap.getText();
                    unitPartDiff += Float.parseFloat(time);
                }
            }

            float calories = 0;

            ElementList caloriesPoints = ElementSelector.byTag("Calories", document);
            for (int i = 0; i < caloriesPoints.size(); i++) {
                ElementNode lap = caloriesPoints.get(i);
                try {
                    // Unparsable calorie values are skipped rather than aborting.
                    calories += Float.parseFloat(lap.getText());
                } catch (Exception ex) {
                }
            }

            // Start plus summed lap time, e.g. 120 s gives start + 120000 ms. A later time on the
            // last track point replaces it.
            long endTime = totalSeconds * 1000 + startTime;

            ElementList trackPoints = ElementSelector.byTag("Trackpoint", document);
            if (trackPoints.size() > 0) {
                ElementNode trkpt = trackPoints.get(trackPoints.size() - 1);
                String s = ElementSelector.byTag("Time", trkpt).get(0).getText();
                endTime = Math.max(endTime, AppUtils2.parseDateTime(s));
            }

            // A sport of exactly "Biking" gives type 12. Anything else, including no sport, gives
            // 4.
            Workout workout = new Workout(sport != null && sport.equals("Biking") ? 12 : 4, startTime, endTime, 0, 0);
            workout.setDistance((int) unitPartDiff);
            workout.setCalories((int) calories);

            ArrayList<GPSData> locationList = new ArrayList<>();

            for (int i = 0; i < trackPoints.size(); i++) {
                ElementNode trkpt = trackPoints.get(i);
                String time = ElementSelector.byTag("Time", trkpt).get(0).getText();

                long usedTime = AppUtils2.parseDateTime(time);
                try {
                    double lat = Double.parseDouble(ElementSelector.byTag("LatitudeDegrees", trkpt).get(0).getText());
                    double lon = Double.parseDouble(ElementSelector.byTag("LongitudeDegrees", trkpt).get(0).getText());
                    double alt = 0;
                    try {
                        alt = Double.parseDouble(ElementSelector.byTag("AltitudeMeters", trkpt).get(0).getText());
                    } catch (Exception ex) {
                    }
                    GPSData loc = new GPSData(usedTime, lat, lon, alt);
                    try {
                        DataSyncReceiver.save(context, loc);
                        locationList.add(loc);
                    } catch (Exception ex) {
                    }
                } catch (Exception ex) {
                }
                double hr = 0;

                try {
                    // The first Value element under the track point is taken as the heart rate.
                    hr = Double.parseDouble(ElementSelector.byTag("Value", trkpt).get(0).getText());
                    if (hr > 0)
                        DataSyncReceiver.save(context, new HeartMonitorData(usedTime, (int) hr));
                } catch (Exception ex) {
                }

                try {
                    // Tried only when Value gave no positive rate: the first child of HeartRateBpm
                    // is used instead.
                    if (hr == 0) {
                        hr = Double.parseDouble(ElementSelector.childrenOf(ElementSelector.byTag("HeartRateBpm", trkpt)).get(0).getText());
                        if (hr > 0)
                            DataSyncReceiver.save(context, new HeartMonitorData(usedTime, (int) hr));
                    }
                } catch (Exception ex) {
                }

            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ex) {
                }
            }

            int distance = (int) Math.round(unitPartDiff);
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            workout.getType();
            workout.setSteps(StepsHelper2.distanceToSteps(userPreferences, distance), false);
            workout.calculateStepsUsingGPSData(BLEManager.instance);
            workout.calculateHeartAvg(context);

            int[] climb = workout.calcClimbDescend(context, locationList, true);
            WorkoutData workoutData = workout.getWorkoutData(context);
            workoutData.getInfo().setClimb(climb[0]);
            workoutData.getInfo().setDescend(climb[1]);
            workoutData.prepareSave();


            DataSyncReceiver.save(context, workout);
            DataSyncReceiver.save(context, workoutData);


            AppUtils2.sendAction(context, "10019");

            importString = context.getString(R.string.done);
            intent.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", 2);
            intent.putExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", workout.getStartDateTime());
        } catch (Exception ex) {

            // Unlike the GPX path, no stack trace is printed; the message is still reported.
            ex.getMessage();
            importString = context.getString(R.string.failed) + "\n" + ex.getMessage();
        }

        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", importString);
        intent.putExtra("6a3874b5-bfde-4e45-b248-844dc407264a", true);
        AppUtils2.sendIntent(context, intent);
    }

}
