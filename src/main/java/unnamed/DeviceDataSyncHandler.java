/*
 * Exchanges data with a companion app over a URI-addressed request channel and turns its replies
 * into stored health, workout, battery and settings records. Requests are bundles sent through the
 * BLE manager's call manager, and every reply enters handleResponse, which routes it by URI or
 * action name. Health replies go to processSleepAndActivityData, which stores steps, sleep, sleep
 * stages and per-minute activity, recounts steps and then asks for recent heart rates. Workouts
 * arrive in two halves keyed by start time; they are buffered until both halves are present and
 * then decoded by processWorkout. startSync(boolean, ...) posts the health request and waits for a
 * reply, while startSync(int, ...) and performFileUpload run a timed FTP upload that can retry
 * once after refreshing session tokens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LongSparseArray;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.assistant.tasker.ActivityBatteryEvent;
import com.mc.miband1.ui.assistant.tasker.ActivityRealtimeStepsEvent;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most overrides of SyncTask here do nothing and report a fixed result. The real work is in the
 * request, response and upload methods. The inherited heartbeatTime both throttles startSync and
 * opens the short window in which a handshake reply is answered.
 */
public class DeviceDataSyncHandler extends SyncTask {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the newest minute with a heart value that is later than the last parsed time. It is
     * filled while activity blocks are decoded, published once at the end of
     * processSleepAndActivityData and then set back to null.
     */
    public HeartMonitorData pendingHeartData;
    /**
     * Last step total that was published as a realtime event. A new event goes out only when the
     * total differs, so repeated syncs with an unchanged count stay silent.
     */
    public int lastSteps;
    /**
     * Callbacks keyed by the full URI string. handleResponse removes the entry before calling
     * accept and puts it back only when accept returns false, so a callback stays registered until
     * it accepts a record.
     */
    public final HashMap<String, RequestCallback> pendingCallbacks2 = new HashMap<>();
    /**
     * Workout summaries parsed from the workout-info content, keyed by start time in seconds,
     * waiting for the detail with the same key.
     */
    public final LongSparseArray<TrackData> pendingWorkoutSummaries = new LongSparseArray<>();
    /**
     * Workout details keyed by start time in seconds. They are kept only when the id is non-empty
     * and sportType is positive, and they wait here for the matching summary.
     */
    public final LongSparseArray<WorkoutInfo> pendingWorkouts = new LongSparseArray<>();
    /**
     * Parsed session payloads keyed by their numeric session id. They are added in the data-action
     * branch of handleResponse and cleared by shouldNotify before each new sync.
     */
    public final LongSparseArray<SessionPayload> pendingResponses = new LongSparseArray<>();
    /**
     * Last no-disturb state seen in a settings record: -1 after off, 1 after on, 0 before any
     * report. A record that repeats the current state is dropped early.
     */
    public int nodisturbState = 0;
    /**
     * Mode given to startSync(int, ...). Mode 2 makes performFileUpload delete matching remote
     * files instead of uploading.
     */
    public int syncMode = 0;
    /**
     * Starts as a generated string plus a random number below 9999. startSync(int, ...) replaces
     * it with a prefix followed by the stored device token.
     */
    public String sessionId = new StringBuilder(new KeyString(21).toString()).append(new Random().nextInt(9999)).toString();
    public final String configValue;
    /**
     * Allows performFileUpload one retry when changing directory fails. The retry calls startSync
     * with false, so a second failure does not loop.
     */
    public boolean retryOnFailure;

    /**
     * Only sets fields; no request is sent until a sync or read method is called.
     */
    public DeviceDataSyncHandler(BLEManager manager) {
        super(manager);
        byte[] bytes = {};
        configValue = new String(bytes);
        retryOnFailure = true;
    }

    /**
     * Builds the error broadcast used by performFileUpload. The message joins the firmware-failure
     * text, the word Error with the code, a newline and the trial toast text; code 5 gives "...
     * Error 5" followed by the second line.
     */
    public static Intent createErrorIntent(int code, Context context) {
        Intent intent = AppUtils2.createIntent("");
        intent.putExtra("message",
                context.getString(com.mc.amazfit1.R.string.firmware_update_failed) + " Error " + code + "\n"
                + context.getString(com.mc.amazfit1.R.string.trial_error_toast));
        return intent;
    }

    /**
     * Appends the hex form of 16 random ints and keeps the first 8 characters, followed by an
     * underscore and the current epoch time in whole seconds. Integer.toHexString gives 1 to 8
     * digits per int (255 gives "ff"), so later values fill the prefix when the first ones are
     * short.
     */
    public static String generateSessionId() {
        StringBuilder builder = new StringBuilder();
        Random random = new Random();
        for (int index = 0; index < 16; index++) {
            builder.append(Integer.toHexString(random.nextInt()));
        }
        return new StringBuilder(builder.toString().substring(0, 8)).append("_")
                .append(String.valueOf((int) (System.currentTimeMillis() / 1000L))).toString();
    }

    /**
     * Returns true for null, for a single track missing its summary or detail, and for a playlist
     * whose header lacks either part or that has no items. handleResponse then passes null on,
     * which processWorkoutPayload ignores.
     */
    public static boolean isInvalidPayload(TrackInfo3 trackInfo) {
        if (trackInfo != null) {
            if (trackInfo.isSingle()) {
                SingleTrackInfo single = (SingleTrackInfo) trackInfo;
                if (single.getSummary() == null || single.getDetail() == null) {
                    return true;
                }
            } else {
                Playlist playlist = (Playlist) trackInfo;
                if (playlist.getHeader().getSummary() == null || playlist.getHeader().getDetail() == null
                        || playlist.getItems().size() == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Expects startTime in milliseconds, while every time inside track and info is in seconds.
     * When either argument is null nothing is stored. Otherwise GPS points, heart samples and one
     * Workout are saved in that order.
     */
    public static void processWorkout(Context context, long startTime, WorkoutInfo info, TrackData track) {
        ApplicationMC app = ApplicationMC.instance;
        if (track != null && info != null) {
            DataSyncReceiver dataCache = BLEManager.instance.dataCache;
            ArrayList<GPSData> gpsList = new ArrayList<>();
            String gpsData = track.gpsData;
            // The label lets a failure to split the three strings skip GPS decoding while still
            // saving the empty list and going on to the heart-rate part.
            parseGps: {
                if (gpsData != null && !TextUtils.isEmpty(gpsData)) {
                    String[] points;
                    String[] timeDeltas;
                    String[] altitudes;
                    int length;
                    try {
                        // The three lists are read in parallel by point index, so timeDeltas and
                        // altitudes need at least as many entries as points. A null timeDeltas or
                        // altitudes string lands in the catch below.
                        points = gpsData.trim().split(";");
                        timeDeltas = track.timeDeltas.trim().split(";");
                        altitudes = track.altitudes.trim().split(";");
                        length = points.length;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break parseGps;
                    }
                    // Time runs in seconds from track.startTime, and each delta is added before
                    // its point is built. With startTime 1000 and deltas "0;5;3", the points get
                    // 1000, 1005 and 1008, stored times 1000 as milliseconds.
                    long time = track.startTime;
                    long latitudeSum = 0L;
                    long longitudeSum = 0L;
                    boolean first = true;
                    for (int index = 0; index < length; index++) {
                        // This parse sits outside the inner try. A missing or non-numeric delta
                        // therefore propagates out of processWorkout instead of only ending the
                        // loop.
                        time += (long) Integer.parseInt(timeDeltas[index]);
                        try {
                            String[] coordinates = points[index].split(",");
                            // A point with only one field throws on coordinates[1]. The catch
                            // below then ends the loop, and the points collected so far are kept.
                            if (coordinates.length != 0 && !TextUtils.isEmpty(coordinates[0])
                                    && !TextUtils.isEmpty(coordinates[1])) {
                                long latitudeDelta = Long.parseLong(coordinates[0]);
                                long longitudeDelta = Long.parseLong(coordinates[1]);
                                latitudeSum += latitudeDelta;
                                longitudeSum += longitudeDelta;
                                // coordinates are delta-encoded in units of 1e-8 degrees
                                double latitude = new BigDecimal(latitudeSum / 1E08F).setScale(8, 4).floatValue();
                                double longitude = new BigDecimal(longitudeSum / 1E08F).setScale(8, 4).floatValue();
                                int altitudeValue = (int) Float.parseFloat(altitudes[index]);
                                double altitude;
                                // Altitude is in hundredths: 12345 gives 123.45. The value
                                // -2000000 is stored as 0.
                                if (altitudeValue != -2000000) {
                                    altitude = altitudeValue / 100.0;
                                } else {
                                    altitude = 0.0;
                                }
                                GPSData data = new GPSData(time * 1000L, latitude, longitude, altitude);
                                // Points outside the range accepted by isValidLocation are left
                                // out of the saved list, but they still count toward the running
                                // sums.
                                if (TrackData.isValidLocation(data.getLatitude(), data.getLongitude())) {
                                    gpsList.add(data);
                                }
                                if (first && TrackData.isValidLocation(data.getLatitude(), data.getLongitude())) {
                                    first = false;
                                }
                            } else {
                                StringCodec codec = StringConstants.CODEC;
                                new String(new byte[]{});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }
            }
            // Saved even when empty. The two flags are the same ones used for the heart list
            // below.
            dataCache.saveOrSendList(gpsList, true, false);
            String heartRates = track.heartRates;
            ArrayList<HeartMonitorData> heartList = new ArrayList<>();
            // Entries are split on ';'. A "dt,dv" entry adds dt seconds (1 when dt is empty) and
            // dv to the running value. A bare entry adds only to the value, and time then advances
            // 120 s. "0,70;5,2;,-1" gives 70 at +0 s, 72 at +5 s and 71 at +6 s.
            if (heartRates != null && !TextUtils.isEmpty(heartRates)) {
                try {
                    String[] parts = heartRates.trim().split(";");
                    long time = track.startTime;
                    int maxValue = Integer.MIN_VALUE;
                    int minValue = Integer.MAX_VALUE;
                    int value = 0;
                    for (int index = 0; index < parts.length; index++) {
                        String part = parts[index];
                        if (part.contains(",")) {
                            String[] pair = part.split(",");
                            if (pair != null) {
                                long timeDelta = 1L;
                                int valueDelta;
                                // Java split drops trailing empty fields, so "5," yields one
                                // field: the time advances 5 s and the value stays the same.
                                if (pair.length == 1) {
                                    timeDelta = Long.parseLong(pair[0]);
                                    valueDelta = 0;
                                } else if (pair.length == 2) {
                                    if (!TextUtils.isEmpty(pair[0])) {
                                        timeDelta = Long.parseLong(pair[0]);
                                    }
                                    valueDelta = Integer.parseInt(pair[1]);
                                } else {
                                    valueDelta = 0;
                                }
                                long sampleTime = time + timeDelta;
                                value += valueDelta;
                                if (value != -1 && value != 0) {
                                    if (value > maxValue) {
                                        maxValue = value;
                                    }
                                    if (value < minValue) {
                                        minValue = value;
                                    }
                                    // Only values above 10 become records, so -1, 0 and other low
                                    // readings only move the running value.
                                    if (value > 10) {
                                        heartList.add(new HeartMonitorData(sampleTime * 1000L, value));
                                    }
                                }
                                time = sampleTime;
                            }
                        } else {
                            value += Integer.parseInt(part);
                            if (value != -1 && value != 0) {
                                if (value > maxValue) {
                                    maxValue = value;
                                }
                                if (value < minValue) {
                                    minValue = value;
                                }
                                if (value > 10) {
                                    heartList.add(new HeartMonitorData(time * 1000L, value));
                                }
                            }
                            time = time + 120L;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            BLEManager.instance.dataCache.saveOrSendList(heartList, true, false);
            // Types from 1001 to 1999 fold onto 1 to 999, so 1006 maps like 6. Types 2001 and 2002
            // are outside that range and match their own cases. 1000, 2000 and any unlisted value
            // reach the default, 3.
            int deviceType = info.sportType;
            if (deviceType > 1000 && deviceType < 2000) {
                deviceType -= 1000;
            }
            // maps the device sport type to the app's workout type
            int workoutType;
            switch (deviceType) {
                case 1:
                    workoutType = 4;
                    break;
                case 6:
                    workoutType = 3;
                    break;
                case 7:
                    workoutType = 102;
                    break;
                case 8:
                    workoutType = 4;
                    break;
                case 9:
                    workoutType = 12;
                    break;
                case 10:
                    workoutType = 56;
                    break;
                case 12:
                    workoutType = 49;
                    break;
                case 14:
                case 15:
                    workoutType = 44;
                    break;
                case 2001:
                    workoutType = 103;
                    break;
                case 2002:
                    workoutType = 104;
                    break;
                case 13:
                    workoutType = 105;
                    break;
                case 11:
                    workoutType = 66;
                    break;
                case 17:
                    workoutType = 33;
                    break;
                case 18:
                    workoutType = 42;
                    break;
                case 21:
                    workoutType = 27;
                    break;
                case 23:
                    workoutType = 88;
                    break;
                case 24:
                    workoutType = 15;
                    break;
                case 25:
                    workoutType = 55;
                    break;
                case 26:
                    workoutType = 4;
                    break;
                default:
                    workoutType = 3;
                    break;
            }
            // startTime is already in milliseconds, whereas info.endTime comes in seconds and is
            // converted here.
            Workout workout = new Workout(workoutType, startTime, info.endTime * 1000L, info.calories, info.avgHeartRate);
            workout.setDistanceForce(info.distance);
            String pauses = track.pauses;
            int pauseTotal;
            // Each ';' entry must have exactly five comma fields, and only a non-zero second field
            // is summed. The other fields are only parsed. "1,30,0,0,0;2,0,0,0,0;3,15,0,0,0"
            // totals 45. A parse error keeps the partial sum.
            if (pauses != null && !pauses.isEmpty()) {
                pauseTotal = 0;
                try {
                    String[] entries = pauses.split(";");
                    int length = entries.length;
                    pauseTotal = 0;
                    for (int index = 0; index < length; index++) {
                        String[] fields = entries[index].trim().split(",");
                        if (fields.length == 5) {
                            Long.parseLong(fields[0]);
                            int duration = Integer.parseInt(fields[1]);
                            if (duration != 0) {
                                Integer.parseInt(fields[2]);
                                Integer.parseInt(fields[3]);
                                Integer.parseInt(fields[4]);
                                pauseTotal += duration;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pauseTotal = 0;
            }
            workout.setPause(pauseTotal);
            workout.calculateStepsUsingGPSData(BLEManager.instance);
            // Steps are derived after distance and pause are set. The decoded info and track are
            // then attached and written before the workout record itself is saved.
            workout.getWorkoutData(context).set(info, track);
            workout.saveWorkoutData(context);
            BLEManager.instance.dataCache.saveRecord(workout);
            UserPreferences preferences = UserPreferences.getInstance(context);
            // The broadcast carries the workout type. The stored main filter is overwritten only
            // when it is already non-zero, so a filter of 0 stays 0.
            if (preferences != null) {
                Intent intent = new Intent("10019");
                intent.putExtra("filterMain", workout.getType());
                if (preferences.getWorkoutTypeFilterMain() != 0) {
                    preferences.setWorkoutTypeFilterMain(workout.getType());
                }
                AppUtils2.sendBroadcast(context, intent);
                ApplicationMC app2 = ApplicationMC.instance;
                WorkoutNotifier.getInstance();
                WorkoutNotifier.notifyWorkout(workout, context);
            }
        }
    }

    /**
     * Track ids are in seconds and become millisecond start times. A null argument or any other
     * subtype matches neither instanceof test and does nothing.
     */
    public static void processWorkoutPayload(Context context, TrackInfo3 trackInfo) {
        if (trackInfo instanceof SingleTrackInfo) {
            SingleTrackInfo single = (SingleTrackInfo) trackInfo;
            WorkoutInfo info = UrlParams.parseDetails(single.getSummary());
            TrackData track = UrlParams.parseInfo(single.getDetail());
            processWorkout(context, single.getTrackId() * 1000L, info, track);
            return;
        }
        if (trackInfo instanceof Playlist) {
            for (Playlist.Track item : (ArrayList<Playlist.Track>) ((Playlist) trackInfo).getItems()) {
                WorkoutInfo info = UrlParams.parseDetails(item.getSummary());
                TrackData track = UrlParams.parseInfo(item.getDetail());
                processWorkout(context, item.getTrackId() * 1000L, info, track);
            }
        }
    }

    /**
     * Reports success without sending anything; the same holds for the other overrides here that
     * only return true.
     */
    @Override
    public final boolean sendSettingsCommand(int first, int second, int third) {
        return true;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final void onHeartRateReadComplete(CharacteristicEvent event) {}

    @Override
    public final void sendIntervals(int[] intervals, Future future) {}

    @Override
    public final boolean sendStartWorkout(int type) {
        return true;
    }

    @Override
    public final boolean supportsSync() {
        return true;
    }

    @Override
    public final void onConnectionSetup() {}

    @Override
    public final void sendSyncMode(byte mode) {}

    /**
     * The action given as its bytes, as ServiceCommandTask2 holds it.
     */
    public final void postRequest(Uri uri, long requestTime, byte[] action, Object params) {
        // The bytes are turned into a String with the platform default charset before the String
        // overload builds the bundle.
        postRequest(uri, requestTime, new String(action), params);
    }

    /**
     * The header map carries requestTime as text, and Gson serializes the action and params into
     * the payload bytes. requestAndWait passes the same requestTime to ResponseWaiter, so the
     * value links this request to the reply it waits for.
     */
    public final void postRequest(Uri uri, long requestTime, String action, Object params) {
        ParcelableBundle bundle = new ParcelableBundle();
        HashMap<String, String> header = new HashMap<>();
        StringCodec codec = StringConstants.CODEC;
        header.put(new String(new byte[]{}), String.valueOf(requestTime));
        String headerKey = StringConstants.headerKey();
        // Every direct write into values is preceded by unparcel, the pattern this file follows
        // wherever it bypasses put.
        bundle.unparcel();
        bundle.values.put(headerKey, header);
        ActionPayload payload = new ActionPayload();
        payload.action = action;
        payload.params = params;
        String json = new Gson().toJson(payload);
        String payloadKey = StringConstants.payloadKey();
        byte[] bytes = json.getBytes();
        bundle.unparcel();
        bundle.values.put(payloadKey, bytes);
        bleManager.getCallManager().sendRequest(uri, bundle);
    }

    @Override
    public final void handleNotification(CharacteristicEvent event) {}

    @Override
    public final boolean handleCharacteristicAccess(int type, byte value) {
        return true;
    }

    /**
     * Called after either half arrives, so whichever half comes second triggers processing. Both
     * entries are removed before processWorkout runs, so the same start time is never processed
     * twice. A lone half just waits in its array.
     */
    public final void processPendingWorkout(Context context, long startTime) {
        LongSparseArray<WorkoutInfo> workouts = pendingWorkouts;
        WorkoutInfo info = workouts.get(startTime);
        LongSparseArray<TrackData> summaries = pendingWorkoutSummaries;
        TrackData track = summaries.get(startTime);
        if (track != null && info != null) {
            summaries.remove(startTime);
            workouts.remove(startTime);
            processWorkout(context, startTime * 1000L, info, track);
        }
    }

    @Override
    public final boolean sendBandCommandAlt(int first, int second) {
        return true;
    }

    /**
     * Sends an empty bundle to the battery URI. The reply is handled in the last branch of
     * handleResponse.
     */
    @Override
    public final void requestRead() {
        ParcelableBundle bundle = new ParcelableBundle();
        bleManager.getCallManager().send(new UriRecord(Uri.parse(StringConstants.BATTERY_URI), System.currentTimeMillis(), bundle));
    }

    /**
     * Records without a URI are ignored. The outer catch prints any exception, including a missing
     * extra or a bad cast, so one bad record never escapes this method.
     */
    public final void handleResponse(UriRecord record) {
        Uri recordUri = record.uri;
        if (recordUri != null) {
            String uri = recordUri.toString();
            String action = record.getName();
            try {
                // The callback is looked up before routing, so an upload callback sees records of
                // every URI branch below under its own key.
                RequestCallback callback = pendingCallbacks2.remove(uri);
                if (callback != null && !callback.accept(record)) {
                    pendingCallbacks2.put(uri, callback);
                }
                if (uri.equals(StringConstants.KEY_DATA_URI)) {
                    ExtraTypes keyData = (ExtraTypes) record.getExtra(StringConstants.keyDataKey());
                    // Key data is forwarded only when the call manager has not already handled
                    // that id.
                    if (keyData != null && !this.bleManager.getCallManager().isHandled(keyData.id)) {
                        Intent intent = AppUtils2.createIntent("");
                        intent.putExtra("keyData", keyData);
                        this.bleManager.dispatchIntent(intent);
                    }
                } else if (!uri.equals(StringConstants.BATTERY_URI) && !uri.equals(StringConstants.BATTERY_CHANGED_URI)) {
                    HeartMonitorData heartData = null;
                    TrackInfo3 noTrack = null;
                    byte[] versionBytes = null;
                    if (uri.equals(StringConstants.SETTINGS_URI)) {
                        // Settings are ignored while DeviceGuard2 reports the state stateFor(12).
                        if (new DeviceGuard2().getState(this.bleManager.context, false) != DeviceGuard2.stateFor(12)) {
                            String settings = (String) record.getExtra("UserSettings");
                            if (settings != null) {
                                UserPreferences preferences = UserPreferences.getInstance(this.bleManager.context);
                                // The settings text holds nested JSON with escaped quotes, so the
                                // markers include backslashes. With sync enabled, any nodisturb
                                // entry triggers the action. With it disabled, only a false value
                                // does, and only after a change away from state 1.
                                String marker = "nodisturb\\\":";
                                if (!preferences.isNoDisturbSyncEnabled()) {
                                    marker = "nodisturb\\\":\\\"false\\\"";
                                }
                                boolean wasEnabled = nodisturbState == 1;
                                // Trace with sync disabled: state 1 and a report of false gives
                                // wasEnabled true and sets the state to -1, then the false marker
                                // matches and action 103 runs. The same report from state 0
                                // returns without any action.
                                if (settings.contains("\\\"s.nodisturb\\\":\\\"false\\\"")) {
                                    if (nodisturbState == -1) {
                                        return;
                                    }
                                    nodisturbState = -1;
                                    if (!preferences.isNoDisturbSyncEnabled() && !wasEnabled) {
                                        return;
                                    }
                                } else if (settings.contains("\\\"s.nodisturb\\\":\\\"true\\\"")) {
                                    if (nodisturbState == 1) {
                                        return;
                                    }
                                    nodisturbState = 1;
                                }
                                if (settings.contains(marker)) {
                                    AudioPlayerStatus.INSTANCE.executeButtonAction(this.bleManager.context, 103, preferences.getNoDisturbMode(), null);
                                }
                            }
                        }
                    } else if (uri.equals(StringConstants.HANDSHAKE_URI)) {
                        // A missing sender throws here and ends in the outer catch. The reply is
                        // sent only within 5000 ms of heartbeatTime, which startSync sets.
                        if (((String) record.getExtra(StringConstants.senderKey())).equals(StringConstants.handshakeSender())
                                && System.currentTimeMillis() - heartbeatTime < 5000L) {
                            JSONObject object = new JSONObject();
                            try {
                                // The acknowledgement goes into the params JSON, which is attached
                                // to the bundle further down.
                                object.put(StringConstants.ackKey(), "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Builds a reply of the same shape as the one sent by the
                            // old-companion path of startSync, with flags 8192, priority 0 and
                            // channel 3. Only the content and params differ.
                            ParcelableBundle bundle = new ParcelableBundle(12);
                            bundle.put(StringConstants.typeKey(), StringConstants.handshakeType());
                            bundle.put(StringConstants.senderKey(), null);
                            bundle.put(StringConstants.targetKey(), null);
                            bundle.putInt(0, new String(new byte[]{}));
                            bundle.put(StringConstants.requestIdKey(), generateSessionId());
                            bundle.put(new String(new byte[]{}), StringConstants.protocolValue());
                            bundle.put(StringConstants.contentKey(), StringConstants.contentPrefix() + StringConstants.handshakeContent() + "=");
                            bundle.putInt(8192, StringConstants.flagsKey());
                            String timeKey = new String(new byte[]{});
                            bundle.unparcel();
                            bundle.values.put(timeKey, 0L);
                            bundle.put(StringConstants.paramsKey(), object.toString());
                            bundle.putInt(0, StringConstants.priorityKey());
                            bundle.putInt(3, StringConstants.channelKey());
                            NotificationSender queue = this.bleManager.getCallManager();
                            Uri requestUri = Uri.parse(StringConstants.requestUri());
                            long currentTimeMillis = System.currentTimeMillis();
                            queue.send(new UriRecord(requestUri, currentTimeMillis, bundle));
                            // Clearing heartbeatTime closes this window and also lifts the
                            // ten-minute throttle in startSync.
                            heartbeatTime = 0L;
                        }
                    } else if (uri.equals(StringConstants.HEALTH_URI)) {
                        ApplicationMC app = ApplicationMC.instance;
                        String sender = (String) record.getExtra(StringConstants.senderKey());
                        String type = (String) record.getExtra(StringConstants.typeKey());
                        // Only records from the expected app sender with a type are decoded. A
                        // ParseException from processSleepAndActivityData is not caught here and
                        // reaches the outer catch.
                        if (sender != null && type != null && sender.equals(StringConstants.appSender())) {
                            String content = PayloadCodec.decodeString((String) record.getExtra(StringConstants.contentKey()));
                            if (StringConstants.healthType().equals(type)) {
                                try {
                                    processSleepAndActivityData((SyncData) new Gson().fromJson(content, SyncData.class));
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (uri.equals(new TransportTarget(11).toString())) {
                        ApplicationMC app = ApplicationMC.instance;
                        String sender = (String) record.getExtra(StringConstants.senderKey());
                        String type = (String) record.getExtra(StringConstants.typeKey());
                        if (sender != null && type != null && sender.equals(StringConstants.appSender())) {
                            String content = PayloadCodec.decodeString((String) record.getExtra(StringConstants.contentKey()));
                            if (new TransportTarget(26).toString().equals(type)) {
                                try {
                                    // Sample times are in seconds. Every sample is saved, but only
                                    // the last one is published and used as lastSync.
                                    HeartRateSample[] samples = (HeartRateSample[]) new Gson().fromJson(content, HeartRateSample[].class);
                                    if (samples != null) {
                                        for (HeartRateSample sample : samples) {
                                            long timestamp = sample.getTime() * 1000L;
                                            int heartRate = sample.getHeartRate();
                                            heartData = new HeartMonitorData(timestamp, heartRate);
                                            this.bleManager.dataCache.saveRecord(heartData);
                                        }
                                        // heartData stays null for an empty array, so no
                                        // heart-rate notification is sent, but the closing action
                                        // is still sent.
                                        if (heartData != null) {
                                            AppStateStore.getInstance();
                                            AppStateStore.notifyHeartRate(this.bleManager.context, heartData);
                                            Intent intent = AppUtils2.createIntent(AppConstants.UPDATE_ACTION);
                                            intent.putExtra("type", "");
                                            intent.putExtra("lastSync", heartData.getTimestamp());
                                            BaseService.dispatchIntent(this.bleManager.context, intent);
                                        }
                                        AppUtils2.sendAction(this.bleManager.context, "");
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if (action.equals(StringConstants.DATA_ACTION)) {
                        ParcelableBundle bundle = record.extras;
                        try {
                            HashMap header = (HashMap) bundle.get(StringConstants.headerKey());
                            bundle.unparcel();
                            Object rawData = bundle.values.get("data");
                            byte[] encoded;
                            if (rawData != null) {
                                try {
                                    encoded = (byte[]) rawData;
                                } catch (ClassCastException e) {
                                    e.printStackTrace();
                                    encoded = null;
                                }
                            } else {
                                encoded = null;
                            }
                            byte[] decoded = PayloadCodec.decodeBytes(encoded);
                            SessionPayload payload = TrackInfoParser.parseSessionData(new String(decoded, "UTF-8"), header);
                            if (payload != null) {
                                String id = payload.getSessionId();
                                // Type matching is case-insensitive only on this side: the type is
                                // upper-cased before it is compared with the constants.
                                String payloadType = payload.getDataType().toUpperCase();
                                // A non-numeric session id makes Long.valueOf throw. The catch of
                                // this branch then ends it without processing the data.
                                pendingResponses.put(Long.valueOf(id), payload);
                                if (payloadType.equals(StringConstants.healthDataType())) {
                                    try {
                                        for (SyncData item : (ArrayList<SyncData>) ((ItemListResponse) new Gson().fromJson(payload.getData(), ItemListResponse.class)).getItems()) {
                                            processSleepAndActivityData(item);
                                        }
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                } else if (payloadType.equals(StringConstants.workoutDataType())) {
                                    TrackInfo3 parsed = TrackInfoParser.parseTrack(payload.getData());
                                    // Invalid tracks become null, and processWorkoutPayload does
                                    // nothing with null.
                                    TrackInfo3 trackInfo = !isInvalidPayload(parsed) ? parsed : noTrack;
                                    processWorkoutPayload(this.bleManager.context, trackInfo);
                                } else {
                                    payloadType.equals(new String(new byte[]{}));
                                }
                            }
                        } catch (Exception e) {
                            Context context = this.bleManager.context;
                            Charset charset = AppUtils2.DEFAULT_CHARSET;
                            e.getMessage();
                        }
                    } else if (action.equals(StringConstants.VERSION_ACTION)) {
                        ParcelableBundle bundle = record.extras;
                        try {
                            // An empty bundle is skipped entirely, so no version intent is sent.
                            if (bundle.size() != 0) {
                                String payloadKey = StringConstants.payloadKey();
                                bundle.unparcel();
                                Object rawData = bundle.values.get(payloadKey);
                                if (rawData != null) {
                                    try {
                                        versionBytes = (byte[]) rawData;
                                    } catch (ClassCastException e) {
                                        e.printStackTrace();
                                    }
                                }
                                byte[] decoded = PayloadCodec.decodeBytes(versionBytes);
                                if (decoded != null) {
                                    String json = new String(decoded);
                                    try {
                                        String version = new JSONObject(json).getString(StringConstants.firmwareKey());
                                        UserPreferences preferences = UserPreferences.getInstance(this.bleManager.context);
                                        // The firmware is stored and broadcast only when it
                                        // changed, but the version intent below goes out for every
                                        // successfully parsed reply.
                                        if (!preferences.getFirmwareVersion().equals(version)) {
                                            preferences.setFirmwareVersion(version);
                                            Intent intent = AppUtils2.createIntent(AppConstants.UPDATE_ACTION);
                                            intent.putExtra("type", "");
                                            intent.putExtra("firmware", version);
                                            BaseService.dispatchIntent(this.bleManager.context, intent);
                                        }
                                        Intent intent = AppUtils2.createIntent("");
                                        intent.putExtra("version", version);
                                        this.bleManager.dispatchIntent(intent);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Context context = this.bleManager.context;
                            Charset charset = AppUtils2.DEFAULT_CHARSET;
                            e.getMessage();
                        }
                    } else if (uri.equals(StringConstants.WORKOUT_URI) || uri.equals(StringConstants.WORKOUT_SUMMARY_URI)
                            || uri.equals(StringConstants.WORKOUT_TRACK_URI) || uri.equals(StringConstants.WORKOUT_EXTRA_URI)) {
                        ApplicationMC app = ApplicationMC.instance;
                        String sender = (String) record.getExtra(StringConstants.senderKey());
                        String type = (String) record.getExtra(StringConstants.typeKey());
                        // Both workout halves can come from either the sport or the track sender.
                        // Records of other types or senders are ignored.
                        if (sender != null && type != null
                                && (sender.equals(StringConstants.sportSender()) || sender.equals(StringConstants.trackSender()))) {
                            String content = (String) record.getExtra(StringConstants.contentKey());
                            if (StringConstants.workoutInfoType().equals(type)) {
                                try {
                                    Context context = this.bleManager.context;
                                    TrackData track = UrlParams.parseInfo(content);
                                    // A summary is buffered only with a positive start time and a
                                    // non-empty id. Parse failures are printed and leave both
                                    // arrays unchanged.
                                    if (track != null && track.startTime > 0L && !TextUtils.isEmpty(track.id)) {
                                        pendingWorkoutSummaries.put(track.startTime, track);
                                        processPendingWorkout(this.bleManager.context, track.startTime);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (StringConstants.workoutDetailType().equals(type)) {
                                try {
                                    Context context = this.bleManager.context;
                                    WorkoutInfo info = UrlParams.parseDetails(content);
                                    if (info != null && info.startTime > 0L && !TextUtils.isEmpty(info.id) && info.sportType > 0) {
                                        pendingWorkouts.put(info.startTime, info);
                                        processPendingWorkout(this.bleManager.context, info.startTime);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    // Unboxing makes a missing charge time or level throw here, so nothing is
                    // published for an incomplete battery record.
                    long lastCharge = (Long) record.getExtra(StringConstants.lastChargeKey());
                    Integer level = (Integer) record.getExtra(StringConstants.batteryLevelKey());
                    int levelValue = level;
                    AppStateStore.getInstance();
                    // The level is stored, dispatched, forwarded, published as a battery event and
                    // handed to a background task, all from the same value.
                    AppStateStore.setBatteryLevel(levelValue, this.bleManager.context);
                    AppStateStore.getInstance();
                    AppStateStore.setBatteryTime(this.bleManager.context, lastCharge);
                    Intent intent = AppUtils2.createIntent("");
                    intent.putExtra("value", levelValue);
                    intent.putExtra("lastCharge", lastCharge);
                    this.bleManager.dispatchIntent(intent);
                    FireReceiver.forwardIntentWithAction(this.bleManager.context, intent,
                            new String(new byte[]{}));
                    Context context = this.bleManager.context;
                    ActivityBatteryEvent.Companion.publishBatteryValue(context, level);
                    this.bleManager.logEvent("");
                    TaskDispatcher2.getInstance();
                    TaskDispatcher2.launchInBackground(levelValue, this.bleManager.context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs once per health reply. A date that does not match DATE_FORMAT throws ParseException to
     * the caller. Steps, sleep and activity are stored per day, then the step recount, summary
     * refresh and follow-up heart-rate request run once for the whole batch.
     */
    public final void processSleepAndActivityData(SyncData syncData) throws ParseException {
        Integer limit = 1;
        ApplicationMC app = ApplicationMC.instance;
        if (syncData == null) {
            return;
        }
        // The last sync time comes in seconds. It only grows as minutes are decoded and is saved
        // as the last parsed time at the end.
        long lastTime = syncData.getLastSyncTime() * 1000;
        DateFormat format = new SimpleDateFormat(StringConstants.DATE_FORMAT);
        LongSparseArray<ActivityData> activities = new LongSparseArray<>();
        for (SyncData.Metadata day : syncData.getMetadata()) {
            long dayStart = format.parse(day.getDate()).getTime();
            String summary = day.getSummary();
            // Compares formatted strings, so today is judged by the default time zone, the same
            // one used to parse dayStart.
            boolean isToday = day.getDate().equals(format.format(new Date()));
            BLEManager manager = this.bleManager;
            ApplicationMC app1 = ApplicationMC.instance;
            if (!TextUtils.isEmpty(summary)) {
                try {
                    JSONObject object = new JSONObject(summary);
                    try {
                        StringCodec codec = StringConstants.CODEC;
                        JSONObject stepsObject = object.getJSONObject(new String(new byte[]{}));
                        int steps = stepsObject.getInt(new String(new byte[]{}));
                        // Only today's positive total updates the manager. The realtime event is
                        // sent only when the total differs from lastSteps.
                        if (isToday && steps > 0) {
                            manager.onStepsUpdated(steps, true);
                            Intent intent = AppUtils2.createIntent("");
                            intent.putExtra("value", steps);
                            manager.dispatchIntent(intent);
                            if (lastSteps != steps) {
                                FireReceiver.forwardIntentWithAction(manager.context, intent, AppConstants.realtimeStepsAction());
                                Context context = manager.context;
                                Integer stepsValue = steps;
                                ActivityRealtimeStepsEvent.Companion.publishRealtimeStepsValue(context, stepsValue);
                                lastSteps = steps;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONObject sleepObject = object.getJSONObject(new String(new byte[]{}));
                        StringCodec codec = StringConstants.CODEC;
                        // Start and end arrive in seconds. The same JSON object feeds SleepData
                        // and the stage list below.
                        long sleepStart = sleepObject.getInt(new String(new byte[]{})) * 1000L;
                        SleepData data = new SleepData(sleepStart,
                                sleepObject.getInt(new String(new byte[]{})) * 1000L,
                                sleepObject.getInt(new String(new byte[]{})),
                                sleepObject.getInt(new String(new byte[]{})),
                                sleepObject.getInt(new String(new byte[]{})));
                        // A manual edit blocks replacing sleep that ended before edit time + 61 s.
                        // Within those 61 s the limit becomes 0 and blocks nothing. With an edit
                        // at minute 0 and a sync at minute 120, sleep ending at minute -60 is kept
                        // as it is.
                        long lastManualEdit = PrefsHelper.getLongValue(manager.context, "lastSleepEditManual") + 61000L;
                        long editLimit = lastManualEdit > System.currentTimeMillis() ? 0L : lastManualEdit;
                        SleepDayData sleepDayData = data.getSleepDayData(manager.context);
                        boolean unchanged = !sleepDayData.isJustCreated()
                                && data.getTotalMinutes(true) == sleepDayData.getTotalMinutes(true);
                        // manual edits and unchanged days are kept as they are
                        if (!unchanged && !sleepDayData.isUserModified() && editLimit < data.getEndDateTime()) {
                            // The old day record is deleted before the day data is derived again
                            // from the new sleep and saved.
                            sleepDayData.deleteAll(manager.context);
                            SleepDayData newSleepDayData = data.getSleepDayData(manager.context);
                            manager.dataCache.saveRecord(data);
                            manager.dataCache.saveRecord(newSleepDayData);
                            if (!sleepObject.isNull(StringConstants.sleepStagesKey())) {
                                JSONArray stages = sleepObject.getJSONArray(StringConstants.sleepStagesKey());
                                // Stages are laid end to end from sleepStart, each lasting end -
                                // start + 1 minutes. Stages (0,29) and (30,89) give intervals of 0
                                // to 30 and 30 to 90 minutes after the start. The nested checks
                                // return the device value unchanged in every case.
                                int offset = 0;
                                for (int index = 0; index < stages.length(); index++) {
                                    JSONObject stage = stages.getJSONObject(index);
                                    int stageStart = stage.getInt(new String(new byte[]{}));
                                    int stageEnd = stage.getInt(new String(new byte[]{}));
                                    int stageValue = stage.getInt(new String(new byte[]{}));
                                    int minutes = stageEnd - stageStart + 1;
                                    int stageType = 7;
                                    if (stageValue != 7) {
                                        stageType = 8;
                                        if (stageValue != 8) {
                                            if (stageValue == 4) {
                                                stageType = 4;
                                            } else {
                                                stageType = 5;
                                                if (stageValue != 5) {
                                                    stageType = stageValue;
                                                }
                                            }
                                        }
                                    }
                                    SleepIntervalData interval = new SleepIntervalData(sleepStart + offset * 60000,
                                            sleepStart + (offset += minutes) * 60000, stageType);
                                    manager.dataCache.saveRecord(interval);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each block decodes to triples of kind, intensity and steps, plus one heart byte per
            // minute. Minute index i lands at dayStart + (startMinute + i) minutes, so startMinute
            // 480 with i 2 gives minute 482. A shorter heart array throws out of this method.
            for (SyncData.HeartRateValue block : day.getValues()) {
                int startMinute = block.getStart();
                byte[] values = Base64.decode(block.getValue(), 0);
                byte[] heartRates = Base64.decode(block.getHeartRateData(), 0);
                Calendar calendar = Calendar.getInstance();
                // Using count + 1 keeps progress below 100. With 60 triples, the last index 59
                // gives round(59 * 100 / 61) = 97.
                int total = values.length / 3 + 1;
                for (int index = 0; index < values.length / 3; index++) {
                    int offset = index * 3;
                    byte kind = values[offset];
                    byte intensity = values[offset + 1];
                    byte steps = values[offset + 2];
                    byte heartRate = heartRates[index];
                    long timestamp = startMinute * 60000 + dayStart + index * 60000;
                    // Masking with 0xff turns the signed bytes into 0 to 255.
                    ActivityData data = new ActivityData(timestamp, (short) (intensity & 0xff), (short) (steps & 0xff), kind,
                            (short) (heartRate & 0xff));
                    // The comparison uses lastTime as advanced by earlier minutes, so only minutes
                    // newer than everything seen so far replace the pending reading.
                    if (timestamp > lastTime && data.hasHeartValue()) {
                        HeartMonitorData heartData = pendingHeartData;
                        if (heartData == null) {
                            pendingHeartData = new HeartMonitorData(data);
                        } else {
                            heartData.setTimestamp(timestamp);
                            pendingHeartData.setIntensity(data.getHeartValue());
                        }
                    }
                    lastTime = Math.max(lastTime, timestamp);
                    // The first record for a timestamp wins, and later duplicates from overlapping
                    // blocks are dropped.
                    if (activities.indexOfKey(data.getTimestamp()) < 0) {
                        activities.append(data.getTimestamp(), data);
                    }
                    int progress = (int) Math.round(index * 100.0 / total);
                    if (progress > 100) {
                        progress = 100;
                    }
                    Intent intent = AppUtils2.createIntent("");
                    intent.putExtra("progress", progress);
                    intent.putExtra("progressDateTime", data.getDateTimeSyncProgressText(this.bleManager.context, calendar));
                    AppUtils2.sendBroadcast(this.bleManager.context, intent);
                }
            }
        }
        AppUtils2.sendAction(this.bleManager.context, "");
        // All collected minutes are synced in one call after every day has been decoded.
        this.bleManager.dataCache.syncActivityData(ContentProviderDB.wrapActivityArray(activities));
        AppUtils2.sendAction(this.bleManager.context, "");
        AppUtils2.sendAction(this.bleManager.context, "");
        AppUtils2.sendAction(this.bleManager.context, "");
        PrefsHelper.getLastActivityDataParsed(this.bleManager.context);
        PrefsHelper.setLastActivityDataParsed(this.bleManager.context, lastTime, false);
        if (pendingHeartData != null) {
            AppStateStore.getInstance();
            AppStateStore.notifyHeartRate(this.bleManager.context, pendingHeartData);
            pendingHeartData = null;
        }
        // Finds the newest steps record up to 90 s ahead of now.
        QueryBuilder query = new QueryBuilder();
        query.lessThan(new Date().getTime() + 90000L, "dateTime");
        query.orderByDesc("dateTime");
        query.limit = limit;
        StepsData lastStepsData = (StepsData) query.findFirst(StepsData.class);
        long dateTime;
        if (lastStepsData != null) {
            dateTime = lastStepsData.getDateTime();
        } else {
            dateTime = 0L;
        }
        // The recount starts at the day start of the smaller of the stored parse time and the
        // newest steps time. A stored 0 stays 0 after min, so the recount then starts from
        // BundleFactory.now().
        long lastParsed = this.bleManager.context.getSharedPreferences("mibandservice", 0).getLong("lastStepsActivityParsed", 0L);
        if (dateTime > 0L) {
            lastParsed = Math.min(lastParsed, dateTime);
        }
        long dayStart = AppUtils2.startOfDay(lastParsed == 0L ? BundleFactory.now() : lastParsed);
        Context context = this.bleManager.context;
        StepsHelper2.getInstance();
        long processed = StepsHelper2.saveActivityStepsData(dayStart, 0L, context);
        PrefsHelper.setLastStepsActivityParsed(this.bleManager.context, processed);
        AppUtils2.sendAction(this.bleManager.context, "");
        QueryBuilder currentQuery = new QueryBuilder();
        currentQuery.lessThan(new Date().getTime() + 90000L, "dateTime");
        currentQuery.orderByDesc("dateTime");
        currentQuery.limit = limit;
        StepsData currentSteps = (StepsData) currentQuery.findFirst(StepsData.class);
        // Publishes the recounted total only when it differs from lastSteps, the same rule used
        // for today's summary steps.
        if (currentSteps != null && currentSteps.getSteps() != lastSteps) {
            Intent intent = AppUtils2.createIntent("");
            intent.putExtra("value", currentSteps.getSteps());
            FireReceiver.forwardIntentWithAction(this.bleManager.context, intent, AppConstants.realtimeStepsAction());
            Context stepsContext = this.bleManager.context;
            Integer stepsValue = currentSteps.getSteps();
            ActivityRealtimeStepsEvent.Companion.publishRealtimeStepsValue(stepsContext, stepsValue);
            lastSteps = currentSteps.getSteps();
        }
        Context summaryContext = this.bleManager.context;
        SummaryUpdater.getInstance();
        SummaryUpdater.refresh(summaryContext, false);
        // Clearing heartbeatTime lets the next startSync run at once instead of waiting out its
        // ten-minute throttle.
        heartbeatTime = 0L;
        AppUtils2.sendAction(this.bleManager.context, "com.mc.miband.uiSleepRefresh");
        new Thread(new SyncStepRunnable(this, 0)).start();
        Context versionContext = this.bleManager.context;
        int version = ApplicationMC.companionVersion;
        // A cached version of 0 means unknown, so the package version is read again on every call
        // until it is non-zero.
        if (version == 0) {
            version = AppUtils2.getPackageVersionCode(versionContext, AppConstants.COMPANION_PACKAGE);
            ApplicationMC.companionVersion = version;
        }
        // An unknown version (0) is treated like a new one, so the heart-rate request is sent.
        if (version == 0 || version >= 31400) {
            long since = UserPreferences.getInstance(this.bleManager.context).getLastSyncTimestamp();
            // request at most the last three days
            if (since < System.currentTimeMillis() - 259200000L) {
                since = System.currentTimeMillis() - 259200000L;
            }
            JSONObject object = new JSONObject();
            try {
                object.put(new String(new byte[]{}), since / 1000L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ParcelableBundle bundle = new ParcelableBundle(12);
            bundle.put(StringConstants.typeKey(), new TransportTarget(26).toString());
            bundle.put(StringConstants.senderKey(), StringConstants.appSender());
            bundle.put(StringConstants.targetKey(), null);
            bundle.putInt(0, new String(new byte[]{}));
            bundle.put(StringConstants.requestIdKey(), generateSessionId());
            bundle.put(new String(new byte[]{}),
                    new String(new byte[]{}));
            bundle.put(StringConstants.contentKey(), new StringBuilder(StringConstants.contentPrefix()).append(new TransportTarget(23).toString()).append("==").toString());
            bundle.putInt(16477, StringConstants.flagsKey());
            String timeKey = new String(new byte[]{});
            bundle.unparcel();
            bundle.values.put(timeKey, 0L);
            bundle.put(StringConstants.paramsKey(), object.toString());
            bundle.putInt(200, StringConstants.priorityKey());
            bundle.putInt(0, StringConstants.channelKey());
            // The reply comes back on the same URI and is handled by the heart-rate branch of
            // handleResponse.
            this.bleManager.getCallManager().send(new UriRecord(Uri.parse(new TransportTarget(11).toString()), System.currentTimeMillis(), bundle));
        }
        BLEManager manager = this.bleManager;
        // Clears the manager's request timestamp and pending flag, ending this sync cycle.
        manager.lastRequestTimestamp = 0L;
        manager.requestPending = false;
    }

    @Override
    public final void requestStop() {}

    /**
     * Sends an empty bundle. performFileUpload calls this before its single retry.
     */
    public final void requestSessionTokens() {
        ParcelableBundle bundle = new ParcelableBundle();
        NotificationSender queue = bleManager.getCallManager();
        StringCodec codec = StringConstants.CODEC;
        queue.sendRequest(Uri.parse(new TransportTarget(10).toString()), bundle);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * The start task runs at once and is also scheduled for 3000 ms later; the timeout task is
     * scheduled for 14000 ms. Both handlers go to the upload callback, registered under the upload
     * URI before the first run.
     */
    public final void startSync(int mode, Uri uri, boolean retry) {
        retryOnFailure = retry;
        syncMode = mode;
        String prefix = new String(new byte[]{});
        BLEManager manager = this.bleManager;
        sessionId = prefix.concat(UserPreferences.getInstance(manager.context).getDeviceToken());
        Context context = manager.context;
        Handler timeoutHandler = new Handler(context.getMainLooper());
        timeoutHandler.postDelayed(new SyncStepRunnable(this, 1), 14000L);
        SyncStepRunnable startTask = new SyncStepRunnable(this, 2);
        Handler startHandler = new Handler(context.getMainLooper());
        startHandler.postDelayed(startTask, 3000L);
        String uploadUri = StringConstants.UPLOAD_URI;
        UploadRequestCallback callback = new UploadRequestCallback(this, startHandler, timeoutHandler, uri);
        pendingCallbacks2.put(uploadUri, callback);
        startTask.run();
    }

    @Override
    public final boolean isSyncEnabled() {
        return true;
    }

    /**
     * Returns true without any request when less than 600000 ms have passed since heartbeatTime.
     * Otherwise it records the current time and either sends the old-companion request or the
     * health request, depending on the companion version.
     */
    @Override
    public final boolean startSync(boolean force, CalendarZone since, boolean full, boolean quiet) {
        ApplicationMC app = ApplicationMC.instance;
        if (BundleFactory.now() - heartbeatTime < 600000L) {
            return true;
        }
        heartbeatTime = System.currentTimeMillis();
        long sinceMillis = since.calendar.getTimeInMillis();
        Context context = bleManager.context;
        int version = ApplicationMC.companionVersion;
        if (version == 0) {
            version = AppUtils2.getPackageVersionCode(context, AppConstants.COMPANION_PACKAGE);
            ApplicationMC.companionVersion = version;
        }
        // Companion versions from 1 to 31399 get a single request and true at once, with no wait
        // for a reply.
        if (version != 0 && version < 31400) {
            JSONObject object = new JSONObject();
            try {
                StringCodec codec = StringConstants.CODEC;
                object.put(new String(new byte[]{}), StringConstants.appSender().concat("#*"));
                object.put(new String(new byte[]{}), "1");
                object.put(new String(new byte[]{}), "false");
                object.put(new String(new byte[]{}), "-1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ParcelableBundle bundle = new ParcelableBundle(12);
            bundle.put(StringConstants.typeKey(),
                    new String(new byte[]{}));
            bundle.put(StringConstants.senderKey(), StringConstants.appSender());
            bundle.put(StringConstants.targetKey(), null);
            bundle.putInt(0, new String(new byte[]{}));
            bundle.put(StringConstants.requestIdKey(), generateSessionId());
            bundle.put(new String(new byte[]{}), StringConstants.protocolValue());
            bundle.put(StringConstants.contentKey(), StringConstants.contentPrefix());
            bundle.putInt(8192, StringConstants.flagsKey());
            String timeKey = new String(new byte[]{});
            bundle.unparcel();
            bundle.values.put(timeKey, 0L);
            bundle.put(StringConstants.paramsKey(), object.toString());
            bundle.putInt(0, StringConstants.priorityKey());
            bundle.putInt(3, StringConstants.channelKey());
            bleManager.getCallManager().send(new UriRecord(Uri.parse(new UriString(24).toString()), System.currentTimeMillis(), bundle));
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(sinceMillis);
        // A start before the fixed lower bound, or more than one hour in the future, becomes seven
        // days ago. A start 10 minutes ahead fails the second test and, if at or after
        // BundleFactory.now(), becomes two minutes ago.
        if (calendar.getTimeInMillis() < 1451606400000L) {
            calendar.setTimeInMillis(new Date().getTime() - 604800000L);
        } else if (calendar.getTimeInMillis() >= new Date().getTime() + 3600000L) {
            calendar.setTimeInMillis(new Date().getTime() - 604800000L);
        } else if (calendar.getTimeInMillis() >= BundleFactory.now()) {
            calendar.setTimeInMillis(new Date().getTime() - 120000L);
        }
        long startTime = calendar.getTimeInMillis();
        long currentTimeMillis = System.currentTimeMillis();
        StringCodec codec = StringConstants.CODEC;
        // Two requests share requestTime: this one carries the health action and an empty object,
        // and requestAndWait then posts the sync type with the start time before waiting.
        postRequest(Uri.parse(new TransportTarget(1).toString()), currentTimeMillis, StringConstants.HEALTH_ACTION, new Object());
        return requestAndWait(SyncType.HEALTH, currentTimeMillis, startTime);
    }

    /**
     * Runs the upload for startSync(int, ...). Every failure path clears the handler's pending
     * callbacks, so the scheduled start and timeout tasks do not fire after an outcome.
     */
    public final void performFileUpload(Handler handler, Uri uri) {
        FtpClient client = new FtpClient();
        synchronized (client.lock) {
            if (client.connected && client.loggedIn) {
                Thread keepAliveThread = client.keepAliveThread;
                if (keepAliveThread != null) {
                    keepAliveThread.interrupt();
                    client.keepAliveThread = null;
                }
            }
            long previousInterval = client.keepAliveInterval;
            // Changing the keep-alive interval shifts the next scheduled keep-alive by the
            // difference, so a previous 60000 ms interval moves it 40000 ms earlier.
            client.keepAliveInterval = 20000L;
            if (previousInterval != 0L) {
                long nextKeepAlive = client.nextKeepAlive;
                if (nextKeepAlive > 0L) {
                    client.nextKeepAlive = nextKeepAlive - (previousInterval - 20000L);
                }
            }
            if (client.connected && client.loggedIn && 20000L > 0L) {
                (client.keepAliveThread = new KeepAliveTask(client, 0)).start();
            }
        }
        // Connect, read and linger timeouts are kept short at 3.
        client.getConfig().lingerTimeout = 3;
        client.getConfig().connectTimeout = 3;
        client.getConfig().readTimeout = 3;
        try {
            String host = new String(new byte[]{});
            try {
                client.changeDirectory(host);
                client.enterPassiveMode();
            } catch (Exception e) {
                // Without retry, a directory failure falls through to the login attempts below.
                if (retryOnFailure) {
                    handler.removeCallbacksAndMessages(null);
                    requestSessionTokens();
                    Thread.sleep(400L);
                    // The retry passes false, so a second directory failure cannot start another
                    // retry.
                    startSync(syncMode, uri, false);
                    return;
                }
            }
            int attempts = 0;
            boolean loggedIn = false;
            // Up to three login attempts, 1000 ms apart. After the third failure the thrown
            // exception leads to the error path.
            while (attempts < 3 && !loggedIn) {
                String credentials = new String(new byte[]{});
                try {
                    client.login(credentials);
                    loggedIn = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    attempts++;
                    Thread.sleep(1000L);
                }
            }
            if (!loggedIn) {
                throw new Exception("Login failed");
            }
            client.setType(new String(new byte[]{}));
            String extension = new String(new byte[]{});
            // Mode 2 deletes every remote file with the extension, asks the companion to clear its
            // uploaded files and reports completion. No upload happens in this mode.
            if (syncMode == 2) {
                FtpFile[] files = client.listFiles("*." + extension);
                for (FtpFile file : files) {
                    client.deleteFile(file.name);
                }
                clearUploadedFiles();
                handler.removeCallbacksAndMessages(null);
                AppUtils2.sendAction(bleManager.context, "");
            } else {
                String lastPathSegment = uri.getLastPathSegment();
                // Without a last path segment, the current time in milliseconds names the file. A
                // segment "Track.GPX" becomes "track.gpx", and the extension is appended unless
                // the name already ends with it.
                String fileName = (TextUtils.isEmpty(lastPathSegment) ? String.valueOf(System.currentTimeMillis())
                        : lastPathSegment).toLowerCase();
                if (!fileName.endsWith("." + extension)) {
                    fileName = fileName + "." + extension;
                }
                client.uploadFile(fileName, bleManager.context.getContentResolver().openInputStream(uri), new CycleChartData(this, handler, uri, fileName));
            }
        } catch (Exception e) {
            // Closes the socket, marks the client disconnected and stops the keep-alive thread,
            // then broadcasts error code 5.
            if (client.isConnected()) {
                FtpConnection connection = client.connection;
                if (connection != null) {
                    try {
                        connection.socket.close();
                    } catch (Exception closeError) {}
                    client.connection = null;
                }
                client.connected = false;
                Thread keepAliveThread = client.keepAliveThread;
                if (keepAliveThread != null) {
                    keepAliveThread.interrupt();
                    client.keepAliveThread = null;
                }
            }
            handler.removeCallbacksAndMessages(null);
            Context context = bleManager.context;
            AppUtils2.sendBroadcast(context, createErrorIntent(5, context));
        }
    }

    /**
     * Does nothing; sync requests go through startSync instead.
     */
    @Override
    public final void sendSyncRequest() {}

    @Override
    public final void onStepsCheck() {}

    /**
     * since is sent in seconds. The waiter is tied to the same requestTime used for the request,
     * and the result is false on any exception or when the retries end without a reply.
     */
    public final boolean requestAndWait(SyncType syncType, long requestTime, long since) {
        ApplicationMC app = ApplicationMC.instance;
        boolean received;
        try {
            HashMap<String, Integer> params = new HashMap<>();
            StringCodec codec = StringConstants.CODEC;
            params.put(new String(new byte[]{}),
                    Math.round(since / 1000L));
            postRequest(Uri.parse(new TransportTarget(1).toString()), requestTime, syncType.key, params);
            received = RetryUtil.retryUntil(new ResponseWaiter(this, requestTime), 500, 60);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (!received) {
            return false;
        }
        return true;
    }

    @Override
    public final void onEnabled() {}

    /**
     * Both requests carry the same empty bundle. This runs after the remote files were deleted in
     * mode 2.
     */
    public final void clearUploadedFiles() {
        ParcelableBundle bundle = new ParcelableBundle();
        String firstUri = new KeyString(19).toString();
        String secondUri = new KeyString(20).toString();
        BLEManager manager = this.bleManager;
        manager.getCallManager().sendRequest(Uri.parse(firstUri), bundle);
        manager.getCallManager().sendRequest(Uri.parse(secondUri), bundle);
    }

    @Override
    public final void onDisconnected() {}

    /**
     * Reports success without sending a ping.
     */
    @Override
    public final boolean sendPing() {
        return true;
    }

    @Override
    public final void onReconnected() {}

    @Override
    public final boolean isBandReady() {
        return true;
    }

    @Override
    public final void onSyncFinished() {}

    @Override
    public final void onStatusChanged(int status) {}

    /**
     * Clears stale session payloads, then runs a full sync from the last parsed activity time.
     * force is passed through, while quiet is replaced by false.
     */
    @Override
    public final boolean shouldNotify(boolean force, boolean quiet) {
        BLEManager manager = this.bleManager;
        long lastSyncTime = PrefsHelper.getLastActivityDataParsed(manager.context);
        pendingResponses.clear();
        return startSync(force, new CalendarZone(manager.context, lastSyncTime), true, false);
    }

    @Override
    public final boolean completeHandshake() {
        return true;
    }

    @Override
    public final void onServicesDiscovered() {}

    @Override
    public final void onConnected() {}

    @Override
    public final boolean sendBandCommand(byte first, byte second, byte third, byte fourth, byte fifth, boolean flag, boolean extraFlag) {
        return true;
    }

    @Override
    public final void checkReminders(int first, int second) {}

    @Override
    public final void setHeartRateMonitor(boolean enabled) {}

    @Override
    public final boolean completeHandshake2() {
        return true;
    }

    /**
     * The only override here that returns a constant false.
     */
    @Override
    public final boolean isActive() {
        return false;
    }

    /**
     * Reports success without sending any time to the band.
     */
    @Override
    public final boolean syncTime() {
        return true;
    }

    @Override
    public final void initStartup(boolean enabled) {}

    /**
     * Does nothing; settings changes are picked up only from settings records in handleResponse.
     */
    @Override
    public final void onSettingsChanged() {}
}
