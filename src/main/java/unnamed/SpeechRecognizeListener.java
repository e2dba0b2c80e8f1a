/*
 * Sends recorded speech to a voice service once authorization succeeds. onSuccess builds a
 * Recognize event in JSON and packs it with the audio file into a multipart form. It posts the
 * form with the client's bearer token while holding the client's connection lock. The client reads
 * each response and decides whether the request is sent again; authorization and sending errors
 * are posted to the client's UI thread.
 */
package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;

import java.io.File;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpeechRecognizeListener
    implements APIListener
{

    public final AlexaDirectiveClient client;
    public final JSONArray context;
    public final int messageId;
    public final int dialogRequestId;
    public final File audioFile;

    public SpeechRecognizeListener(AlexaDirectiveClient alexadirectiveclient, JSONArray jsonarray, int i, int j, 
            JSONObject jsonobject, File file)
    {
        client = alexadirectiveclient;
        context = jsonarray;
        messageId = i;
        dialogRequestId = j;
        audioFile = file;
    }

    /**
     * Hands the authorization error to the client.
     */
    @Override
    public void onError(AuthError authError) {
           client.runOnUiThread2(new AuthErrorRunnable(this, authError));
    }

    /**
     * Sends the recorded speech as a Recognize event.
     */
    @Override
    public void onSuccess(Bundle bundle) {
        // The ids are sent as decimal strings, so a messageId of 7 appears as "7" in the header.
        int i = messageId;
        try {
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("context", context);
            jsonobject.put("event", new JSONObject());
            jsonobject.getJSONObject("event").put("header",
                    new JSONObject().put("namespace", "SpeechRecognizer")
                            .put("name", "Recognize")
                            .put("messageId", Integer.valueOf(i).toString())
                            .put("dialogRequestId",
                                    Integer.valueOf(dialogRequestId).toString()));
            // The payload names the audio profile and format and marks the request as started by a
            // tap.
            JSONObject jsonobj2finale1 = (new JSONObject())
                    .put("profile", "NEAR_FIELD")
                    .put("format", "AUDIO_L16_RATE_16000_CHANNELS_1");
            jsonobj2finale1.put("initiator",
                    new JSONObject().put("type", "TAP"));
            jsonobject.getJSONObject("event")
                    .put("payload", jsonobj2finale1);
            FormBody.Builder formbodybuilder = new FormBody.Builder();
            formbodybuilder.setType(FormBody.FORM);
            MediaType mediatype = null;
            MediaType mediatype1 = null;
            // If parsing fails, the media type stays null and the part is still added with it.
            try
            {
                mediatype1 = MediaType.Companion.parse("application/json");
            }
            catch (IllegalArgumentException illegalargumentexception) { }
            formbodybuilder.addFormDataPart("metadata", null,
                    RequestBody2.create(mediatype1, jsonobject.toString()));
            try
            {
                mediatype = MediaType.Companion.parse("application/octet-stream");
            }
            catch (IllegalArgumentException illegalargumentexception1) { }
            // The audio part is sent from the file under the fixed name speech.wav with a generic
            // binary type.
            formbodybuilder.addFormDataPart("audio", "speech.wav", new FileRequestBody(mediatype, audioFile));

            FormBody formbody = formbodybuilder.build();
            HttpRequest2.Builder httprequestbuilder = new HttpRequest2.Builder();
            httprequestbuilder.url(client.baseUrl
                    + "v20160207/events");
            StringBuilder stringbuilder = new StringBuilder("Bearer ");
            stringbuilder.append(client.accessToken);
            httprequestbuilder.header("Authorization", stringbuilder.toString());
            httprequestbuilder.method("POST", formbody);
            HttpRequest2 httprequest2 = httprequestbuilder.build();
            // Blocks, ignoring interrupts, until a permit is free, and keeps it across all
            // attempts. The permit is released after the loop or in the general Exception handler.
            client.connectionLock.acquireUninterruptibly();
            // Sends the request again while the client asks for it, at most ten times
            for(int j = 0; j < 10; j++)
            {
                HttpResponse httpresponse = client.httpClient.newCall(httprequest2).execute();
                // A 204 response, which has no content, also posts a UI action with code 10 before
                // the client inspects the response.
                if(httpresponse.code == 204)
                    client.runOnUiThread2(new ActionRunnable6(this, 10));
                // When handleResponse returns false the loop ends; otherwise the same request is
                // sent again after a one-second pause, for at most ten sends.
                if(!client.handleResponse(httpresponse, i, true))
                {
                    break;
                }
                try
                {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                }
            }

            client.connectionLock.release();
            return;
        } catch (JSONException jsonexception) {
        } catch (Exception exception) {
            // Any failure other than JSONException, including an IOException from execute,
            // releases the lock and hands the exception to the UI thread as action 5.
            client.connectionLock.release();
            client.runOnUiThread2(new UiActionRunnable(5, this, exception));
        }
    }
}
