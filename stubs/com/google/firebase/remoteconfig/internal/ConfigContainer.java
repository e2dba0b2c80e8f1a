// Stand-in for firebase-config (not served by any registry here): a set of config values with its fetch time, and the JSON that stores them.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    private static final String CONFIGS_KEY = "configs_key";
    private static final String FETCH_TIME_KEY = "fetch_time_key";
    public final JSONObject containerJson;
    private final JSONObject mConfigs;
    private final Date mFetchTime;

    private ConfigContainer(JSONObject configs, Date fetchTime) throws JSONException {
        mConfigs = configs;
        mFetchTime = fetchTime;
        containerJson = new JSONObject();
        containerJson.put(CONFIGS_KEY, configs);
        containerJson.put(FETCH_TIME_KEY, fetchTime.getTime());
    }

    /** Reads a container back from the JSON that stored it. */
    public static ConfigContainer copyOf(JSONObject containerJson) throws JSONException {
        JSONObject configs = containerJson.optJSONObject(CONFIGS_KEY);
        return new ConfigContainer(configs == null ? new JSONObject() : configs, new Date(containerJson.optLong(FETCH_TIME_KEY)));
    }

    public JSONObject getConfigs() {
        return mConfigs;
    }

    public Date getFetchTime() {
        return mFetchTime;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private JSONObject mConfigs = new JSONObject();
        private Date mFetchTime = new Date(0L);

        public Builder() {
        }

        public Builder replaceConfigsWith(JSONObject configs) {
            mConfigs = configs == null ? new JSONObject() : configs;
            return this;
        }

        public Builder withFetchTime(Date fetchTime) {
            mFetchTime = fetchTime;
            return this;
        }

        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(mConfigs, mFetchTime);
        }
    }
}
