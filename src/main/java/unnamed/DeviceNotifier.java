/*
 * Each reading method turns one value into a state string plus an attribute map and hands both to
 * publishState. publishState checks the user's settings, builds the sensor URL and queues the post
 * on the notifier's single worker thread. sendData then runs on that thread: it turns the map into
 * a JSON body and enqueues the authorised POST on the shared client, with TaskDispatcher handling
 * the outcome. lastErrorTime is the state shared with that outcome handling and with reset.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.StressData;

import okhttp3.MediaType;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the band's readings to Home Assistant as sensor states while the user has the sync on:
 * each reading is posted to the REST API of the configured server, as
 * sensor.ENTITY_ID with the user's access token, on a background thread. A failed post shows
 * a toast at most once a minute.
 */
public final class DeviceNotifier {
    /**
     * Created on first use under the class lock, so every caller shares one executor and one error
     * time.
     */
    private static DeviceNotifier instance;
    /**
     * Built once, on the first request, with HttpRequests.newClient(20), and reused for every
     * later post.
     */
    private static HttpClient httpClient;

    /**
     * Pattern Z writes a numeric zone offset such as +0100; Locale.US keeps the digits and the
     * layout independent of the phone's language.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    /**
     * Time of the last reported failure; reset sets it to 0 so the next failure is shown at once.
     */
    public long lastErrorTime;
    /**
     * One worker thread, so the queued posts start one at a time in the order they were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized DeviceNotifier getInstance() {
        if (instance == null) {
            instance = new DeviceNotifier();
        }
        return instance;
    }

    /**
     * The client shared by the Home Assistant requests.
     */
    public static synchronized HttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = HttpRequests.newClient(20);
        }
        return httpClient;
    }

    /**
     * The server answered: the next failure is reported at once.
     */
    public static void reset() {
        getInstance().lastErrorTime = 0L;
    }

    public void notifySteps(int steps, Context context) {
        publishSensor(context, "steps", String.valueOf(steps), context.getString(R.string.main_tab_steps), "steps", "mdi:walk");
    }

    public void publishWeight(Context context, float weight) {
        publishSensor(context, "weight", String.valueOf(weight), context.getString(R.string.main_tab_weight), UserPreferences.getInstance(context).getWeightUnitLabel(context), "mdi:scale-bathroom");
    }

    public void onHeartRate(Context context, int heartRate, boolean measured) {
        HashMap attributes = sensorAttributes(context.getString(R.string.card_heartrate), "bpm", "mdi:heart-pulse");
        // The measured flag travels as an extra attribute next to the name, unit and icon.
        attributes.put("measured", measured);
        publishState(context, "hr", String.valueOf(heartRate), attributes);
    }

    public void onBatteryLevelChanged(int level, Context context) {
        HashMap attributes = sensorAttributes(context.getString(R.string.battery), "%", "mdi:battery");
        attributes.put("device_class", "battery");
        // The state is capped at 100, e.g. a level of 105 is sent as "100"; values below 0 are not
        // changed.
        publishState(context, "battery", String.valueOf(Math.min(level, 100)), attributes);
    }

    public void notifyData(Context context, Spo2Data spo2) {
        publishSensor(context, "spo2", String.valueOf(spo2.getValue()), context.getString(R.string.card_spo2), "%", "mdi:water-percent");
    }

    public void notifyListener(Context context, StressData stress) {
        publishSensor(context, "stress", String.valueOf(stress.getValue()), context.getString(R.string.card_stress), "", "mdi:head-heart");
    }

    public void notifySleep(Context context, SleepDayData sleep) {
        HashMap attributes = sensorAttributes(context.getString(R.string.card_sleep), "min", "mdi:sleep");
        attributes.put("deep", sleep.getTotalDeep());
        attributes.put("light", sleep.getTotalLight());
        attributes.put("rem", sleep.getTotalREM());
        attributes.put("awake", sleep.getAwake());
        // Sleep start and end are epoch milliseconds turned into the same timestamp format as
        // last_updated.
        attributes.put("start", dateFormat.format(new Date(sleep.getStartDateTime())));
        attributes.put("end", dateFormat.format(new Date(sleep.getEndDateTime())));
        // The sensor state is the night's total in minutes, with the deep, light, REM and awake
        // totals as attributes.
        publishState(context, "sleep", String.valueOf(sleep.getTotalMinutes(false)), attributes);
    }

    /**
     * A custom trigger fired: its id becomes the state of the trigger sensor.
     */
    public void handleTrigger(int triggerId, Context context) {
        publishSensor(context, "trigger", String.valueOf(triggerId), context.getString(R.string.custom_triggers), "", "mdi:gesture-tap");
    }

    private void publishSensor(Context context, String sensorId, String state, String name, String unit, String icon) {
        publishState(context, sensorId, state, sensorAttributes(name, unit, icon));
    }

    private HashMap sensorAttributes(String name, String unit, String icon) {
        HashMap attributes = new HashMap<>();
        attributes.put("friendly_name", name);
        attributes.put("unit_of_measurement", unit);
        // Stamped when the map is built, not when the band took the reading.
        attributes.put("last_updated", dateFormat.format(new Date()));
        attributes.put("icon", icon);
        return attributes;
    }

    /**
     * Posts the state of sensor.ENTITY_SENSORID with its attributes, when the sync is on and a
     * server is set.
     */
    public void publishState(Context context, String sensorId, String state, HashMap attributes) {
        // With no context nothing is queued and no error is shown.
        if (context == null) {
            return;
        }
        UserPreferences preferences = UserPreferences.getInstance(context);
        // Returns without posting while the sync is off or no server address is set.
        if (preferences == null || !preferences.isHomeAssistantSync() || TextUtils.isEmpty(preferences.getHomeAssistantUrl())) {
            return;
        }
        String baseUrl = preferences.getHomeAssistantUrl();
        // Only one trailing slash is removed, so the path below doesn't start with a doubled
        // slash.
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        // For example, entity name "band" and sensor "hr" give the path
        // /api/states/sensor.band_hr.
        String url = baseUrl + "/api/states/sensor." + preferences.getHomeAssistantEntityName() + "_" + sensorId;
        HashMap data = new HashMap<>();
        data.put("state", state);
        data.put("attributes", attributes);
        // The application context is passed so the queued task holds no activity. The token, URL
        // and body travel with the runnable to the worker thread.
        executor.execute(new MultiTaskRunnable(this, context.getApplicationContext(), preferences.getHomeAssistantToken(), url, data, 2));
    }

    /**
     * Posts the data as JSON to the url with the token; runs on the notifier's thread.
     */
    public void sendData(Context context, String token, String url, HashMap data) throws Exception {
        JSONObject body = new JSONObject();
        // Nested maps such as attributes become JSON objects; other values, such as the state
        // string, go into the body as they are.
        for (Object entry : data.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            Object value = field.getValue();
            body.put((String) field.getKey(), value instanceof Map ? new JSONObject((Map) value) : value);
        }
        MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
        HttpRequest2.Builder builder = new HttpRequest2.Builder();
        builder.url(url);
        builder.addHeader("Authorization", "Bearer " + token);
        builder.post(RequestBody2.create(mediaType, body.toString()));
        // enqueue returns at once; TaskDispatcher receives the reply or the failure, together with
        // this notifier.
        new HttpCall(getHttpClient(), builder.build(), false).enqueue(new TaskDispatcher(context, this, false, 24));
    }
}
