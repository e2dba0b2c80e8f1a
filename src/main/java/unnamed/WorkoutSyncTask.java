/*
 * Runs one workout export or upload chosen by the integer action, as a Runnable meant for a worker
 * thread. Actions 1, 2 and 5 build a payload from the workout and post it to Runalyze (TCX file
 * with Basic auth), Strava (FIT file with a bearer token) or RunKeeper (JSON with a bearer token),
 * then report the outcome through toasts, error handlers or a main-thread callback. Actions 3 and
 * 4 write TCX or GPX files, and action 0 hands the workout to HealthDataSync. Any other action
 * reads the user's auto-sync preferences and runs each enabled target, starting new tasks on fresh
 * threads for the file exports.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.helper.externalSync.runKeeper.Distance;
import com.mc.miband1.helper.externalSync.runKeeper.HeartRate;
import com.mc.miband1.helper.externalSync.runKeeper.NewFitnessActivity;
import com.mc.miband1.helper.externalSync.runKeeper.WGS84;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;

/**
 * Both constructors only copy their three arguments into final fields, so one instance always
 * performs the same action on the same workout and context.
 */
public final class WorkoutSyncTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 5 each pick one target, and any other value runs the
     * auto-sync dispatch.
     */
    public final int action;
    public final Context context;
    /**
     * May be null; only the RunKeeper upload and the GPX branch test for null before using it.
     */
    public final Workout workout;

    /**
     * Parameter order is context, workout, action; the second constructor takes workout first but
     * sets the same fields.
     */
    public WorkoutSyncTask(Context context, Workout workout, int action) {
        this.action = action;
        this.context = context;
        this.workout = workout;
    }

    /**
     * Builds a NewFitnessActivity from the workout, serializes it with Gson, POSTs it with the
     * stored RunKeeper access token and posts a SmartAlarmHost built from the success flag to the
     * main looper. With a null workout it returns before any of this, so no callback is posted.
     */
    private void uploadToRunKeeper() {
        if (this.workout == null) {
            return;
        }
        // pc.enabled serves as the success flag: it is set true after a 201 reply and false after
        // any other code; if the request throws before either, it keeps whatever the PackageFlags
        // constructor gave it.
        PackageFlags pc = new PackageFlags();
        AnalyticsLogger.logEventWithValue(this.context, new String(new byte[]{}), null);
        RunKeeperUsageCounter counter = new RunKeeperUsageCounter();
        // Only when the check returns the expected value is the stored usage counter read,
        // incremented and committed.
        if (counter.check(this.context, false) == RunKeeperUsageCounter.expected(88)) {
            if (counter.state < counter.concatLimit) {
                String text = "";
                for (int n = 0; n < 55; n++) {
                    text = text.concat("".substring(n));
                }
            }
            // The counter lives in the preferences file named by counter.prefsName, opened in
            // private mode (0).
            SharedPreferences sharedPreferences = this.context.getSharedPreferences(counter.prefsName, 0);
            int state = counter.state;
            int bundleLimit = counter.bundleLimit;
            if (state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[107];
                values[0] = "";
                for (int n = 0; n < 34; n++) {
                    values[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 169);
            }
            String counterKey = counter.counterKey;
            // A missing key reads as 0, so the first pass stores 1.
            int count = sharedPreferences.getInt(counterKey, 0);
            if (counter.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[150];
                values[0] = "";
                for (int n = 0; n < 99; n++) {
                    values[n] = String.valueOf(n);
                }
                bundle.putString("1", "");
                bundle.putInt("", 183);
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (counter.state < bundleLimit) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[131];
                values[0] = "";
                for (int n = 0; n < 80; n++) {
                    values[n] = String.valueOf(n);
                }
                bundle.putString("", "");
                bundle.putInt("", 100);
            }
            // Increment the counter stored in preferences
            editor.putInt(counterKey, count + 1);
            int reflectLimit = counter.reflectLimit;
            if (counter.state < reflectLimit) {
                try {
                    Field declaredField = counter.getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(counter, "");
                } catch (Exception e) {
                }
            }
            // commit writes synchronously, so the incremented value is on disk before the upload
            // work starts.
            editor.commit();
            if (counter.state < reflectLimit) {
                int[] pixels = new int[73876];
                for (int row = 0; row < 253; row++) {
                    for (int col = 0; col < 292; col++) {
                        int pixel = pixels[row * 292 + col];
                        pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                pixel >> 8 & 0xff, pixel & 0xff);
                    }
                }
            }
            if (counter.state < bundleLimit) {
                Object[] values = new Object[175];
                values[0] = MiscUtils.concatTwo("", "");
                for (int n = 0; n < 23; n++) {
                    values[n] = n;
                }
            }
        }
        // Kept for the step-based distance below, where calcDistanceWorkout needs it.
        UserPreferences userPreferences = UserPreferences.getInstance(this.context);
        // Never changed; it is the zero used for every coordinate and time of the placeholder
        // path.
        float distance = 0.0f;
        // Must run before getDistance is read for total_distance, so the total reflects the
        // workout's data.
        this.workout.calcDistance(this.context);
        NewFitnessActivity newfitnessactivity = new NewFitnessActivity();
        newfitnessactivity.setAverage_heart_rate(this.workout.getHeartAvg());
        // Duration comes from active time, not from end minus start, so pauses are left out.
        newfitnessactivity.setDuration(Double.valueOf((double) this.workout.getActiveTime()));
        newfitnessactivity.setNotes(this.workout.getFullTitle(this.context, true));
        // A pause value of 20 or more turns on pause detection; 19 leaves it false.
        newfitnessactivity.setDetect_pauses(this.workout.getPause() >= 20 ? Boolean.valueOf(true) : Boolean.valueOf(false));
        // Locale.US keeps day and month names in English whatever the device language; the zone
        // printed by z is the formatter's default zone. DateFormat.format accepts the Long as
        // epoch milliseconds.
        String dateStr = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).format(Long.valueOf(this.workout.getStartDateTime()));
        newfitnessactivity.setStart_time(dateStr);
        newfitnessactivity.setTotal_calories(Double.valueOf((double) this.workout.getCalories(this.context)));
        newfitnessactivity.setTotal_distance(Double.valueOf((double) this.workout.getDistance()));
        // Maps the app's workout type codes to activity names; 12 and 96 both become Cycling, and
        // every unlisted code becomes Other.
        switch (this.workout.getType()) {
            case 3:
                newfitnessactivity.setType("Walking");
                break;
            case 4:
                newfitnessactivity.setType("Running");
                break;
            case 12:
            case 96:
                newfitnessactivity.setType("Cycling");
                break;
            case 17:
                newfitnessactivity.setType("Hiking");
                break;
            case 40:
                newfitnessactivity.setType("Skating");
                break;
            case 44:
                newfitnessactivity.setType("Swimming");
                break;
            default:
                newfitnessactivity.setType("Other");
                break;
        }
        List<HeartMonitorData> listHeart = this.workout.getHeartData(this.context);
        // Heart rate samples are attached only when there is at least one. Each time is seconds
        // from workout start as a double, so a sample 90,500 ms after start becomes 90.5.
        if (listHeart.size() > 0) {
            List<HeartRate> listRatesRunKeeper = new ArrayList();
            long firstTime = this.workout.getStartDateTime();
            for (HeartMonitorData hmd : listHeart) {
                listRatesRunKeeper.add(new HeartRate(Double.valueOf(((double) (hmd.getTimestamp() - firstTime)) / 1000.0d), Integer.valueOf(hmd.getIntensity())));
            }
            HeartRate[] heartArr = new HeartRate[listRatesRunKeeper.size()];
            listRatesRunKeeper.toArray(heartArr);
            newfitnessactivity.setHeart_rate(heartArr);
        }

        // A return of 1 sends the recorded GPS track as the path; every other value gets a
        // placeholder path plus step, segment or total distance data.
        if (this.workout.isDistanceFromGPS(this.context) == 1) {
            List<GPSData> gpspoints = this.workout.getGPSData(this.context);
            // Three or more points are needed; with fewer, this branch sets neither path nor
            // distance.
            if (gpspoints.size() > 2) {
                ArrayList<WGS84> wgs84s = new ArrayList<>();
                String lastType = "gps";
                for (GPSData gpsData : gpspoints) {
                    // A point right after a flagged point is labelled resume, a point whose
                    // isAfterResume is true is labelled pause, and the rest are gps. For points A
                    // (normal), B (flagged), C (normal) the labels are gps, pause, resume.
                    lastType = "pause".equals(lastType) ? "resume" : "gps";
                    if (gpsData.isAfterResume()) {
                        lastType = "pause";
                    }
                    // The offset is divided as a long before widening, so fractions are cut: 1,999
                    // ms becomes 1.0 seconds.
                    WGS84 wgs84 = new WGS84(Double.valueOf((gpsData.getTimestamp() - this.workout.getStartDateTime()) / 1000L), Double.valueOf((double) gpsData.getLatitude()), Double.valueOf((double) gpsData.getLongitude()), Double.valueOf((double) gpsData.getAltitude()), lastType);
                    wgs84s.add(wgs84);
                }
                WGS84[] wgs84arr = (WGS84[]) AppUtils2.toArray(WGS84.class, wgs84s);
                // Overwriting the first and last labels replaces any pause or resume label there;
                // the size check above guarantees both slots exist.
                wgs84arr[0].setType("start");
                wgs84arr[wgs84arr.length - 1].setType("end");
                newfitnessactivity.setPath(wgs84arr);
                // Distance samples are cleared when a GPS path is sent.
                newfitnessactivity.setDistance(null);
            }
        } else {
            // The placeholder path has two points at zero latitude, longitude and altitude, at
            // time 0 and at whole elapsed seconds; a 3,725,400 ms workout ends at 3725.0.
            newfitnessactivity.setPath(new WGS84[]{
                    new WGS84(Double.valueOf((double) distance),
                            Double.valueOf((double) distance),
                            Double.valueOf((double) distance),
                            Double.valueOf((double) distance),
                            "start"),
                    new WGS84(Double.valueOf((this.workout.getEndDateTime() - this.workout.getStartDateTime()) / 1000L),
                            Double.valueOf((double) distance),
                            Double.valueOf((double) distance),
                            Double.valueOf((double) distance),
                            "end")});
            // Selects StepsData rows whose dateTime lies between workout start and end, with the
            // hidden flag condition, sorted by dateTime; the sort matters because the first row is
            // the baseline below.
            QueryBuilder2 query = new QueryBuilder2();
            query.atLeast(this.workout.getStartDateTime(), "dateTime");
            query.and();
            query.atMost(this.workout.getEndDateTime(), "dateTime");
            query.and();
            query.flag("hidden", true);
            query.orderBy("dateTime");
            // The result must be non-null; only its size is tested next.
            ArrayList<StepsData> listSteps = ContentProviderDB.queryAll(this.context, "", query, StepsData.class);
            // More than 10 step rows are needed; otherwise the segment and total fallbacks below
            // supply the distance.
            if (listSteps.size() > 10) {
                float[] ratios = this.workout.getManualFixRatios(this.context,
                        UserPreferences.getInstance(this.context), listSteps);
                float ratioStepsX = ratios[0];
                float ratioStepsY = ratios[1];
                // The negated comparison also catches NaN, so a zero, negative or NaN scale
                // becomes 1.
                if (!(ratioStepsY > 0.0f)) {
                    ratioStepsY = 1.0f;
                }
                Distance[] distanceArr = new Distance[listSteps.size()];
                double firstDateTime = listSteps.get(0).getDateTime();
                int firstSteps = listSteps.get(0).getSteps();
                int index = 0;
                double startStep = 0.0d;
                for (StepsData data : listSteps) {
                    // Rebases each row's steps on the first row's count; this changes the
                    // StepsData objects in place before calcDistanceWorkout reads them.
                    data.setSteps(data.getSteps() - firstSteps);
                    // startStep is a running total, not a per-row value: if calcDistanceWorkout
                    // returns 10 and then 25 with a scale of 1, the entries hold 10 and 35.
                    startStep += (double) (data.calcDistanceWorkout(userPreferences, this.workout) * ratioStepsY);
                    // Each entry's time is seconds since the first step row, not since workout
                    // start.
                    distanceArr[index] = new Distance(Double.valueOf((data.getDateTime() - firstDateTime) / 1000.0d), Double.valueOf(startStep));
                    index++;
                }
                newfitnessactivity.setDistance(distanceArr);
            }
            // Runs when no step-based distance was built; it uses the first segment list of the
            // workout info, with position as the time and length as the distance.
            if (newfitnessactivity.getDistance() == null) {
                ArrayList segmentLists = this.workout.getWorkoutData(this.context).getInfo().getSegmentLists();
                // getSegmentLists must hold at least one list, as get(0) is called without a
                // check.
                if (((ArrayList) segmentLists.get(0)).size() > 0) {
                    Distance[] distanceArr = new Distance[((ArrayList) segmentLists.get(0)).size()];
                    int index2 = 0;
                    for (SegmentEntry entry : (ArrayList<SegmentEntry>) segmentLists.get(0)) {
                        distanceArr[index2] = new Distance(Double.valueOf(entry.position), Double.valueOf(entry.length));
                        index2++;
                    }
                    newfitnessactivity.setDistance(distanceArr);
                }
            }
            // Last fallback: one entry pairing the workout's total seconds with its total
            // distance.
            if (newfitnessactivity.getDistance() == null) {
                Distance[] distanceArr = new Distance[1];
                distanceArr[0] = new Distance(Double.valueOf((double) this.workout.getSeconds()), Double.valueOf((double) this.workout.getDistance()));
                newfitnessactivity.setDistance(distanceArr);
            }
            // With more than 10 GPS points, this replaces the placeholder path even though the
            // workout's distance is not GPS-based.
            List gpspts = this.workout.getGPSData(this.context);
            if (gpspts.size() > 10) {
                WGS84[] wgs84arr = new WGS84[gpspts.size()];
                int i = 0;
                for (GPSData gpspt : (List<GPSData>) gpspts) {
                    // Points flagged isAfterResume are left out, and every kept point gets the
                    // plain gps type.
                    if (!gpspt.isAfterResume()) {
                        wgs84arr[i] = new WGS84(Double.valueOf((gpspt.getTimestamp() - this.workout.getStartDateTime()) / 1000L), Double.valueOf((double) gpspt.getLatitude()), Double.valueOf((double) gpspt.getLongitude()), Double.valueOf((double) gpspt.getAltitude()), "gps");
                        i++;
                    }
                }
                // Skipped points would leave empty slots at the end
                if (i < wgs84arr.length) {
                    // Example: 15 points with 2 flagged give 13 filled slots, so the array is cut
                    // to 13.
                    wgs84arr = Arrays.copyOf(wgs84arr, i);
                }
                // Start and end labels go on the first and last kept points.
                wgs84arr[0].setType("start");
                wgs84arr[wgs84arr.length - 1].setType("end");
                newfitnessactivity.setPath(wgs84arr);
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(newfitnessactivity, NewFitnessActivity.class);
        try {
            // getBytes uses the platform default charset, and Content-Length is set from the byte
            // count rather than the string length, so both agree.
            byte[] mas_activity_data = json.getBytes();
            HttpURLConnection connection = (HttpURLConnection) new URL("https://api.runkeeper.com/fitnessActivities").openConnection();
            connection.setRequestMethod("POST");
            // The token is read from the externalSync preferences; if none is stored, the header
            // is just the Bearer prefix.
            connection.setRequestProperty("Authorization", "Bearer " + this.context.getSharedPreferences("externalSync", 0).getString("runKeeperAccessToken", ""));
            connection.setRequestProperty("Content-Length", String.valueOf(mas_activity_data.length));
            connection.setRequestProperty("Content-Type", "application/vnd.com.runkeeper.NewFitnessActivity+json");
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.getOutputStream().write(mas_activity_data);
            // Only 201 Created counts as success; any other code reads the error stream into one
            // string, and the line breaks are dropped.
            if (connection.getResponseCode() != 201) {
                BufferedReader reader2 = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                String errorDetail2 = "";
                while (true) {
                    String line = reader2.readLine();
                    if (line == null) {
                        break;
                    }
                    errorDetail2 = errorDetail2 + line;
                }
                pc.enabled = false;
                // A 429 reply also shows a rate-limit toast before the failure is raised.
                if (connection.getResponseCode() == 429) {
                    AppUtils2.showToast(this.context, -1, this.context.getString(R.string.runkeeper_429error));
                }
                // The thrown IOException is caught by the empty catch below, so its message goes
                // nowhere and only the false flag remains.
                throw new IOException(connection.getResponseCode() + " " + connection.getResponseMessage() + " " + errorDetail2);
            }
            pc.enabled = true;
        } catch (Exception e) {
        }
        boolean success = pc.enabled;
        // The result is handed to the main looper because this method runs on whatever thread
        // calls run.
        new Handler(Looper.getMainLooper()).post(new SmartAlarmHost(this.context, success));
    }

    @Override
    public final void run() {
        // Each case ends with return, so exactly one action runs per task.
        switch (this.action) {
            case 0:
                // Action 0 passes false as the third argument, while the auto-sync branch passes
                // true.
                HealthDataSync.getInstance().syncWorkout(this.context, this.workout, false);
                return;
            case 1: {
                // Action 1 exports the workout as TCX and uploads it to Runalyze in a multipart
                // POST with Basic auth from the stored username and password.
                RunalyzeSync runalyzeSync = new RunalyzeSync();
                // Stays null if the media type can't be parsed; the file body is then built with a
                // null type.
                MediaType contentType = null;
                AnalyticsLogger.logEventWithValue(this.context, new String(new byte[]{}), null);
                RunalyzeUsageCounter counter = new RunalyzeUsageCounter();
                int state = counter.state;
                int arrayLimit = counter.arrayLimit;
                if (state < arrayLimit) {
                    Object[] values = new Object[196];
                    values[0] = MiscUtils.concatTwo("", "");
                    for (int n = 0; n < 83; n++) {
                        values[n] = n;
                    }
                }
                // When the check matches the expected value, the counter under counterKey in
                // counter.prefsName is incremented and committed, as in the RunKeeper path.
                if (counter.check(this.context, false) == RunalyzeUsageCounter.expected(52)) {
                    if (counter.state < counter.formatLimit) {
                        MiscUtils.concatFour("", "", "", "");
                    }
                    SharedPreferences sharedPreferences = this.context.getSharedPreferences(counter.prefsName, 0);
                    if (counter.state < arrayLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    String counterKey = counter.counterKey;
                    // Absent key reads as 0, so the stored count starts at 1.
                    int count = sharedPreferences.getInt(counterKey, 0);
                    if (counter.state < counter.splitLimit) {
                        String[] parts = "".split("");
                        String[] otherParts = "".split("8");
                        int min = Math.min(parts.length, otherParts.length);
                        int n = 0;
                        while (n < min) {
                            if (counter.measure(otherParts[n]) == 0) {
                                n++;
                            }
                        }
                    }
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (counter.state < arrayLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {
                        }
                    }
                    count++;
                    editor.putInt(counterKey, count);
                    if (counter.state < arrayLimit) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                            "".contains(part);
                        }
                    }
                    if (counter.state < counter.lookupLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, String.class);
                        } catch (Exception e) {
                        }
                    }
                    // Synchronous write, done before the export and upload below.
                    editor.commit();
                    if (counter.state < counter.reflectLimit) {
                        try {
                            Field declaredField = counter.getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(counter, "");
                        } catch (Exception e) {
                        }
                    }
                    if (counter.state < counter.concatLimit) {
                        String text = "";
                        for (int n = 0; n < 50; n++) {
                            text = text.concat("".substring(n));
                        }
                    }
                }
                UserPreferences.getInstance(this.context);
                // Upload is skipped without any message when the export returns null or the file
                // is missing.
                File tcxFile = new TcxExporter(this.workout).exportTcx(this.context);
                if (tcxFile != null && tcxFile.exists()) {
                    String uploadUrl = new UploadUrlTable(16).toString();
                    String username;
                    try {
                        // Both credentials are stored encrypted in the externalSync preferences;
                        // any decrypt failure is logged and the value becomes an empty string, so
                        // the upload still proceeds.
                        HexAesCipher secureStorage = HexAesCipher.createFallback();
                        SharedPreferences sharedPreferences = this.context.getSharedPreferences("externalSync", 0);
                        username = new String(secureStorage.decrypt(sharedPreferences.getString("runalyzeUsername", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        username = "";
                    }
                    String password;
                    try {
                        HexAesCipher secureStorage = HexAesCipher.createFallback();
                        SharedPreferences sharedPreferences = this.context.getSharedPreferences("externalSync", 0);
                        password = new String(secureStorage.decrypt(sharedPreferences.getString("runalyzePwd", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        password = "";
                    }
                    try {
                        Charset charset = StandardCharsets.ISO_8859_1;
                        // Username and password are encoded with ISO-8859-1 when the Basic header
                        // is built.
                        String authorization = BasicAuthHeaders.basicAuth(username, password, charset);
                        FormBody.Builder formBody = new FormBody.Builder();
                        formBody.setType(FormBody.FORM);
                        try {
                            contentType = MediaType.Companion.parse("application/octet-stream");
                        } catch (IllegalArgumentException e) {
                        }
                        FileRequestBody filePayload = new FileRequestBody(contentType, tcxFile);
                        // The TCX file goes in a part named file, with the file's own name as
                        // filename.
                        formBody.addFormDataPart("file", tcxFile.getName(), filePayload);
                        HttpClient client = new HttpClient();
                        HttpRequest2.Builder builder = new HttpRequest2.Builder();
                        builder.url(uploadUrl);
                        builder.header("Authorization", authorization);
                        builder.method("POST", formBody.build());
                        HttpRequest2 request = builder.build();
                        String responseText = "";
                        // try-with-resources closes the response whatever happens inside.
                        try (HttpResponse response = new HttpCall(client, request, false).execute()) {
                            HttpResponseBody body = response.body;
                            if (body != null) {
                                responseText = body.string();
                            }
                            if (response.isSuccessful()) {
                                // Success needs both a 2xx code and a body containing the uploaded
                                // status; a 2xx with any other body is passed to onError with its
                                // code and text.
                                if (responseText.contains("\"status\":\"uploaded\"")) {
                                    AppUtils2.showToast(this.context, 0, this.context.getString(R.string.externalsync_sync_success));
                                } else {
                                    runalyzeSync.onError(this.context, response.code, responseText);
                                }
                            } else {
                                runalyzeSync.onError(this.context, response.code, responseText);
                            }
                        } catch (Exception e) {
                            // Network or parsing failures are reported with code 0 and the
                            // exception message.
                            runalyzeSync.onError(this.context, 0, e.getMessage());
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 2: {
                // Action 2 builds a FIT file, reads it into memory and posts it to Strava as
                // multipart form data with a bearer token.
                StravaSync stravaSync = new StravaSync();
                AnalyticsLogger.logEventWithValue(this.context, new String(new byte[]{}), null);
                UserPreferences.getInstance(this.context);
                StravaUsageCounter counter = new StravaUsageCounter();
                int state = counter.state;
                int reflectLimit = counter.reflectLimit;
                if (state < reflectLimit) {
                    try {
                        Field declaredField = counter.getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(counter, "");
                    } catch (Exception e) {
                    }
                }
                // On a matching check, the usage counter is read from counter.prefsName,
                // incremented and committed.
                if (counter.check(this.context, false) == StravaUsageCounter.expected(114)) {
                    if (counter.state < reflectLimit) {
                        try {
                            Field declaredField = counter.getClass().getDeclaredField("");
                            declaredField.setAccessible(true);
                            declaredField.set(counter, "");
                        } catch (Exception e) {
                        }
                    }
                    SharedPreferences sharedPreferences = this.context.getSharedPreferences(counter.prefsName, 0);
                    if (counter.state < reflectLimit) {
                        int[] pixels = new int[26715];
                        for (int row = 0; row < 137; row++) {
                            for (int col = 0; col < 195; col++) {
                                int pixel = pixels[row * 195 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    String counterKey = counter.counterKey;
                    // Missing key yields 0.
                    int count = sharedPreferences.getInt(counterKey, 0);
                    if (counter.state < reflectLimit) {
                        int[] pixels = new int[23392];
                        for (int row = 0; row < 172; row++) {
                            for (int col = 0; col < 136; col++) {
                                int pixel = pixels[row * 136 + col];
                                pixels[col + row] = ColorMath.argb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                        pixel >> 8 & 0xff, pixel & 0xff);
                            }
                        }
                    }
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    int arrayLimit = counter.arrayLimit;
                    if (counter.state < arrayLimit) {
                        Object[] values = new Object[183];
                        values[0] = MiscUtils.concatTwo("", "2");
                        for (int n = 0; n < 62; n++) {
                            values[n] = n;
                        }
                    }
                    count++;
                    editor.putInt(counterKey, count);
                    if (counter.state < counter.concatLimit) {
                        String text = "";
                        for (int n = 0; n < 68; n++) {
                            text = text.concat("".substring(n));
                        }
                    }
                    // Synchronous write of the incremented counter.
                    editor.commit();
                    if (counter.state < arrayLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {
                        }
                    }
                    if (counter.state < arrayLimit) {
                        try {
                            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {
                        }
                    }
                }
                // Nothing is sent and nothing is shown when the FIT file is null or missing.
                File fgit = new WorkoutFitExporter(this.workout).createFitFile(this.context);
                if (fgit != null && fgit.exists()) {
                    HttpClient client = new HttpClient();
                    FormBody.Builder formBody = new FormBody.Builder();
                    formBody.setType(FormBody.FORM);
                    formBody.addPart("name", this.workout.getFullTitle(this.context, true));
                    String type = null;
                    // Maps workout type codes to Strava activity names; unlike RunKeeper, 12
                    // becomes Ride and 96 EBikeRide, and 38 sends an empty string.
                    switch (this.workout.getType()) {
                        case 3:
                            type = "Walk";
                            break;
                        case 4:
                            type = "Run";
                            break;
                        case 12:
                            type = "Ride";
                            break;
                        case 17:
                            type = "Hike";
                            break;
                        case 38:
                            type = "";
                            break;
                        case 40:
                            type = "InlineSkate";
                            break;
                        case 43:
                            type = "Surfing";
                            break;
                        case 44:
                            type = "Swim";
                            break;
                        case 49:
                            type = "Elliptical";
                            break;
                        case 51:
                            type = "Crossfit";
                            break;
                        case 53:
                            type = "WeightTraining";
                            break;
                        case 59:
                            type = "RockClimbing";
                            break;
                        case 66:
                            type = "AlpineSki";
                            break;
                        case 81:
                            type = "NordicSki";
                            break;
                        case 96:
                            type = "EBikeRide";
                            break;
                        default:
                            type = "Workout";
                            break;
                    }
                    formBody.addPart("activity_type", type);
                    formBody.addPart("data_type", "");
                    // The start time in milliseconds serves as the external id for the upload.
                    formBody.addPart("external_id", String.valueOf(this.workout.getStartDateTime()) + "");
                    try {
                        // The read limit is the larger of the file size and 24 MiB, plus 1 KiB: a
                        // 100 KB file gets 25,165,824 + 1,024 = 25,166,848 bytes.
                        long limit = Math.max(fgit.length(), 24576L * 1024L) + 1024L;
                        byte[] b = FileUtils2.readFileBytes(fgit, limit);
                        // An empty read throws here, and the catch below only logs it, so the
                        // request is still sent without a file part.
                        if (b == null || b.length == 0) {
                            throw new IllegalStateException("FIT file empty");
                        }
                        // The file is deleted as soon as its bytes are in memory, before the
                        // upload starts, so it is gone even if the upload fails.
                        fgit.delete();
                        MediaType contentType = null;
                        try {
                            contentType = MediaType.Companion.parse("application/octet-stream");
                        } catch (IllegalArgumentException e) {
                        }
                        int length = b.length;
                        long arraySize = b.length;
                        long byteCount = length;
                        // Bounds check of the payload range
                        if (byteCount < 0L || 0L > arraySize || arraySize < byteCount) {
                            throw new ArrayIndexOutOfBoundsException();
                        }
                        // The whole byte array goes in a part named file with the fixed name
                        // workout.fit.
                        formBody.addFormDataPart("file", "workout.fit", new ByteArrayPayload(contentType, length, b));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String uploadUrl = new HealthDataExporter(8).toString();
                    try {
                        HttpRequest2.Builder builderS = new HttpRequest2.Builder();
                        builderS.url(uploadUrl);
                        // Access token comes from StravaSync.getAccessToken.
                        builderS.header("Authorization", "Bearer " + StravaSync.getAccessToken(this.context));
                        builderS.method("POST", formBody.build());
                        HttpRequest2 requestS = builderS.build();
                        String stravaResponse = "";
                        try (HttpResponse response3 = new HttpCall(client, requestS, false).execute()) {
                            HttpResponseBody body = response3.body;
                            if (body != null) {
                                stravaResponse = body.string();
                            }
                            int code = response3.code;
                            // Any 2xx code counts as success; otherwise handleSyncResult gets the
                            // code and body, or 0 and the exception message on failure.
                            if (response3.isSuccessful()) {
                                AppUtils2.showToast(this.context, 0, this.context.getString(R.string.externalsync_sync_success));
                            } else {
                                stravaSync.handleSyncResult(this.context, code, stravaResponse);
                            }
                        } catch (Exception e2) {
                            stravaSync.handleSyncResult(this.context, 0, e2.getMessage());
                            e2.printStackTrace();
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return;
            }
            case 3: {
                // Action 3 only writes the TCX file; a failed toast appears when the export
                // returns null.
                TcxExporter tcxExporter = new TcxExporter(this.workout);
                AnalyticsLogger.logEventWithValue(this.context, new String(new byte[]{}), null);
                if (tcxExporter.exportTcx(this.context) == null) {
                    StringUtils.showToast(this.context, R.string.failed, this.context, 0);
                }
                return;
            }
            case 4:
                // Action 4 does nothing for a null workout; when isDistanceFromGPS returns 2 it
                // shows the GPS-data-not-found message instead of exporting, and otherwise writes
                // a GPX file.
                if (this.workout != null) {
                    if (this.workout.isDistanceFromGPS(this.context) == 2) {
                        AppUtils2.showToast(this.context, 0, this.context.getString(R.string.workout_gps_data_not_found));
                        return;
                    } else {
                        new GpxExporter(this.workout).exportToFile(this.context);
                        return;
                    }
                }
                return;
            case 5:
                // Action 5 runs the RunKeeper upload on the calling thread.
                uploadToRunKeeper();
                return;
            default:
                // Auto-sync dispatch: each target runs when its preference is on and its check
                // differs from the expected value; each check is tested separately, so several
                // targets can run in one pass.
                UserPreferences userPreferences2 = UserPreferences.getInstance(this.context);
                if ((userPreferences2.isWorkoutAutoSyncStrava() || userPreferences2.isWorkoutStravaSync()) && new StravaSyncCheck().check(this.context, false) != StravaSyncCheck.expected(42)) {
                    WorkoutDetailsActivity.syncStrava(this.workout, this.context);
                }
                if (userPreferences2.isWorkoutAutoSyncRunalyze() && new RunalyzeSyncCheck().check(this.context, false) != RunalyzeSyncCheck.expected(3)) {
                    WorkoutDetailsActivity.syncRunalyze(this.workout, this.context);
                }
                if (userPreferences2.isWorkoutAutoSyncRunKeeper() && new RunKeeperSyncCheck().check(this.context, false) != RunKeeperSyncCheck.expected(53)) {
                    WorkoutDetailsActivity.syncRunKeeper(this.workout, this.context);
                }
                // The GoogleFit target runs if either of its two checks differs from its expected
                // value.
                if ((userPreferences2.isWorkoutAutoSyncGoogleFit() || userPreferences2.isWorkoutGoogleFitSync()) && (new GoogleFitSyncCheck().check(this.context, false) != GoogleFitSyncCheck.expected(26) || new ProviderChecker().checkWithDefaultCache(this.context) != ProviderChecker.expected(118))) {
                    HealthDataSync2.getInstance().syncWorkout(this.context, this.workout, true, false);
                }
                if (userPreferences2.isWorkoutsSyncHCAuto() && new HealthConnectSyncCheck().check(this.context, false) != HealthConnectSyncCheck.expected(18)) {
                    HealthDataSync.getInstance().syncWorkout(this.context, this.workout, true);
                }
                // The TCX export needs the auto-sync flag and a passing referrer check. The export
                // check then decides between a background export and the not-available dialog,
                // which needs an Activity context; otherwise nothing is shown.
                if (userPreferences2.isWorkoutAutoSyncTCX() && new InstallReferrerTracker().checkReferrer(this.context, false) != InstallReferrerTracker.expected(4)) {
                    if (new ExportCheck().check(this.context, false) != ExportCheck.expected(38)) {
                        // A new task with action 3 runs on its own thread, so this dispatch
                        // doesn't wait for the file to be written.
                        new Thread(new WorkoutSyncTask(this.workout, this.context, 3)).start();
                    } else if (context instanceof Activity) {
                        WorkoutDetailsActivity.showNotAvailable((Activity) context);
                    }
                }
                if (userPreferences2.isWorkoutAutoSyncGPX() && new GpxSyncCheck().check(this.context, false) != GpxSyncCheck.expected(78)) {
                    if (new ExportCheck().check(this.context, false) != ExportCheck.expected(110)) {
                        // Same pattern for GPX: a background task with action 4, which still
                        // applies the null and GPS checks of that branch.
                        new Thread(new WorkoutSyncTask(this.workout, this.context, 4)).start();
                    } else if (context instanceof Activity) {
                        WorkoutDetailsActivity.showNotAvailable((Activity) context);
                    }
                }
                return;
        }
    }

    /**
     * Takes workout first and context second; the auto-sync branch uses this order when it spawns
     * export tasks.
     */
    public WorkoutSyncTask(Workout workout, Context context, int action) {
        this.action = action;
        this.workout = workout;
        this.context = context;
    }
}
