/*
 * Imports a GPX or TCX workout from a content URI. The stream is parsed with Jsoup's XML parser,
 * start and end times are read from the document, and each track point is saved as a GPS sample
 * plus a heart-rate sample when one is present. A Workout and its WorkoutData are then derived and
 * saved, and both importers share the same step, heart-average and climb steps. Any exception not
 * caught locally ends the import with the failed message, and in either case one result intent is
 * sent.
 */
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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;
import java.util.ArrayList;

public class WorkoutFileImporter {

    /**
     * Builds a type-1 Workout from a GPX track. The start time comes from the first trkpt and the
     * end time from the last. Distance is summed point by point from the saved GPS samples, and
     * calories are computed afterwards rather than read from the file.
     */
    public static void importGpx(Context context, Uri uri) {
        String tag = RandomTokens.TOKEN;
        AnalyticsLogger.logItem(context, new String(new byte[]{105, 109, 112, 111, 114, 116, 71, 80, 88}), null);
        InputStream is = null;

        String importString;
        // The intent is created before the try so the success and failure branches fill and send
        // the same object.
        Intent intent = AppUtils2.createIntent("99234cec-9c3b-40cf-8a0d-cfcead985043");
        try {
            is = context.getContentResolver().openInputStream(uri);
            // A null charset lets Jsoup detect the encoding from the stream.
            Document document = Jsoup.parse(is, null, "", Parser.xmlParser());


            // A missing trkpt, an empty time text or an unparseable date is swallowed here,
            // leaving startTime at 0 instead of failing the import.
            long startTime = 0;
            try {
                Element trkpt = document.getElementsByTag("trkpt").get(0);
                // Collect the "time" elements below the track point
                Elements timeElements = trkpt.getElementsByTag("time");
                String s = timeElements.text();
                if (TextUtils.isEmpty(s))
                    throw new Exception("Invalid date time");
                startTime = AppUtils2.parseDateTime(s);

            } catch (Exception ex) {
            }

            long endTime = 0;


            Elements trackPoints = document.getElementsByTag("trkpt");
            if (trackPoints.size() > 0) {
                Element trkpt = trackPoints.get(trackPoints.size() - 1);

                // Collect the "time" elements below the track point
                Elements timeElements = trkpt.getElementsByTag("time");
                // Unlike the start time, this parse has no local catch, so an unparseable last
                // time fails the whole import; with no trkpt at all endTime stays 0.
                endTime = AppUtils2.parseDateTime(timeElements.text());
            }

            trackPoints = document.getElementsByTag("trkpt");
            Workout workout = new Workout(1, startTime, endTime, 0, 0);

            float fullDistance = 0;
            ArrayList<GPSData> locationList = new ArrayList<>();
            GPSData prevLocation = null;

            for (int i = 0; i < trackPoints.size(); i++) {
                Element trkpt = trackPoints.get(i);
                // get(0) sits outside the inner tries, so a point without a time element aborts
                // the loop and the import ends with the failed message.
                String time = trkpt.getElementsByTag("time").get(0).text();

                long usedTime = AppUtils2.parseDateTime(time);
                try {
                    double lat = Double.parseDouble(trkpt.attr("lat"));
                    double lon = Double.parseDouble(trkpt.attr("lon"));
                    double alt = 0;
                    try {
                        alt = Double.parseDouble(trkpt.getElementsByTag("ele").get(0).text());
                    } catch (Exception ex) {
                    }
                    GPSData loc = new GPSData(usedTime, lat, lon, alt);
                    // The sample is saved before it joins locationList and the distance sum; if
                    // saving throws, the point is skipped and prevLocation keeps the earlier
                    // point, so the next distance is measured from there.
                    try {
                        DataSyncReceiver.save(context, loc);
                        locationList.add(loc);
                        fullDistance += loc.calcDistance(prevLocation);
                        prevLocation = loc;
                    } catch (Exception ex) {
                    }
                } catch (Exception ex) {
                }
                try {
                    // The heart rate is matched by the literal prefixed tag name; missing,
                    // unparseable or non-positive values are skipped without touching the GPS
                    // sample already saved.
                    double hr = Double.parseDouble(trkpt.getElementsByTag("gpxtpx:hr").get(0).text());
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


            // Steps use the rounded distance while setDistance below truncates: 1234.6 m gives
            // steps from 1235 but a stored distance of 1234.
            int distance = (int) Math.round(fullDistance);
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            workout.getType();
            workout.setSteps(StepsHelper2.distanceToSteps(userPreferences, distance), false);
            workout.calculateStepsUsingGPSData(BLEManager.instance);
            workout.calculateHeartAvg(context);

            int[] climb = workout.calcClimbDescend(context, locationList, true);
            WorkoutData workoutData = workout.getWorkoutData(context);
            workoutData.getInfo().setEase(climb[0]);
            workoutData.getInfo().setFade(climb[1]);
            workoutData.prepareSave();


            workout.setDistance((int) fullDistance);
            workout.calcCalories(context);


            // The workout is saved only after the loop, so a failure partway through leaves the
            // GPS and heart samples already saved but no workout.
            DataSyncReceiver.save(context, workout);
            DataSyncReceiver.save(context, workoutData);


            AppUtils2.sendAction(context, "10019");

            importString = context.getString(R.string.done);
            intent.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", 2);
            intent.putExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", workout.getStartDateTime());
        } catch (Exception ex) {

            ex.printStackTrace();
            // The text is the failed string, a newline and the exception message; an exception
            // without a message yields the text null.
            importString = context.getString(R.string.failed) + "\n" + ex.getMessage();
        }


        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", importString);
        intent.putExtra("6a3874b5-bfde-4e45-b248-844dc407264a", true);
        AppUtils2.sendIntent(context, intent);
    }

    /**
     * Builds a Workout from a TCX file: type 12 when the first Activity's Sport is Biking and 4
     * otherwise. Distance and calories are summed from the file's totals, and the end time is the
     * later of start plus the summed lap seconds and the last Trackpoint time.
     */
    public static void importTcx(Context context, Uri uri) {
        String tag = RandomTokens.TOKEN;
        AnalyticsLogger.logItem(context, new String(new byte[]{105, 109, 112, 111, 114, 116, 84, 67, 88}), null);
        InputStream is = null;

        String importString;
        Intent intent = AppUtils2.createIntent("99234cec-9c3b-40cf-8a0d-cfcead985043");
        try {
            is = context.getContentResolver().openInputStream(uri);
            Document document = Jsoup.parse(is, null, "", Parser.xmlParser());

            // A missing Activity element or Sport attribute leaves sport null, which selects type
            // 4 below.
            String sport = null;
            try {
                sport = document.getElementsByTag("Activity").get(0).attr("Sport");
            } catch (Exception ex) {
            }

            long startTime = 0;
            try {
                Element lap = document.getElementsByTag("Lap").get(0);
                String s = lap.attr("StartTime");
                if (TextUtils.isEmpty(s))
                    throw new Exception("Invalid date time");
                startTime = AppUtils2.parseDateTime(s);

            } catch (Exception ex) {
                // Used when the first Lap has no usable StartTime; this fallback takes the first
                // Time element anywhere in the document and has no catch, so its failure fails the
                // import.
                Element lap = document.getElementsByTag("Time").get(0);
                String s = lap.text();
                startTime = AppUtils2.parseDateTime(s);

            }

            int totalSeconds = 0;

            Elements timePoints = document.getElementsByTag("TotalTimeSeconds");
            for (int i = 0; i < timePoints.size(); i++) {
                Element lap = timePoints.get(i);
                String time = lap.text();
                // Each total is rounded before summing: 600.4 and 599.6 give 600 + 600 = 1200
                // seconds; a non-numeric value throws and fails the import.
                totalSeconds += Math.round(Float.parseFloat(time));
            }

            float unitPartDiff = 0;

            Elements distancePoints = document.getElementsByTag("DistanceMeters");
            for (int i = 0; i < distancePoints.size(); i++) {
                Element lap = distancePoints.get(i);
                // Only distances placed directly inside a lap are counted
                String lapType = lap.parent().tagName();
                // A DistanceMeters whose parent is a Trackpoint is skipped here, so only lap
                // totals are added.
                if (lapType.equalsIgnoreCase("lap")) {
                    String time = lap.text();
                    unitPartDiff += Float.parseFloat(time);
                }
            }

            float calories = 0;

            // Every Calories element in the document is summed whatever its parent, and an
            // unparseable one is skipped rather than failing the import.
            Elements caloriesPoints = document.getElementsByTag("Calories");
            for (int i = 0; i < caloriesPoints.size(); i++) {
                Element lap = caloriesPoints.get(i);
                try {
                    calories += Float.parseFloat(lap.text());
                } catch (Exception ex) {
                }
            }

            // With start 1,000,000 ms and 1200 summed seconds this gives 2,200,000; the last
            // Trackpoint time replaces it only if later.
            long endTime = totalSeconds * 1000 + startTime;

            Elements trackPoints = document.getElementsByTag("Trackpoint");
            if (trackPoints.size() > 0) {
                Element trkpt = trackPoints.get(trackPoints.size() - 1);
                String s = trkpt.getElementsByTag("Time").get(0).text();
                endTime = Math.max(endTime, AppUtils2.parseDateTime(s));
            }

            Workout workout = new Workout(sport != null && sport.equals("Biking") ? 12 : 4, startTime, endTime, 0, 0);
            // Distance and calories come from the file before the point loop, so unlike importGpx
            // they do not depend on the GPS samples.
            workout.setDistance((int) unitPartDiff);
            workout.setCalories((int) calories);

            ArrayList<GPSData> locationList = new ArrayList<>();

            for (int i = 0; i < trackPoints.size(); i++) {
                Element trkpt = trackPoints.get(i);
                String time = trkpt.getElementsByTag("Time").get(0).text();

                long usedTime = AppUtils2.parseDateTime(time);
                try {
                    // Coordinates are child elements here rather than attributes; a point missing
                    // either one is not saved as GPS, but its heart rate is still read.
                    double lat = Double.parseDouble(trkpt.getElementsByTag("LatitudeDegrees").get(0).text());
                    double lon = Double.parseDouble(trkpt.getElementsByTag("LongitudeDegrees").get(0).text());
                    double alt = 0;
                    try {
                        alt = Double.parseDouble(trkpt.getElementsByTag("AltitudeMeters").get(0).text());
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
                // hr stays 0 when no Value parses to a positive number, and that 0 is what
                // triggers the HeartRateBpm fallback below.
                double hr = 0;

                try {
                    hr = Double.parseDouble(trkpt.getElementsByTag("Value").get(0).text());
                    if (hr > 0)
                        DataSyncReceiver.save(context, new HeartMonitorData(usedTime, (int) hr));
                } catch (Exception ex) {
                }

                try {
                    if (hr == 0) {
                        // The fallback takes the first child of HeartRateBpm whatever its tag, and
                        // runs only when the Value lookup gave 0, so each point saves at most one
                        // heart sample.
                        hr = Double.parseDouble(trkpt.getElementsByTag("HeartRateBpm").get(0).children().get(0).text());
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

            // Same post-processing as importGpx, except calcCalories is not called, so the calorie
            // sum from the file is kept.
            int distance = (int) Math.round(unitPartDiff);
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            workout.getType();
            workout.setSteps(StepsHelper2.distanceToSteps(userPreferences, distance), false);
            workout.calculateStepsUsingGPSData(BLEManager.instance);
            workout.calculateHeartAvg(context);

            int[] climb = workout.calcClimbDescend(context, locationList, true);
            WorkoutData workoutData = workout.getWorkoutData(context);
            workoutData.getInfo().setEase(climb[0]);
            workoutData.getInfo().setFade(climb[1]);
            workoutData.prepareSave();


            DataSyncReceiver.save(context, workout);
            DataSyncReceiver.save(context, workoutData);


            AppUtils2.sendAction(context, "10019");

            importString = context.getString(R.string.done);
            intent.putExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", 2);
            intent.putExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", workout.getStartDateTime());
        } catch (Exception ex) {

            ex.getMessage();
            // Only the message reaches the result text; the stack trace is not printed on this
            // path.
            importString = context.getString(R.string.failed) + "\n" + ex.getMessage();
        }

        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", importString);
        intent.putExtra("6a3874b5-bfde-4e45-b248-844dc407264a", true);
        AppUtils2.sendIntent(context, intent);
    }

}
