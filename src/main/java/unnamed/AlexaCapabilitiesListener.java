/*
 * Acts as the callback for an auth token request. On failure it passes the error to the client's
 * UI thread. On success it builds a JSON capabilities document listing eleven interfaces with
 * their versions and sends it as an HTTP PUT with the client's bearer token. The
 * AlexaDirectiveClient supplies the HTTP client, access token, retry delay and shared preferences,
 * and this listener updates the last two. A 500 reply sleeps, doubles the retry delay and posts a
 * follow-up action to the UI thread; a 204 reply stores the app version code.
 */
package unnamed;

import android.os.Bundle;
import android.util.Base64;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;

public final class AlexaCapabilitiesListener implements APIListener {
    public final AlexaDirectiveClient client;

    public AlexaCapabilitiesListener(AlexaDirectiveClient client) {
        this.client = client;
    }

    @Override
    public final void onError(AuthError authError) {
        AlexaDirectiveClient client = this.client;
        // The error is not handled here; it is wrapped in an AuthErrorTask and run through the
        // client's runOnUiThread2.
        client.runOnUiThread2(new AuthErrorTask(this, authError));
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        AlexaDirectiveClient client = this.client;
        // Any exception from JSON building, the network call or reading the body is caught below
        // and dropped. In that case retryDelay and the stored version code stay as they were.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("envelopeVersion", "20160207");
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "Alerts").put("version", "1.1"));
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "AudioPlayer").put("version", "1.5"));
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "Notifications").put("version", "1.0"));
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "PlaybackController").put("version", "1.0"));
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "Settings").put("version", "1.0"));
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "Speaker").put("version", "1.0"));
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "SpeechRecognizer").put("version", "2.0"));
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "SpeechSynthesizer").put("version", "1.3"));
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "InteractionModel").put("version", "1.2"));
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "System").put("version", "1.0"));
            jSONArray.put(new JSONObject().put("type", "AlexaInterface").put("interface", "TemplateRuntime").put("version", "1.0"));
            jSONObject.put("capabilities", jSONArray);
            HttpRequest2.HttpRequestBuilder httpRequestBuilder = new HttpRequest2.HttpRequestBuilder();
            // The endpoint URL is stored Base64-encoded and is decoded with flags 0, the default
            // mode, each time a request is built.
            httpRequestBuilder.url(new String(Base64.decode("aHR0cHM6Ly9hcGkuYW1hem9uYWxleGEuY29tL3YxL2RldmljZXMvQHNlbGYvY2FwYWJpbGl0aWVz", 0)));
            HttpClient client2 = client.httpClient;
            httpRequestBuilder.header("Authorization", "Bearer " + client.accessToken);
            MediaType.Companion.getClass();
            MediaType mediaType = null;
            try {
                // If the media type cannot be parsed, mediaType stays null and the request body is
                // created with a null type.
                mediaType = MediaType.Companion.get("application/json");
            } catch (IllegalArgumentException unused) {
            }
            httpRequestBuilder.method("PUT", RequestBody2.create(mediaType, jSONObject.toString()));
            HttpResponse httpResponseE = client2.newCall(httpRequestBuilder.build()).execute();
            // The body is read to its end and its content is discarded; only the status code is
            // used below.
            httpResponseE.body.string();
            android.database.sqlite.SQLiteOpenHelper databaseConnection2 = BackgroundExecutors.dbHelper;
            // Backoff example: with retryDelay 4 this thread sleeps 4000 ms and the delay becomes
            // 8. Doubling stops once the delay reaches 256 or more, so starting from 1 it levels
            // off at 256. The follow-up action is an ActionRunnable6 with code 9.
            if (httpResponseE.code == 500) {
                try {
                    Thread.sleep(client.retryDelay * 1000);
                } catch (InterruptedException unused) {
                }
                int i = client.retryDelay;
                if (i < 256) {
                    client.retryDelay = i * 2;
                }
                client.runOnUiThread2(new ActionRunnable6(this, 9));
            }
            if (httpResponseE.code == 204) {
                // Only a 204 reply writes the version code under capabilitiesCodeKey; any other
                // status, including 500, leaves the stored value unchanged.
                client.prefs.edit().putInt(AlexaDirectiveClient.capabilitiesCodeKey, AppUtils2.getVersionCode()).apply();
            }
        } catch (Exception unused2) {
        }
    }
}
