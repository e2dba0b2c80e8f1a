package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;

import java.io.DataInputStream;
import java.io.IOException;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Streaming twin of SpeechRecognizeListener: when authorization succeeds, sends a SpeechRecognizer
 * Recognize event whose audio part is read from the pipe that AlexaAudioManager.streamAudio
 * writes while the user speaks (StreamingRequestBody reads buffer until the pipe closes). Like its
 * twin, it reports an empty (204) answer and a failed request through its own UI kinds:
 * ActionRunnable6 kind 11 and UiActionRunnable kind 6.
 */
public final class ByteSource implements APIListener {

    public final AlexaDirectiveClient client;
    public final JSONArray context;
    public final int messageId;
    public final int dialogRequestId;
    public final JSONObject initiator;
    public final DataInputStream buffer;

    public ByteSource(AlexaDirectiveClient client, JSONArray context, int messageId, int dialogRequestId,
            JSONObject initiator, DataInputStream buffer) {
        this.client = client;
        this.context = context;
        this.messageId = messageId;
        this.dialogRequestId = dialogRequestId;
        this.initiator = initiator;
        this.buffer = buffer;
    }

    /**
     * Hands the authorization error to the client's callback.
     */
    @Override
    public void onError(AuthError authError) {
        String message = authError != null ? "Connection Error: " + authError.getMessage() : "Connection Error.";
        client.runOnUiThread2(new UiActionRunnable(3, client, new IOException(message)));
    }

    @Override
    public void onSuccess(Bundle bundle) {
        try {
            JSONObject event = new JSONObject();
            event.put("context", context);
            event.put("event", new JSONObject());
            event.getJSONObject("event").put("header",
                    new JSONObject().put("namespace", "SpeechRecognizer")
                            .put("name", "Recognize")
                            .put("messageId", Integer.valueOf(messageId).toString())
                            .put("dialogRequestId", Integer.valueOf(dialogRequestId).toString()));
            // The piped audio has the format declared here: L16 samples at 16000 Hz on one channel.
            JSONObject payload = new JSONObject()
                    .put("profile", "NEAR_FIELD")
                    .put("format", "AUDIO_L16_RATE_16000_CHANNELS_1");
            // The session's initiator goes out as given; without one the request counts as a tap.
            payload.put("initiator", initiator != null ? initiator : new JSONObject().put("type", "TAP"));
            event.getJSONObject("event").put("payload", payload);

            FormBody.Builder bodyBuilder = new FormBody.Builder();
            bodyBuilder.setType(FormBody.FORM);
            MediaType jsonType = null;
            try {
                jsonType = MediaType.Companion.parse("application/json");
            } catch (IllegalArgumentException e) {
            }
            bodyBuilder.addFormDataPart("metadata", null, RequestBody2.create(jsonType, event.toString()));
            bodyBuilder.addFormDataPart("audio", "speech.wav", new StreamingRequestBody(this));
            FormBody body = bodyBuilder.build();

            HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
            requestBuilder.url(client.baseUrl + "v20160207/events");
            requestBuilder.header("Authorization", "Bearer " + client.accessToken);
            requestBuilder.method("POST", body);
            HttpRequest2 request = requestBuilder.build();

            // The stream can be read only once, so the request is sent a single time.
            client.connectionLock.acquireUninterruptibly();
            try {
                HttpResponse response = client.httpClient.newCall(request).execute();
                if (response.code == 204) {
                    client.runOnUiThread2(new ActionRunnable6(this, 11));
                }
                client.handleResponse(response, messageId, true);
            } finally {
                client.connectionLock.release();
            }
        } catch (JSONException e) {
        } catch (Exception e) {
            client.runOnUiThread2(new UiActionRunnable(6, this, e));
        }
    }
}
