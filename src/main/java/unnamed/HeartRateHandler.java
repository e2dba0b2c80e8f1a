/*
 * Processes one heart-rate reading as a Runnable, reading and updating shared timing, sample and
 * alert state held on the BLEManager. In order, it stamps the alarm and reading times and may
 * trigger a sync check, then batches readings for an external app's HR_DATA_UPDATE broadcast. It
 * next posts the reading over HTTP with a stored bearer token, filters out-of-range or
 * near-duplicate readings, and stores and broadcasts the sample. Last, it raises workout or
 * general low, high and zone alerts. Every return skips all later stages, so their order matters.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.assistant.tasker.ActivityRealtimeHeartRateEvent;
import com.mc.miband1.ui.assistant.tasker.BackgroundWorkRunner;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

import okhttp3.MediaType;

public final class HeartRateHandler implements Runnable {

    /**
     * Owner of the shared state this run reads and mutates: timing fields, alertState, heartData
     * and the workout intensity totals.
     */
    public final BLEManager manager;
    public final int heartRate;
    /**
     * Measurement time of the reading, compared against millisecond timestamps below and sent as
     * measured_at.
     */
    public final long timestamp;

    public HeartRateHandler(int value, long measuredAt, BLEManager manager) {
        this.manager = manager;
        this.heartRate = value;
        this.timestamp = measuredAt;
    }

    @Override
    public final void run() {
        BLEManager manager = this.manager;
        int value = this.heartRate;
        long measuredValue = this.timestamp;
        BLEManager sharedManager = BLEManager.instance;
        ApplicationMC application = ApplicationMC.instance;
        UserPreferences prefs =
                UserPreferences.getInstance(manager.context);

        // True when sleep tracking is active and sleep heart rate is not disabled. It gates the
        // external-app batching and also suppresses the interval-1 sync check below.
        boolean sleepAsAndroidUpdated = false;
        if (manager.alertState.trackingActive && !prefs.isSleepHeartRateDisabled()) {
            sleepAsAndroidUpdated = true;
        }

        // Set to now for every reading, before the spike filter compares it with the previous
        // sample's timestamp.
        manager.lastAlarmTime = System.currentTimeMillis();

        // A sync check runs if tracking wants the monitor stopped, or if the interval setting is 1
        // and more than 14 s passed since the previous reading. For example, readings at t=0 and
        // t=15000 ms trigger it, while t=10000 does not. A lastHeartRateTime of 0 never triggers
        // it.
        if (manager.alertState.trackingActive
                && prefs.isSleepHeartMonitorStop()) {
            manager.checkSyncNeeded(false);
        } else if (!sleepAsAndroidUpdated
                && prefs.getHeartMonitorInterval() == 1
                && manager.lastHeartRateTime > 0
                && System.currentTimeMillis() - manager.lastHeartRateTime
                > 14000) {
            manager.checkSyncNeeded(false);
        }
        // Kept for the next reading's age check above.
        manager.lastHeartRateTime = System.currentTimeMillis();

        // Only positive readings are forwarded, at most one per 60 s; readings arriving sooner
        // after lastTimestamp are dropped, not queued.
        if (sleepAsAndroidUpdated && value > 0) {
            SleepAlarmBridge sleepAsAndroidBridge = manager.alertState;
            BLEManager copy = sleepAsAndroidBridge.band;
            ArrayList pendingValues = sleepAsAndroidBridge.pendingSamples;
            long nowMillis = System.currentTimeMillis();

            if (nowMillis - sleepAsAndroidBridge.lastTimestamp >= 60000) {
                String SLEEP_AS_ANDROID_PACKAGE = "com.urbandroid.sleep";
                String HR_DATA_UPDATE = SLEEP_AS_ANDROID_PACKAGE + ".watch.HR_DATA_UPDATE";

                AnalyticsHelper.log(copy.context, "p66", "SaS - addHeartValue " + value);
                // lastTimestamp advances only when a value is accepted, so the 60 s window counts
                // from the last buffered reading.
                sleepAsAndroidBridge.lastTimestamp = System.currentTimeMillis();
                pendingValues.add((float) value);

                // Readings go out in batches of four. The fourth accepted reading, at least three
                // minutes after the first, flushes the buffer as a float array in the DATA extra
                // and clears it.
                int SLEEP_AS_ANDROID_BUFFER_SIZE = 4;
                if (pendingValues.size() >= SLEEP_AS_ANDROID_BUFFER_SIZE) {
                    Intent intent = new Intent(HR_DATA_UPDATE);
                    float[] intArray = AppUtils2.toFloatArray(pendingValues);
                    intent.putExtra("DATA", intArray);
                    AppUtils2.sendIntent(copy.context, intent);
                    AnalyticsHelper.log(copy.context, "p66", "HR_DATA_UPDATE " + Arrays.toString(intent.getFloatArrayExtra("DATA")));
                    pendingValues.clear();
                }
            }
        }

        // Labeled block so that a JSON failure can abandon the upload with break and still fall
        // through to the filtering and alert stages.
        pulsoid:
        if (prefs.isPulsoidEnabled() && value > 0) {
            // The error handler is a lazily created singleton, so its lastErrorTime carries across
            // readings.
            SyncErrorHandler syncErrorHandler = SyncErrorHandler.instance;
            if (syncErrorHandler == null) {
                syncErrorHandler = new SyncErrorHandler();
                SyncErrorHandler.instance = syncErrorHandler;
            }

            Context context2 = manager.context;
            UserPreferences.getInstance(context2);
            // The upload proceeds when no error was recorded, when the last error is at most 60 s
            // old, or when getStatus returns statusCode(10). getStatus is only called when the
            // first two tests fail. After an error, uploads continue for a minute and then wait
            // for that status.
            if (syncErrorHandler.lastErrorTime <= 0
                    || System.currentTimeMillis() - syncErrorHandler.lastErrorTime
                    <= 60000
                    || new StatusChecker().getStatus(context2, false)
                    == StatusChecker.statusCode(10)) {
                Bundle expiresRequest = new Bundle();
                expiresRequest.putString("key", "pulsoidAccessExpires");
                ContentProviderDB.callProviderWithRetry(
                        context2, "72b3029c-32bc-4707-9ab0-6a05e4780143", expiresRequest).getLong("data");

                Bundle tokenRequest = new Bundle();
                tokenRequest.putString("key", "pulsoidAccessToken");
                String accessToken = ContentProviderDB.callProviderWithRetry(
                        context2, "a712891d-7314-417e-9c75-3df549d57bf1", tokenRequest).getString("data");

                // With no token, no request is built and the reading continues to the stages
                // below.
                if (TextUtils.isEmpty(accessToken)) {
                    Charset charset = AppUtils2.defaultCharset;
                } else {
                    HttpClient httpClient = new HttpClient();
                    String url = (new DebugTrace(11)).toString();
                    String jsonBody;
                    try {
                        // The body has the form {"measured_at": timestamp, "data": {"heart_rate":
                        // value}}.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("measured_at", measuredValue);
                        JSONObject data = new JSONObject();
                        data.put("heart_rate", value);
                        jsonObject.put("data", data);
                        jsonBody = jsonObject.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        break pulsoid;
                    }

                    // mediaType stays null if parsing throws IllegalArgumentException.
                    MediaType mediaType = null;
                    try {
                        mediaType = MediaType.Companion.get("application/json; charset=utf-8");
                    } catch (IllegalArgumentException ignored) {
                    }

                    RequestBody2 requestBody = RequestBody2.create(mediaType, jsonBody);
                    HttpRequest2.HttpRequestBuilder builder = new HttpRequest2.HttpRequestBuilder();
                    builder.url(url);
                    builder.addHeader("Authorization",
                            "Bearer " + accessToken);
                    builder.method("POST", requestBody);
                    HttpRequest2 request = builder.build();

                    // Enqueued with a callback that receives the shared error handler and the
                    // context.
                    HttpCall firebaseCall =
                            new HttpCall(httpClient, request, false);
                    ActionCallback callback =
                            new ActionCallback(21, syncErrorHandler, context2);
                    firebaseCall.enqueue(callback);
                }
            }
        }

        // The filter and alert stages run unless ignore-notifications is on with a nonzero ignore
        // mode outside a workout; in that case the reading ends after the upload.
        if (!prefs.isHeartIgnoreNotifications() || prefs.getHeartIgnoreMode() == 0 || prefs.isWorkoutSession()) {
            if (prefs.isWorkoutSession()) {
                // A paused workout drops the reading entirely: no storage, broadcast or alert.
                if (prefs.isWorkoutPause()) {
                    return;
                }
                // The workout range filter is active only with a positive end value. For example,
                // start 60 and end 180 rejects 55 and 185, sending the sendAction broadcast and
                // stopping.
                if (prefs.getWorkoutHeartRangeFilter() && prefs.getWorkoutHeartRangeFilterEnd() > 0
                                && (value < prefs.getWorkoutHeartRangeFilterStart() || value > prefs.getWorkoutHeartRangeFilterEnd())) {

                    AppUtils2.sendAction(
                                manager.context,
                                "f550af52-f9ef-4a0a-a230-32311f253a48");
                    return;
                }

                // If the previous sample is under 60 s old and had positive intensity, readings
                // outside ±15% of it are dropped silently. For example, intensity 100 gives a
                // range of round(85.0) to round(115.0), so 85 to 115 is accepted.
                if (prefs.isWorkoutHeartSpikeFilter()) {
                    if (manager.heartData != null
                            && manager.heartData.getIntensity() > 0
                            && manager.lastAlarmTime - manager
                            .heartData
                            .getTimestamp()
                            < 60000) {

                        int lowerPercent =
                                (int) Math.round(
                                        manager.heartData.getIntensity()
                                                * 0.85);
                        int upperPercent =
                                (int) Math.round(
                                        manager.heartData.getIntensity()
                                                * 1.15);
                        if (value < lowerPercent
                                || value > upperPercent) {

                            return;
                        }
                    }
                }
            } else {
                // The general range filter mirrors the workout one but uses the heart-monitor
                // range settings.
                if (prefs.isHeartMonitorRangeFilter() && prefs.getHeartMonitorRangeFilterEnd() > 0
                                && (value < prefs.getHeartMonitorRangeFilterStart()
                                || value > prefs.getHeartMonitorRangeFilterEnd())) {

                    AppUtils2.sendAction(
                                manager.context,
                                "f550af52-f9ef-4a0a-a230-32311f253a48");
                    return;
                }

                // A reading within 5 bpm of the previous value and less than the monitor interval
                // (in seconds) newer is only announced by an intent; it is not stored or alerted.
                // For example, with interval 60 and a previous 70 at t, a reading of 73 at t+30000
                // is handled this way.
                if (manager.heartData != null
                        && Math.abs(value - manager.heartData.getValue()) <
                        6.0) {
                    int maxHeartPollSec = prefs.getHeartMonitorInterval();
                    if (measuredValue - manager.heartData.getTimestamp() <
                                    maxHeartPollSec * 1000) {

                        Intent intent =
                                AppUtils2.createIntent(
                                        "db11abda-1bd7-4956-8f1f-efc48a3d1d7d");
                        intent.putExtra(
                                "52dba2e7-52ff-4cfa-a5ac-e25c554ba544",
                                value);
                        intent.putExtra(
                                "485590f4-5ec0-43e2-bb66-ed3ccb00a971",
                                measuredValue);
                        manager.dispatchIntent(intent);
                        return;
                    }
                }
            }

            HeartMonitorData heartDataSample;
            boolean skipAlerts;
            // With zero skipping on, a zero or negative reading is neither stored nor made the
            // previous sample, and its alerts are skipped; the broadcasts below still happen.
            if (value <= 0 && prefs.isHeartZeroSkipped()) {
                skipAlerts = true;
            } else {
                heartDataSample = new HeartMonitorData(measuredValue, value);
                heartDataSample.skipRushId = true;
                heartDataSample.setIsWorkout(prefs.isWorkoutSession());
                // Stored through the data cache and mirrored to shared preferences as the latest
                // value and its save time.
                manager.dataCache.saveRecord(heartDataSample);
                Context context = manager.context;
                long savedAt = System.currentTimeMillis();
                if (context != null) {
                    SharedPreferences.Editor editor = context.getSharedPreferences(PreferenceFiles.main, 0).edit();
                    editor.putInt("heartrate", value);
                    editor.putLong("heartratesaved", savedAt);
                    editor.apply();
                }

                int maxHeartPollSec = prefs.getHeartMonitorInterval();
                // With an interval of 120 s or more and samples not kept, two samples under 60 s
                // apart are merged. The one with higher intensity is written through the provider
                // (the new one on a tie), and alerts for this reading are skipped.
                if (maxHeartPollSec >= 120
                        && !prefs.isHeartSamplesKept()) {
                    if (manager.heartData != null
                            && heartDataSample.getTimestamp() -
                            manager.heartData.getTimestamp() <
                            60000) {
                        int previousIntensity = manager.heartData.getIntensity();
                        int currentIntensity = heartDataSample.getIntensity();
                        Context context1 = manager.context;
                        if (previousIntensity > currentIntensity) {
                            ContentProviderDB.callProviderWithRetry(
                                    context1, "452f6be9-e0cb-496d-8960-cb50aeca060a",
                                    ContentProviderDB.wrapParcelable(manager.heartData));
                        } else {
                            ContentProviderDB.callProviderWithRetry(
                                    context1, "452f6be9-e0cb-496d-8960-cb50aeca060a",
                                    ContentProviderDB.wrapParcelable(heartDataSample));
                        }

                        skipAlerts = true;
                    } else {
                        skipAlerts = false;
                    }
                } else {
                    skipAlerts = false;
                }

                // The new sample becomes the previous one for the next run's filters, even when
                // its alerts are skipped.
                manager.heartData = heartDataSample;
                // These manager totals accumulate intensity. They are separate from the
                // WorkoutHelper totals used for the broadcast average.
                if (prefs.isWorkoutSession()) {
                    manager.intensitySum += heartDataSample.getIntensity();
                    ++manager.intensityCount;
                }
            }

            Intent heartIntent =
                    AppUtils2.createIntent("4f2c731a-353d-4ff9-bbe0-115bb473122c");
            heartIntent.putExtra("value", value);
            heartIntent.putExtra("ts", measuredValue);
            if (prefs.isWorkoutSession()) {
                WorkoutHelper workoutHelper = WorkoutHelper.getInstance();
                // The raw value is added to WorkoutHelper's totals before dividing. For example, a
                // sum of 270 over 3 readings plus a reading of 90 gives 360 / 4 = 90.
                heartIntent.putExtra("heartAvg", (workoutHelper.intensitySum += value) / ++workoutHelper.intensityCount);
            }
            manager.dispatchIntent(heartIntent);

            // The same heart intent is also forwarded under the action built from these bytes.
            byte[] actionBytes = new byte[]{
                    99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46,
                    104, 101, 97, 114, 116, 82, 97, 116, 101, 71, 111, 116
            };
            FireReceiver.forwardIntentWithAction(
                            manager.context, heartIntent, new String(actionBytes));

            Context taskerContext = manager.context;
            // The value is stored in BackgroundWorkRunner.values first; the query is requested
            // only when TaskerComponentToggler reports the component verified.
            BackgroundWorkRunner.values.put("e7801d3a-9cb3-4f35-9115-898ccadc1ce1", Integer.valueOf(value));
            if (TaskerComponentToggler.Companion.isVerified(taskerContext)) {
                TaskerQueryBroadcaster.requestQuery(taskerContext, ActivityRealtimeHeartRateEvent.class);
            }

            DeviceNotifier.getInstance()
                    .onHeartRate(manager.context, value, false);
            // A pending measurement request is cleared and answered with the stored
            // lastMeasureStart.
            if (prefs.isHeartMeasureRequested()) {
                prefs.setHeartMeasureRequest(0L);
                Intent measureIntent = AppUtils2.createIntent(AppStrings.heartMeasureAction);
                measureIntent.putExtra(
                        "type", "fcebf174-ca5e-40a2-8e96-f6c945afe4cf");
                measureIntent.putExtra(
                        "lastMeasureStart",
                        prefs.getHeartLastMeasureStart());
                AppUtils2.sendIntent(manager.context, measureIntent);
            }

            // Alerts need a positive reading that was neither merged nor zero-skipped.
            boolean enabled = true;
            if (skipAlerts)
                enabled = false;
            if (value <= 0)
                enabled = false;
            if (enabled) {
                if (prefs.isWorkoutSession()) {
                    if (prefs.isWorkoutAssistanceHeartDisplaySet()
                                && prefs.isWorkoutTextEnabled()) {
                        manager.runQueue(CounterTextBuilder.build(manager, manager.context.getString(R.string.sleep_type_heart), value));
                    }

                    // The low alert fires at or below a positive threshold, at most once per
                    // low-alert interval in seconds. For example, with threshold 50 and interval
                    // 30 s, readings of 48 at t and 47 at t+20 s give one alert.
                    if (prefs.isWorkoutHeartAlertLow()
                                && prefs.getWorkoutHeartAlertLowValue() >= value
                                && prefs.getWorkoutHeartAlertLowValue() > 0
                                && System.currentTimeMillis() -
                                manager.lastLowAlertTime >=
                                prefs.getWorkoutHeartLowAlertInterval() * 1000) {

                        manager.lastLowAlertTime = System.currentTimeMillis();
                        // The value is shown as queued text only when the assistance heart display
                        // is not already set; otherwise a vibration pattern is sent.
                        if (prefs.isWorkoutHeartAlertLowDisplay()
                                    && !prefs.isWorkoutAssistanceHeartDisplaySet()
                                    && prefs.isWorkoutTextEnabled()) {
                            manager.runQueue(CounterTextBuilder.build(manager, manager.context.getString(R.string.heart_low), value));
                        } else {
                            // setValue writes the reading into the stored vibration pattern before
                            // it is sent, so the alert carries the current number.
                            prefs.getWorkoutHeartAlertLowVibr().setValue(String.valueOf(value));
                            Intent alertIntent =
                                    AppUtils2.createIntent(
                                            "25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                            alertIntent.putExtra(
                                    "workoutNotification", true);
                            alertIntent.putExtra(
                                    "customVibration",
                                    (Serializable) prefs.getWorkoutHeartAlertLowVibr());
                            AppUtils2.sendIntent(manager.context, alertIntent);
                        }

                        // Speech is throttled by a single lastSpeechTime shared by the low, high
                        // and zone alerts, so at most one spoken alert is made per 10 s.
                        if (prefs.isWorkoutHeartAlertLowTTS()
                                        && System.currentTimeMillis() -
                                        manager.lastSpeechTime > 10000) {

                            manager.lastSpeechTime = System.currentTimeMillis();
                            TtsManager tts = TtsManager.instance;
                            Context speechContext = manager.context;
                            StringBuilder beats =
                                    TextHelpers.newBuilderWith(value, " ");
                            tts.speak(speechContext, ColorMath.formatWith(manager.context, R.string.heart_beats, beats), false);
                        }
                    }

                    // The high alert mirrors the low one, with an at-or-above test and its own
                    // timer, lastHighAlertTime.
                    if (prefs.isWorkoutHeartAlertHigh()
                            && prefs.getWorkoutHeartAlertHighValue() <= value
                            && prefs.getWorkoutHeartAlertHighValue() > 0
                            && System.currentTimeMillis() -
                            manager.lastHighAlertTime >=
                            prefs.getWorkoutHeartHighAlertInterval() * 1000) {

                        manager.lastHighAlertTime =
                                System.currentTimeMillis();
                        if (prefs.isWorkoutHeartAlertHighDisplay()
                                        && !prefs.isWorkoutAssistanceHeartDisplaySet()
                                        && prefs.isWorkoutTextEnabled()) {
                            manager.runQueue(CounterTextBuilder.build(manager, manager.context.getString(R.string.heart_high), value));
                        } else {
                            prefs.getWorkoutHeartAlertHighVibr().setValue(String.valueOf(value));
                            Intent alertIntent =
                                    AppUtils2.createIntent(
                                            "25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                            alertIntent.putExtra(
                                    "workoutNotification", true);
                            alertIntent.putExtra(
                                    "customVibration",
                                    (Serializable) prefs.getWorkoutHeartAlertHighVibr());
                            AppUtils2.sendIntent(manager.context, alertIntent);
                        }

                        if (prefs.isWorkoutHeartAlertHighTTS()
                                        && System.currentTimeMillis() -
                                        manager.lastSpeechTime > 10000) {
                            manager.lastSpeechTime =
                                    System.currentTimeMillis();
                            TtsManager tts = TtsManager.instance;
                            Context speechContext = manager.context;
                            StringBuilder beats =
                                    TextHelpers.newBuilderWith(value, " ");
                            tts.speak(speechContext, ColorMath.formatWith(manager.context, R.string.heart_beats, beats), false);
                        }
                    }

                    if (prefs.isWorkoutHeartAlertZones()) {
                        int zoneInteger = HeartMonitorData.getZone(prefs, value);
                        // Zone alerts fire only when the zone changes, and lastZone updates even
                        // if speech was throttled, so each zone is announced once per entry.
                        if (manager.lastZone != zoneInteger) {
                            if (prefs.isWorkoutHeartAlertZonesDisplay()
                                            && !prefs.isWorkoutAssistanceHeartDisplaySet()
                                            && prefs.isWorkoutTextEnabled()) {
                                HeartZoneCalculator.getInstance();
                                manager.runQueue(CounterTextBuilder.build(manager, HeartZoneCalculator.getZoneTitle(zoneInteger, manager.context), value));
                            } else {
                                VibrationPattern zoneVibration = prefs.getWorkoutHeartAlertZonesVibr();
                                HeartZoneCalculator.getInstance();
                                zoneVibration.setValue(HeartZoneCalculator.getZoneTitle(zoneInteger, manager.context));
                                Intent alertIntent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                                alertIntent.putExtra("workoutNotification", true);
                                alertIntent.putExtra("customVibration", (Serializable) prefs.getWorkoutHeartAlertZonesVibr());
                                AppUtils2.sendIntent(manager.context, alertIntent);
                            }

                            if (prefs.isWorkoutHeartAlertZonesTTS()
                                            && System.currentTimeMillis() - manager.lastSpeechTime > 10000) {
                                manager.lastSpeechTime = System.currentTimeMillis();
                                TtsManager tts = TtsManager.instance;
                                Context context5 = manager.context;
                                HeartZoneCalculator.getInstance();
                                tts.speak(context5, value + " " + HeartZoneCalculator.getZoneTitle(zoneInteger, manager.context), false);
                            }

                            manager.lastZone = zoneInteger;
                        }
                    }

                } else {
                    // Outside workouts, the low and high alerts have no interval or
                    // positive-threshold check, so every qualifying reading sends a vibration
                    // intent.
                    if (prefs.isHeartAlertLow() && prefs.getHeartAlertLowValue() >= value) {
                        prefs.getHeartAlertLowVibr().setValue(String.valueOf(value));
                        Intent alertIntent =
                                AppUtils2.createIntent(
                                        "25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                        alertIntent.putExtra(
                                "customVibration",
                                (Serializable) prefs.getHeartAlertLowVibr());
                        AppUtils2.sendIntent(manager.context, alertIntent);
                    }

                    if (prefs.isHeartAlertHigh() && prefs.getHeartAlertHighValue() <= value) {
                        prefs.getHeartAlertHighVibr().setValue(String.valueOf(value));
                        Intent alertIntent =
                                AppUtils2.createIntent(
                                        "25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                        alertIntent.putExtra(
                                "customVibration",
                                (Serializable) prefs.getHeartAlertHighVibr());
                        AppUtils2.sendIntent(manager.context, alertIntent);
                    }
                }
            }
        }
    }
}
