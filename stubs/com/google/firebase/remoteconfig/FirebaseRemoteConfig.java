// Stand-in for firebase-config (not served by any registry here): answers from the activated config and from the defaults that
// the app sets; fetching brings nothing (there is no server), so the activated config stays what storage holds.
// Its one-letter members are the names under which the app's copies of the library's internals read them.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    private static FirebaseRemoteConfig sInstance;
    private final Map<String, String> mDefaults = new HashMap<>();

    /** The experiments that the activated config belongs to. */
    public final FirebaseABTesting a = new FirebaseABTesting();
    /** Where the config tasks continue. */
    public final Executor b = Executors.newSingleThreadExecutor();
    /** The fetched config; null without an initialized Firebase app (no storage). */
    public final ConfigCacheClient c;
    /** The activated config; null without an initialized Firebase app (no storage). */
    public final ConfigCacheClient d;
    /** The rollouts' subscribers. */
    public final RolloutsStateSubscriptionsHandler j = new RolloutsStateSubscriptionsHandler();

    private FirebaseRemoteConfig(Context context) {
        if (context == null) {
            c = null;
            d = null;
        } else {
            c = ConfigCacheClient.getInstance(new ConfigStorageClient(context, "frc_firebase_fetch.json"));
            d = ConfigCacheClient.getInstance(new ConfigStorageClient(context, "frc_firebase_activate.json"));
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            Context context;
            try {
                context = FirebaseApp.getInstance().getApplicationContext();
            } catch (IllegalStateException notInitialized) {
                context = null;
            }
            sInstance = new FirebaseRemoteConfig(context);
        }
        return sInstance;
    }

    /** The experiments of a config, each as its field names and values. */
    public static List<Map<String, String>> d(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (mDefaults) {
            mDefaults.clear();
            for (Map.Entry<String, Object> e : defaults.entrySet()) {
                mDefaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Nothing is fetched; the task succeeds with nothing new activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** The activated configs, empty when none were activated. */
    private JSONObject activated() {
        if (d == null) {
            return new JSONObject();
        }
        Task<ConfigContainer> task = d.b();
        ConfigContainer container = task.isSuccessful() ? task.getResult() : null;
        return container == null ? new JSONObject() : container.b;
    }

    private String value(String key) {
        JSONObject activated = activated();
        if (activated.has(key)) {
            return activated.optString(key);
        }
        synchronized (mDefaults) {
            return mDefaults.get(key);
        }
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null ? ConfigGetParameterHandler.e.matcher(value.trim()).matches() : DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value != null ? Long.parseLong(value.trim()) : DEFAULT_VALUE_FOR_LONG;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        String value = value(key);
        try {
            return value != null ? Double.parseDouble(value.trim()) : DEFAULT_VALUE_FOR_DOUBLE;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    public Map<String, String> getAll() {
        Map<String, String> all;
        synchronized (mDefaults) {
            all = new HashMap<>(mDefaults);
        }
        JSONObject activated = activated();
        Iterator<String> keys = activated.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            all.put(key, activated.optString(key));
        }
        return all;
    }
}
