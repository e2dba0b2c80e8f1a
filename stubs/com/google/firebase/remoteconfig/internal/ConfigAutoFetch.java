// Stand-in for firebase-config (not served by any registry here): reads the update messages of an open realtime stream and
// fetches the new template. There is no server, so a fetch brings nothing, and the listeners hear of no update.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Set;

public class ConfigAutoFetch {
    /** Fetch attempts for one announced template version. */
    private static final int FETCH_ATTEMPTS = 3;
    /** The listeners told of updates and errors. */
    public final Set<ConfigUpdateListener> a;
    private final HttpURLConnection mConnection;
    private final ConfigRealtimeHttpClient mClient;
    private long mLastTemplateVersion;

    public ConfigAutoFetch(HttpURLConnection connection, Set<ConfigUpdateListener> listeners, ConfigRealtimeHttpClient client) {
        mConnection = connection;
        a = listeners;
        mClient = client;
    }

    /**
     * Reads the stream's messages until it ends; each one that announces a newer template version
     * starts its fetch.
     */
    public void c() {
        if (mConnection == null) {
            return;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(mConnection.getInputStream(), "UTF-8"));
            StringBuilder message = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                message.append(line);
                if (!line.contains("}")) {
                    continue;
                }
                String text = message.toString();
                message.setLength(0);
                int start = text.indexOf('{');
                if (start < 0) {
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(text.substring(start));
                    long version = json.optLong("latestTemplateVersionNumber", -1L);
                    if (version > mLastTemplateVersion) {
                        mLastTemplateVersion = version;
                        a(FETCH_ATTEMPTS, version);
                    }
                } catch (JSONException e) {
                    tell(new FirebaseRemoteConfigClientException("Unable to parse config update message.", e,
                            FirebaseRemoteConfigException.Code.CONFIG_UPDATE_MESSAGE_INVALID));
                }
            }
            reader.close();
        } catch (IOException e) {
            // The stream closed; the client decides whether to retry.
        } finally {
            ConfigRealtimeHttpClient.b(mConnection);
        }
    }

    /**
     * Fetches the given template version, with the given attempts left. There is no server, so
     * every attempt brings nothing, and the listeners are told that the
     * update could not be fetched.
     */
    public void a(int attemptsLeft, long targetVersion) {
        tell(new FirebaseRemoteConfigClientException("Unable to fetch the latest version of the template.",
                FirebaseRemoteConfigException.Code.CONFIG_UPDATE_NOT_FETCHED));
    }

    private synchronized void tell(FirebaseRemoteConfigException error) {
        for (ConfigUpdateListener listener : a) {
            listener.onError(error);
        }
    }
}
