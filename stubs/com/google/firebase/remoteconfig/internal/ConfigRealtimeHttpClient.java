// Stand-in for firebase-config (not served by any registry here): the realtime update stream's client. There is no server:
// no stream is opened here; it keeps the stream's state, counts retries down with a backoff, and tells its listeners
// of errors. Its one-letter members are the names under which the app's copies of the library's internals call them.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class ConfigRealtimeHttpClient {
    /** How many connection attempts a stream gets before it gives up. */
    private static final int MAX_RETRIES = 8;
    /** Backoff in minutes after 1, 2, 3... failed streams in a row (the last one repeats). */
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};
    /** The status codes after which a retry may succeed. */
    private static final int[] RETRYABLE_CODES = {408, 429, 502, 503, 504};

    /** The listeners told of updates and errors. */
    public final Set<ConfigUpdateListener> listeners;
    /** Connection attempts left. */
    public int c = MAX_RETRIES;
    /** The realtime-stream metadata (failures in a row, backoff end). */
    public final ConfigMetadataClient o;
    /** The clock of the backoff. */
    public final Clock n = DefaultClock.getInstance();
    private boolean mConnectionRunning;
    private Date mBackoffEnd = ConfigMetadataClient.f;

    public ConfigRealtimeHttpClient(Set<ConfigUpdateListener> listeners, ConfigMetadataClient metadataClient) {
        this.listeners = listeners != null ? listeners : new LinkedHashSet<ConfigUpdateListener>();
        this.o = metadataClient;
    }

    /** Whether a stream connection is running now. */
    public synchronized void i(boolean running) {
        mConnectionRunning = running;
    }

    public synchronized boolean isConnectionRunning() {
        return mConnectionRunning;
    }

    /** The auto-fetcher that reads the update messages of an open stream. */
    public ConfigAutoFetch k(HttpURLConnection connection) {
        return new ConfigAutoFetch(connection, listeners, this);
    }

    /** Closes the connection and its streams. */
    public static void b(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        connection.disconnect();
        try {
            connection.getInputStream().close();
            if (connection.getErrorStream() != null) {
                connection.getErrorStream().close();
            }
        } catch (IOException ignored) {
            // Nothing more to close.
        }
    }

    /** Whether a retry may succeed after this status code. */
    public static boolean d(int statusCode) {
        for (int code : RETRYABLE_CODES) {
            if (code == statusCode) {
                return true;
            }
        }
        return false;
    }

    /** One more stream failed at the given time: the backoff grows with the failures in a row. */
    public synchronized void l(Date failedAt) {
        int failures = o.getRealtimeFailures() + 1;
        int minutes = p[Math.min(failures, p.length) - 1];
        mBackoffEnd = new Date(failedAt.getTime() + minutes * 60_000L);
        o.e(failures, mBackoffEnd);
    }

    /**
     * Tries the stream again once the backoff ends, while attempts are left; with none left the
     * listeners are told that the stream could not be opened. There is no server, so a retry
     * opens nothing and uses up its attempt.
     */
    public synchronized void h() {
        if (c > 0) {
            c--;
        } else {
            g(new FirebaseRemoteConfigClientException("Unable to connect to the server. Check your connection and try again.",
                    FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
        }
    }

    /** The message of a refused connection's error stream: its error.message when it is JSON, else its text. */
    public static String f(InputStream errorStream) {
        String fallback = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (errorStream == null) {
            return fallback;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = errorStream.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            String text = bytes.toString("UTF-8");
            try {
                return new JSONObject(text).getJSONObject("error").getString("message");
            } catch (JSONException notJson) {
                return text.isEmpty() ? fallback : text;
            }
        } catch (IOException e) {
            return fallback;
        }
    }

    /** Tells every listener of the error. */
    public synchronized void g(FirebaseRemoteConfigException error) {
        for (ConfigUpdateListener listener : listeners) {
            listener.onError(error);
        }
    }
}
