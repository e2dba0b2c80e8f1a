// Stand-in for firebase-config (not served by any registry here): a set of config values with its fetch time, experiments,
// personalization metadata, template version and rollouts, and the JSON that stores them all.
// Its one-letter members are the names under which the app's copies of the library's internals read them.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {
    private static final String CONFIGS_KEY = "configs_key";
    private static final String FETCH_TIME_KEY = "fetch_time_key";
    private static final String ABT_EXPERIMENTS_KEY = "abt_experiments_key";
    private static final String PERSONALIZATION_METADATA_KEY = "personalization_metadata_key";
    private static final String TEMPLATE_VERSION_NUMBER_KEY = "template_version_number_key";
    private static final String ROLLOUT_METADATA_KEY = "rollout_metadata_key";

    /** Fetch time of a container that was never fetched. */
    public static final Date h = new Date(0L);

    /** The JSON that stores the whole container. */
    public final JSONObject a;
    /** The same JSON, under the name that the cache writer reads. */
    public final JSONObject containerJson;
    /** The config values by key. */
    public final JSONObject b;
    /** When the values were fetched. */
    public final Date c;
    /** The A/B experiments that the values belong to. */
    public final JSONArray d;
    /** Personalization metadata by key. */
    public final JSONObject e;
    /** The template version of the values. */
    public final long f;
    /** The rollouts: each one's id, variant and affected parameter keys. */
    public final JSONArray g;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata,
                           long templateVersion, JSONArray rolloutMetadata) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(CONFIGS_KEY, configs);
        json.put(FETCH_TIME_KEY, fetchTime.getTime());
        json.put(ABT_EXPERIMENTS_KEY, abtExperiments);
        json.put(PERSONALIZATION_METADATA_KEY, personalizationMetadata);
        json.put(TEMPLATE_VERSION_NUMBER_KEY, templateVersion);
        json.put(ROLLOUT_METADATA_KEY, rolloutMetadata);
        a = json;
        containerJson = json;
        b = configs;
        c = fetchTime;
        d = abtExperiments;
        e = personalizationMetadata;
        f = templateVersion;
        g = rolloutMetadata;
    }

    /** Reads a container back from the JSON that stored it. */
    public static ConfigContainer a(JSONObject json) throws JSONException {
        JSONObject personalization = json.optJSONObject(PERSONALIZATION_METADATA_KEY);
        JSONArray rollouts = json.optJSONArray(ROLLOUT_METADATA_KEY);
        return new ConfigContainer(json.getJSONObject(CONFIGS_KEY), new Date(json.getLong(FETCH_TIME_KEY)),
                json.getJSONArray(ABT_EXPERIMENTS_KEY), personalization == null ? new JSONObject() : personalization,
                json.optLong(TEMPLATE_VERSION_NUMBER_KEY), rollouts == null ? new JSONArray() : rollouts);
    }

    /** For each parameter key that a rollout affects: the rollouts' ids, each with its variant id. */
    public HashMap<String, Map<String, String>> b() throws JSONException {
        HashMap<String, Map<String, String>> byKey = new HashMap<>();
        for (int i = 0; i < g.length(); i++) {
            JSONObject rollout = g.getJSONObject(i);
            String rolloutId = rollout.getString("rolloutId");
            String variantId = rollout.getString("variantId");
            JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
            for (int k = 0; k < keys.length(); k++) {
                String key = keys.getString(k);
                Map<String, String> rollouts = byKey.get(key);
                if (rollouts == null) {
                    rollouts = new HashMap<>();
                    byKey.put(key, rollouts);
                }
                rollouts.put(rolloutId, variantId);
            }
        }
        return byKey;
    }

    /** The parts of a container, empty until set; the container is made from them. */
    public static class Builder {
        public JSONObject a = new JSONObject();
        public Date b = h;
        public JSONArray c = new JSONArray();
        public JSONObject d = new JSONObject();
        public long e;
        public JSONArray f = new JSONArray();

        /** An empty container's parts, of the given template version. */
        public Builder(int templateVersion) {
            e = templateVersion;
        }
    }
}
